/*
 * Defines a shaped crafting recipe that turns a goat horn into a copper horn carrying the matching
 * instrument. Crafting runs the inherited shaped logic for the result stack, then finds the first
 * goat horn in the grid and reads its instrument. convertInstrument maps that instrument to the
 * copper horn instrument naming it as counterpart, and the result is tagged with it. The nested
 * Serializer loads the recipe from data with a map codec and syncs it over the network with a
 * hand-written packet codec whose read and write orders mirror each other.
 */
package arr.armuriii.goated.copper_horn.recipe;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;
import arr.armuriii.goated.registries.GoatedRegistries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7444;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

public class CopperHornRecipe extends class_1869 {
    /**
     * Matches goat horn stacks; it only locates the source horn in the grid, while the recipe's
     * own pattern decides whether the craft matches at all.
     */
    private final class_1856 ingredient = class_1856.method_8091(class_1802.field_39057);

    public CopperHornRecipe(String group, class_7710 category, class_8957 raw, class_1799 result, boolean showNotification) {
        super(group, category, raw, result, showNotification);
    }

    @Override
    public class_1799 method_17727(class_9694 input, class_7225.class_7874 lookup) {
        class_1799 resultStack = super.method_17727(input, lookup);
        // Starts as the empty stack, so the component lookup below still has a stack to read when
        // no goat horn is in the grid.
        class_1799 originalStack = class_1799.field_8037;
        for (class_1799 stack : input.method_59989()) {
            if (ingredient.method_8093(stack)) {
                // Only the first matching slot counts; a second goat horn in the grid is ignored.
                originalStack = stack;
                break;
            }
        }
        CopperHornItem.setInstrument(resultStack, convertInstrument(originalStack.method_57824(class_9334.field_49612)));
        return resultStack;
    }

    public Serializer getSerializer() {
        return GWAS.COPPER_HORN_RECIPE;
    }

    // Maps a goat horn instrument to the copper horn instrument whose counterpart it is
    private class_6880<CopperHornInstrument> convertInstrument(class_6880<class_7444> instrument) {
        // A null instrument, or an entry without a registry key, falls back to the
        // great-sky-falling instrument.
        if (instrument == null || instrument.method_40230().isEmpty()) return GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN);
        List<class_6880<CopperHornInstrument>> copperHornInstruments = new ArrayList<>(CopperHornInstruments.INSTRUMENTS.stream().map(GoatedRegistries.INSTRUMENT::method_40290).toList());
        // Keeps only instruments whose counterpart is the very same entry reference as the goat
        // horn's; a distinct but equal-looking object does not match.
        copperHornInstruments.removeIf(copperHornInstrument -> copperHornInstrument.comp_349().counterpart() != instrument);
        // The default too when none has it as counterpart.
        return copperHornInstruments.isEmpty() ? GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN) : copperHornInstruments.getFirst();
    }

    public class_1865 method_8119() {
        return getSerializer();
    }

    public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) {
        // The cast limits this to crafting inputs; any other input type throws ClassCastException.
        return method_17727((class_9694) input, lookup);
    }

    public static class Serializer implements class_1865<CopperHornRecipe> {
        /**
         * Group defaults to empty and show_notification to true, and a missing or undecodable
         * category falls back to the default category. The raw pattern is a map codec used without
         * a field name, so its fields sit at the top level of the recipe object.
         */
        public static final MapCodec<CopperHornRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                Codec.STRING.optionalFieldOf("group", "").forGetter(class_1869::method_8112),
                                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(class_1869::method_45441),
                                class_8957.field_47321.forGetter(recipe -> recipe.field_47320),
                                class_1799.field_51397.fieldOf("result").forGetter(recipe -> recipe.field_9053),
                                Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(class_1869::method_49188)
                        )
                        .apply(instance, CopperHornRecipe::new)
        );
        /**
         * Write and read must keep the same field order (group, category, raw pattern, result,
         * notification flag); changing one side without the other corrupts the stream.
         */
        public static final class_9139<class_9129, CopperHornRecipe> PACKET_CODEC = class_9139.method_56437(
                Serializer::write, Serializer::read
        );

        public MapCodec<CopperHornRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, CopperHornRecipe> method_56104() {
            return PACKET_CODEC;
        }

        private static CopperHornRecipe read(class_9129 buf) {
            String group = buf.method_19772();
            // Decoded as an enum constant, matching method_10817 on the write side.
            class_7710 craftingRecipeCategory = buf.method_10818(class_7710.class);
            class_8957 rawShapedRecipe = class_8957.field_48359.decode(buf);
            class_1799 result = class_1799.field_48349.decode(buf);
            boolean showNotification = buf.readBoolean();
            return new CopperHornRecipe(group, craftingRecipeCategory, rawShapedRecipe, result, showNotification);
        }

        private static void write(class_9129 buf, CopperHornRecipe recipe) {
            buf.method_10814(recipe.method_8112());
            buf.method_10817(recipe.method_45441());
            class_8957.field_48359.encode(buf, recipe.field_47320);
            class_1799.field_48349.encode(buf, recipe.field_9053);
            buf.method_52964(recipe.method_49188());
        }
    }
}
