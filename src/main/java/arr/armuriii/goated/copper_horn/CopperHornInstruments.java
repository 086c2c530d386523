/*
 * Builds registry keys for eight copper horn instruments from the SOUNDS list and registers one
 * instrument per key. Each instrument gets its goat horn counterpart, three sound events (bass,
 * harmony and melody) registered on the spot, and the fixed values 140 and 256F. SOUNDS,
 * COUNTERPARTS and INSTRUMENTS are matched by index. registerAndGetDefault returns the value
 * stored under the first key.
 */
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
    // Each copper horn's sounds, e.g. great_sky_falling for gwas:great_copper_horn, and its counterpart.
    private static final List<String> SOUNDS = List.of("great_sky_falling", "old_hymn_resting", "pure_water_desire", "humble_fire_memory",
            "dry_urban_longing", "clear_temper_journey", "fresh_nest_thought", "secret_lake_tear");
    /**
     * Must keep the same length and order as SOUNDS; index 0 pairs "great_sky_falling" with
     * "ponder", which becomes the id ponder_goat_horn.
     */
    private static final List<String> COUNTERPARTS = List.of("ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream");

    public static final List<class_5321<CopperHornInstrument>> INSTRUMENTS = SOUNDS.stream()
            .map(sound -> class_5321.method_29179(GoatedRegistryKeys.INSTRUMENT_KEY, GWAS.id(sound.split("_")[0] + "_copper_horn"))).toList();
    public static final class_5321<CopperHornInstrument> GREAT_SKY_FALLING_COPPER_HORN = INSTRUMENTS.getFirst();

    public static CopperHornInstrument registerAndGetDefault(class_2378<CopperHornInstrument> registry) {
        for (int i = 0; i < INSTRUMENTS.size(); i++) {
            String sound = "item.copper_horn.sound." + SOUNDS.get(i);
            // Every pass registers three new sound ids, such as
            // item.copper_horn.sound.old_hymn_resting.bass, so a second call would register them
            // again.
            class_2378.method_39197(registry, INSTRUMENTS.get(i), new CopperHornInstrument(
                    class_7923.field_41166.method_40290(class_5321.method_29179(class_7924.field_41275, class_2960.method_60654(COUNTERPARTS.get(i) + "_goat_horn"))),
                    GoatedSoundEvents.register(sound + ".bass"), GoatedSoundEvents.register(sound + ".harmony"), GoatedSoundEvents.register(sound + ".melody"),
                    140, 256F
            ));
        }
        // Reads back the first instrument, which only exists once the loop has registered it.
        return registry.method_40290(GREAT_SKY_FALLING_COPPER_HORN).comp_349();
    }
}
