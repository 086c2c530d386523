package arr.armuriii.goated;

import static org.junit.jupiter.api.Assertions.*;

import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;
import arr.armuriii.goated.copper_horn.recipe.CopperHornRecipe;
import arr.armuriii.goated.copper_horn.recipe.SymphonicCopperHornRecipe;
import arr.armuriii.goated.registries.GoatedRegistries;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RecipeTest extends GameTest {
    private static final class_6880<CopperHornInstrument> OLD_HYMN = GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.OLD_HYMN_RESTING_COPPER_HORN);

    private static JsonObject file(String name) {
        return JsonParser.parseReader(new InputStreamReader(RecipeTest.class.getResourceAsStream("/data/gwas/recipe/" + name + ".json"))).getAsJsonObject();
    }

    // Decodes a recipe file through the serializer its type names, as the game loads recipes.
    private static class_1869 load(JsonObject json) {
        return (class_1869) class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString())).method_53736().decode(json);
    }

    private static class_1799 craft(String name, class_1799 stack) {
        return load(file(name)).method_8116(class_9694.method_59986(2, 1, List.of(class_1799.field_8037, stack)), null);
    }

    @Test
    void copperHornTakesTheCounterpartOfTheGoatHornsInstrument() {
        class_1799 goatHorn = new class_1799(class_1802.field_39057);
        class_6880<class_7444> sing = class_7923.field_41166.method_40290(OLD_HYMN.comp_349().counterpart().method_40230().orElseThrow());
        goatHorn.method_57379(class_9334.field_49612, sing);
        class_1799 result = craft("copper_horn", goatHorn);
        assertSame(GWAS.COPPER_HORN, result.method_7909());
        assertSame(OLD_HYMN, result.method_57824(GWAS.INSTRUMENT));

        class_6880<CopperHornInstrument> great = GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN);
        assertSame(great, craft("copper_horn", new class_1799(class_1802.field_39057)).method_57824(GWAS.INSTRUMENT));
        goatHorn.method_57379(class_9334.field_49612, new class_6880.Direct<>(sing.comp_349()));
        assertSame(great, craft("copper_horn", goatHorn).method_57824(GWAS.INSTRUMENT));
    }

    @Test
    void symphonicCopperHornKeepsTheInstrumentOfTheHornPutIn() {
        class_1799 result = craft("symphonic_copper_horn", CopperHornItem.getStackForInstrument(GWAS.COPPER_HORN, OLD_HYMN));
        assertSame(GWAS.COPPER_HORN, result.method_7909());
        assertSame(OLD_HYMN, result.method_57824(GWAS.INSTRUMENT));
        assertTrue(CopperHornItem.isSymphonic(result));
    }

    @Test
    void recipeFilesDecodeWithTheCodecsDefaults() {
        class_1869 recipe = load(file("copper_horn"));
        assertInstanceOf(CopperHornRecipe.class, recipe);
        assertEquals("", recipe.method_8112());
        assertEquals(class_7710.field_40251, recipe.method_45441());
        assertTrue(recipe.method_49188());
        assertEquals(new class_8957(List.of("#"), java.util.Map.of("#", class_1856.method_8091(class_1802.field_39057))), recipe.field_47320);
        assertInstanceOf(SymphonicCopperHornRecipe.class, load(file("symphonic_copper_horn")));
        assertEquals(class_7710.EQUIPMENT, load(file("symphonic_copper_horn")).method_45441());

        JsonObject noResult = file("copper_horn");
        noResult.remove("result");
        assertThrows(IllegalStateException.class, () -> load(noResult));
    }

    @Test
    void packetCodecsWriteAndReadARecipeBack() {
        class_1869 file = load(file("copper_horn"));
        CopperHornRecipe recipe = new CopperHornRecipe("horns", class_7710.EQUIPMENT, file.field_47320, new class_1799(GWAS.COPPER_HORN, 2), false);
        class_9129 buf = new class_9129();
        CopperHornRecipe.Serializer.PACKET_CODEC.encode(buf, recipe);
        SymphonicCopperHornRecipe.Serializer.PACKET_CODEC.encode(buf, new SymphonicCopperHornRecipe(recipe));
        for (class_1869 read : List.<class_1869>of(CopperHornRecipe.Serializer.PACKET_CODEC.decode(buf), SymphonicCopperHornRecipe.Serializer.PACKET_CODEC.decode(buf))) {
            assertEquals(List.of("horns", class_7710.EQUIPMENT, file.field_47320, GWAS.COPPER_HORN, 2, false),
                    List.of(read.method_8112(), read.method_45441(), read.field_47320, read.field_9053.method_7909(), read.field_9053.method_7947(), read.method_49188()));
        }
    }

    @Test
    void instrumentComponentGoesByIdInDataAndOverTheNetwork() {
        assertEquals(new JsonPrimitive("gwas:old_copper_horn"), GWAS.INSTRUMENT.codec.encodeStart(OLD_HYMN));
        assertSame(OLD_HYMN, GWAS.INSTRUMENT.codec.parse(new JsonPrimitive("gwas:old_copper_horn")));
        assertEquals(new JsonPrimitive(true), GWAS.SYMPHONIC.codec.encodeStart(true));
        class_1799 horn = CopperHornItem.getStackForInstrument(GWAS.COPPER_HORN, OLD_HYMN);
        CopperHornItem.setSymphonic(horn, true);
        class_9129 buf = new class_9129();
        class_1799.field_48349.encode(buf, horn);
        class_1799 read = class_1799.field_48349.decode(buf);
        assertSame(OLD_HYMN, read.method_57824(GWAS.INSTRUMENT));
        assertTrue(CopperHornItem.isSymphonic(read));
    }

    @Test
    void instrumentWrittenInFullDecodesAndOneMissingAKeyFails() {
        JsonObject json = JsonParser.parseString("{counterpart: 'minecraft:sing_goat_horn', bass: 'gwas:b', harmony: 'gwas:h', melody: 'gwas:m', use_duration: 100, range: 32}").getAsJsonObject();
        assertEquals(new CopperHornInstrument(OLD_HYMN.comp_349().counterpart(), class_3414.method_47908(GWAS.id("b")), class_3414.method_47908(GWAS.id("h")),
                class_3414.method_47908(GWAS.id("m")), 100, 32F), CopperHornInstrument.CODEC.parse(json));
        json.remove("range");
        assertThrows(IllegalStateException.class, () -> CopperHornInstrument.CODEC.parse(json));
    }
}
