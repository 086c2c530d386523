/*
 * A shaped recipe whose result takes its instrument from the first copper horn found in the
 * crafting grid and is then marked symphonic. It is built by copying all five parts of another
 * shaped recipe. Its serializer reuses CopperHornRecipe's codecs: decoding wraps the decoded
 * recipe through the copy constructor, and encoding rebuilds a CopperHornRecipe from the same
 * parts. As the test shows, crafting with an old hymn horn gives a copper horn holding that same
 * instrument with the symphonic flag set to true.
 */
package arr.armuriii.goated.copper_horn.recipe;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;

public class SymphonicCopperHornRecipe extends class_1869 {
    /**
     * Only the first input stack matching this ingredient supplies the instrument.
     */
    private final class_1856 ingredient = class_1856.method_8091(GWAS.COPPER_HORN);

    public SymphonicCopperHornRecipe(class_1869 recipe) {
        // Copies every part the codecs read, so wrapping a decoded CopperHornRecipe and unwrapping
        // it again gives back equal values.
        super(recipe.method_8112(), recipe.method_45441(), recipe.field_47320, recipe.field_9053, recipe.method_49188());
    }

    @Override
    public class_1799 method_17727(class_9694 input, class_7225.class_7874 lookup) {
        // The result starts as the plain shaped output. If no grid stack matches the ingredient,
        // it keeps whatever instrument that output already carries.
        class_1799 resultStack = super.method_17727(input, lookup);
        for (class_1799 stack : input.method_59989()) {
            if (ingredient.method_8093(stack)) {
                CopperHornItem.setInstrument(resultStack, stack.method_57824(GWAS.INSTRUMENT));
                break;
            }
        }
        // Applied even when no copper horn was found in the input.
        CopperHornItem.setSymphonic(resultStack, true);
        return resultStack;
    }

    public class_1865 method_8119() {
        return GWAS.SYMPHONIC_COPPER_HORN_RECIPE;
    }

    public static class Serializer implements class_1865<SymphonicCopperHornRecipe> {
        // The same fields, defaults and wire order as CopperHornRecipe's.
        public static final MapCodec<SymphonicCopperHornRecipe> CODEC = CopperHornRecipe.Serializer.CODEC.xmap(SymphonicCopperHornRecipe::new, Serializer::toCopperHornRecipe);
        /**
         * The wire form is the same as CopperHornRecipe's, so either codec reads what the other
         * wrote. The test writes one of each into a single buffer and reads them back in order.
         */
        public static final class_9139<class_9129, SymphonicCopperHornRecipe> PACKET_CODEC = CopperHornRecipe.Serializer.PACKET_CODEC.xmap(SymphonicCopperHornRecipe::new, Serializer::toCopperHornRecipe);

        /**
         * Needed because the reused codecs are typed on CopperHornRecipe and cannot encode the
         * subclass directly.
         */
        private static CopperHornRecipe toCopperHornRecipe(class_1869 recipe) {
            return new CopperHornRecipe(recipe.method_8112(), recipe.method_45441(), recipe.field_47320, recipe.field_9053, recipe.method_49188());
        }

        public MapCodec<SymphonicCopperHornRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, SymphonicCopperHornRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
