/*
 * Creates and registers the defaulted registry of copper horn instruments under INSTRUMENT_KEY
 * when the class is first loaded.
 */
package arr.armuriii.goated.registries;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.CopperHornInstrument;

import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.minecraft.class_7922;

public class GoatedRegistries {

    /**
     * Lookups of unknown ids fall back to the great_copper_horn entry.
     */
    public static final class_7922<CopperHornInstrument> INSTRUMENT = FabricRegistryBuilder.createDefaulted(
            GoatedRegistryKeys.INSTRUMENT_KEY,
            GWAS.id("great_copper_horn")
            ).buildAndRegister();
}
