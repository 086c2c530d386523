package arr.armuriii.goated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.registries.GoatedRegistries;
import arr.armuriii.goated.sounds.GoatedSoundEvents;
import arr.armuriii.goated.tags.GWASTags;

import net.minecraft.class_7444;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void startRegistersTheModsContent() {
        assertTrue(LOG.contains("Registering gwas"));
        assertSame(GWAS.COPPER_HORN, class_7923.field_41178.method_10223(GWAS.id("copper_horn")));

        class_7444 fly = class_7923.field_41166.method_40290(GWAS.FLY_GOAT_HORN).comp_349();
        class_7444 resist = class_7923.field_41166.method_40290(GWAS.RESIST_GOAT_HORN).comp_349();
        assertEquals(new class_7444(GoatedSoundEvents.FLY_GOAT_HORN_INSTRUMENT, 140, 256F), fly);
        assertEquals(new class_7444(GoatedSoundEvents.RESIST_GOAT_HORN_INSTRUMENT, 140, 256F), resist);

        assertSame(GoatedRegistries.INSTRUMENT, class_7923.field_41167.method_10223(GWAS.id("instrument")));
        assertEquals(CopperHornInstruments.INSTRUMENTS.size(), GoatedRegistries.INSTRUMENT.method_40295().size());
        CopperHornInstruments.INSTRUMENTS.forEach(GoatedRegistries.INSTRUMENT::method_40290);
        assertEquals(GWAS.id("great_copper_horn"), CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN.method_29177());
        assertSame(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN).comp_349(),
                GoatedRegistries.INSTRUMENT.method_10223(GWAS.id("no_such_horn")));
        assertSame(class_7923.field_41166.method_40290(class_7923.field_41166.method_40295().getFirst().method_40230().orElseThrow()),
                GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN).comp_349().counterpart());

        assertSame(GWAS.INSTRUMENT, class_7923.field_49658.method_10223(GWAS.id("instrument")));
        assertSame(GWAS.SYMPHONIC, class_7923.field_49658.method_10223(GWAS.id("symphonic")));
        assertSame(GWAS.COPPER_HORN_RECIPE, class_7923.field_41189.method_10223(GWAS.id("copper_horn_recipe")));
        assertSame(GWAS.SYMPHONIC_COPPER_HORN_RECIPE, class_7923.field_41189.method_10223(GWAS.id("symphonic_copper_horn_recipe")));
        assertEquals(GWAS.id("regular_copper_horns"), GWASTags.REGULAR_COPPER_HORNS.comp_327());
        assertEquals(GWAS.id("screaming_copper_horns"), GWASTags.SCREAMING_COPPER_HORNS.comp_327());
        assertEquals(GWAS.id("copper_horns"), GWASTags.COPPER_HORNS.comp_327());
    }
}
