/*
 * Holds the registry key shared by the instrument registry and the instrument tags, so both name
 * the same registry.
 */
package arr.armuriii.goated.registries;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.CopperHornInstrument;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public class GoatedRegistryKeys {
    /**
     * Built as a key for a registry itself, not for an entry in one.
     */
    public static final class_5321<class_2378<CopperHornInstrument>> INSTRUMENT_KEY =
            class_5321.method_29180(GWAS.id("instrument"));
}
