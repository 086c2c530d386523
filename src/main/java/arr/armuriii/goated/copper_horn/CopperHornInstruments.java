package arr.armuriii.goated.copper_horn;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.registries.GoatedRegistryKeys;
import arr.armuriii.goated.sounds.GoatedSoundEvents;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CopperHornInstruments {
    /**
     * The default instrument. Its id, "gwas:great_copper_horn", is the registry's default id.
     */
    public static final class_5321<CopperHornInstrument> GREAT_SKY_FALLING_COPPER_HORN = of("great_copper_horn");
    public static final class_5321<CopperHornInstrument> OLD_HYMN_RESTING_COPPER_HORN = of("old_copper_horn");
    public static final class_5321<CopperHornInstrument> PURE_WATER_DESIRE_COPPER_HORN = of("pure_copper_horn");
    public static final class_5321<CopperHornInstrument> HUMBLE_FIRE_MEMORY_COPPER_HORN = of("humble_copper_horn");
    public static final class_5321<CopperHornInstrument> DRY_URBAN_LONGING_COPPER_HORN = of("dry_copper_horn");
    public static final class_5321<CopperHornInstrument> CLEAR_TEMPER_JOURNEY_COPPER_HORN = of("clear_copper_horn");
    public static final class_5321<CopperHornInstrument> FRESH_NEST_THOUGHT_COPPER_HORN = of("fresh_copper_horn");
    public static final class_5321<CopperHornInstrument> SECRET_LAKE_TEAR_COPPER_HORN = of("secret_copper_horn");

    /**
     * Every copper horn instrument, in the order of their goat horn counterparts.
     */
    public static final List<class_5321<CopperHornInstrument>> INSTRUMENTS = List.of(
            GREAT_SKY_FALLING_COPPER_HORN, OLD_HYMN_RESTING_COPPER_HORN, PURE_WATER_DESIRE_COPPER_HORN, HUMBLE_FIRE_MEMORY_COPPER_HORN,
            DRY_URBAN_LONGING_COPPER_HORN, CLEAR_TEMPER_JOURNEY_COPPER_HORN, FRESH_NEST_THOUGHT_COPPER_HORN, SECRET_LAKE_TEAR_COPPER_HORN
    );

    private static class_5321<CopperHornInstrument> of(String id) {
        return class_5321.method_29179(GoatedRegistryKeys.INSTRUMENT_KEY, GWAS.id(id));
    }

    public static CopperHornInstrument registerAndGetDefault(class_2378<CopperHornInstrument> registry) {
        CopperHornInstrument great = register(registry, GREAT_SKY_FALLING_COPPER_HORN, "great_sky_falling", "ponder");
        register(registry, OLD_HYMN_RESTING_COPPER_HORN, "old_hymn_resting", "sing");
        register(registry, PURE_WATER_DESIRE_COPPER_HORN, "pure_water_desire", "seek");
        register(registry, HUMBLE_FIRE_MEMORY_COPPER_HORN, "humble_fire_memory", "feel");
        register(registry, DRY_URBAN_LONGING_COPPER_HORN, "dry_urban_longing", "admire");
        register(registry, CLEAR_TEMPER_JOURNEY_COPPER_HORN, "clear_temper_journey", "call");
        register(registry, FRESH_NEST_THOUGHT_COPPER_HORN, "fresh_nest_thought", "yearn");
        register(registry, SECRET_LAKE_TEAR_COPPER_HORN, "secret_lake_tear", "dream");
        return great;
    }

    // Same use duration and range as the goat horns; the counterpart is e.g. "minecraft:ponder_goat_horn".
    private static CopperHornInstrument register(class_2378<CopperHornInstrument> registry, class_5321<CopperHornInstrument> key, String sound, String counterpart) {
        String parts = "item.copper_horn.sound." + sound;
        return class_2378.method_39197(registry, key, new CopperHornInstrument(
                class_7923.field_41166.method_40290(class_5321.method_29179(class_7924.field_41275, class_2960.method_60654(counterpart + "_goat_horn"))),
                GoatedSoundEvents.register(parts + ".bass"), GoatedSoundEvents.register(parts + ".harmony"), GoatedSoundEvents.register(parts + ".melody"),
                140, 256F
        ));
    }
}
