package arr.armuriii.goated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;
import arr.armuriii.goated.registries.GoatedRegistries;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

class CopperHornItemTest extends GameTest {
    private static final class_6880<CopperHornInstrument> OLD_HYMN = GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.OLD_HYMN_RESTING_COPPER_HORN);

    private static class_1799 horn(boolean symphonic) {
        class_1799 stack = CopperHornItem.getStackForInstrument(GWAS.COPPER_HORN, OLD_HYMN);
        CopperHornItem.setSymphonic(stack, symphonic);
        return stack;
    }

    // The player holds the stack, looks at the pitch given, sneaks or not, and uses it.
    private static List<class_3414> play(class_1799 stack, float pitch, boolean sneaking) {
        class_1937 world = new class_1937();
        class_1657 player = new class_1657();
        player.method_6122(class_1268.MAIN_HAND, stack);
        player.method_36457(pitch);
        player.method_5660(sneaking);
        GWAS.COPPER_HORN.method_7836(world, player, class_1268.MAIN_HAND);
        return world.sounds.stream().map(class_1937.Sound::sound).toList();
    }

    @Test
    void toolsTabGetsAHornPerInstrumentBeforeMusicDisc13() {
        List<class_1799> tab = new ArrayList<>(List.of(new class_1799(class_1802.field_39057), new class_1799(class_1802.field_8144)));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(new FabricItemGroupEntries(tab));

        assertEquals(CopperHornInstruments.INSTRUMENTS.size() + 2, tab.size());
        for (int i = 0; i < CopperHornInstruments.INSTRUMENTS.size(); i++) {
            assertSame(GWAS.COPPER_HORN, tab.get(i + 1).method_7909());
            assertSame(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.INSTRUMENTS.get(i)), tab.get(i + 1).method_57824(GWAS.INSTRUMENT));
        }
        assertSame(class_1802.field_8144, tab.getLast().method_7909());
    }

    @Test
    void usePlaysTheMelodyFromThePlayerThenCoolsDown() {
        class_1937 world = new class_1937();
        class_1657 player = new class_1657();
        class_1799 stack = horn(false);
        player.method_6122(class_1268.MAIN_HAND, stack);

        class_1271<class_1799> result = GWAS.COPPER_HORN.method_7836(world, player, class_1268.MAIN_HAND);

        assertEquals(new class_1271<>(class_1269.CONSUME, stack), result);
        assertTrue(player.isUsingItem());
        assertEquals(List.of(new class_1937.Sound(player, OLD_HYMN.comp_349().melodySoundEvent(), class_3419.field_15247, 16F, 1F)), world.sounds);
        assertEquals(List.of(new class_1937.GameEvent(class_5712.field_39415, player.method_19538(), class_5712.class_7397.method_43285(player))), world.gameEvents);
        for (int tick = 1; tick < 140; tick++) player.method_7357().update();
        assertTrue(player.method_7357().method_7904(GWAS.COPPER_HORN));
        player.method_7357().update();
        assertFalse(player.method_7357().method_7904(GWAS.COPPER_HORN));

        assertEquals(140, GWAS.COPPER_HORN.method_7881(stack, player));
        assertEquals(class_1839.field_39058, GWAS.COPPER_HORN.method_7853(stack));
        assertFalse(GWAS.COPPER_HORN.method_7886(stack));
    }

    @Test
    void lookingUpPlaysHarmonyAndSneakingPlaysBass() {
        CopperHornInstrument instrument = OLD_HYMN.comp_349();
        assertEquals(List.of(instrument.melodySoundEvent()), play(horn(false), -44.9F, false));
        assertEquals(List.of(instrument.harmonySoundEvent()), play(horn(false), -45F, false));
        assertEquals(List.of(instrument.bassSoundEvent()), play(horn(false), -90F, true));
    }

    @Test
    void symphonicHornPlaysAllThreePartsAndGlints() {
        CopperHornInstrument instrument = OLD_HYMN.comp_349();
        assertEquals(List.of(instrument.melodySoundEvent(), instrument.harmonySoundEvent(), instrument.bassSoundEvent()), play(horn(true), 0F, false));
        assertTrue(GWAS.COPPER_HORN.method_7886(horn(true)));
    }

    @Test
    void hornWithoutInstrumentPlaysTheFirstInstrument() {
        CopperHornInstrument first = GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.INSTRUMENTS.getFirst()).comp_349();
        assertEquals(List.of(first.melodySoundEvent()), play(new class_1799(GWAS.COPPER_HORN), 0F, false));
    }

    @Test
    void tooltipNamesTheInstrumentAndTheSymphonicLines() {
        assertEquals(List.of("Old Hymn Resting/" + class_124.field_1080), tooltip(horn(false), true));
        assertEquals(List.of("Old Hymn Resting/" + class_124.field_1080, "Symphonic/" + class_124.field_1065), tooltip(horn(true), false));
        assertEquals(List.of("Old Hymn Resting/" + class_124.field_1080, "Symphonic/" + class_124.field_1065,
                "Plays the melody, harmony and bass at once/" + class_124.field_1063), tooltip(horn(true), true));
    }

    private static List<String> tooltip(class_1799 stack, boolean shiftDown) {
        class_437.shiftDown = shiftDown;
        List<class_2561> lines = new ArrayList<>();
        GWAS.COPPER_HORN.method_7851(stack, null, lines, null);
        return lines.stream().map(line -> line.getString() + "/" + ((class_5250) line).formatting).toList();
    }
}
