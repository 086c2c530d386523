/*
 * Declares tag keys for copper horn instruments and for items; the keys only name tags, whose
 * members come from data. The item tag is ready at class load, while the three instrument tags
 * stay null until registerTags runs.
 */
package arr.armuriii.goated.tags;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.registries.GoatedRegistryKeys;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class GWASTags {
    public static class_6862<CopperHornInstrument> REGULAR_COPPER_HORNS;
    public static class_6862<CopperHornInstrument> SCREAMING_COPPER_HORNS;
    public static class_6862<CopperHornInstrument> COPPER_HORNS;

    /**
     * Checked by ItemDispenserBehaviorMixin on every dispense.
     */
    public static class_6862<class_1792> DISPENSE_SILENTLY = ofItem("dispense_silently");

    /**
     * Must run before any code reads the instrument tags; calling it again only rebuilds equal
     * keys.
     */
    public static void registerTags() {
        REGULAR_COPPER_HORNS = ofInstrument("regular_copper_horns");
        SCREAMING_COPPER_HORNS = ofInstrument("screaming_copper_horns");
        COPPER_HORNS = ofInstrument("copper_horns");
    }

    private static class_6862<CopperHornInstrument> ofInstrument(String id) {
        return class_6862.method_40092(GoatedRegistryKeys.INSTRUMENT_KEY, GWAS.id(id));
    }

    private static class_6862<class_1792> ofItem(String id) {
        return class_6862.method_40092(class_7924.field_41197, GWAS.id(id));
    }
}
