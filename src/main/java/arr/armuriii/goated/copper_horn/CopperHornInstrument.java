/*
 * Describes a copper horn instrument: a linked goat-horn instrument, separate bass, harmony and
 * melody sounds, a use duration and a range. Four codecs carry it. CODEC and PACKET_CODEC handle a
 * plain value. ENTRY_CODEC and ENTRY_PACKET_CODEC wrap those two to handle entries tied to the
 * INSTRUMENT_KEY registry, which is the form the GWAS instrument component uses.
 */
package arr.armuriii.goated.copper_horn;

import arr.armuriii.goated.registries.GoatedRegistryKeys;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3414;
import net.minecraft.class_5381;
import net.minecraft.class_5699;
import net.minecraft.class_6880;
import net.minecraft.class_7444;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CopperHornInstrument(
        class_6880<class_7444> counterpart,
        class_3414 bassSoundEvent, class_3414 harmonySoundEvent, class_3414 melodySoundEvent,
        int useDuration, float range) {
    /**
     * Several data field names differ from the record's names: bassSoundEvent is read from "bass"
     * and useDuration from "use_duration".
     */
    public static final Codec<CopperHornInstrument> CODEC =
            RecordCodecBuilder.create(
                    instance -> instance.group(
                            class_7444.field_39122.fieldOf("counterpart").forGetter(CopperHornInstrument::counterpart),
                            class_3414.field_41698.fieldOf("bass").forGetter(CopperHornInstrument::bassSoundEvent),
                            class_3414.field_41698.fieldOf("harmony").forGetter(CopperHornInstrument::harmonySoundEvent),
                            class_3414.field_41698.fieldOf("melody").forGetter(CopperHornInstrument::melodySoundEvent),
                            class_5699.field_33442.fieldOf("use_duration").forGetter(CopperHornInstrument::useDuration),
                            class_5699.field_34387.fieldOf("range").forGetter(CopperHornInstrument::range)
                    )
                            .apply(instance, CopperHornInstrument::new)
            );
    /**
     * Writes and reads the six fields in declaration order, which must stay the same as the record
     * constructor's parameter order.
     */
    public static final class_9139<class_9129, CopperHornInstrument> PACKET_CODEC =
            class_9139.method_58025(
                    class_7444.field_49262, CopperHornInstrument::counterpart,
                    class_3414.field_48278, CopperHornInstrument::bassSoundEvent,
                    class_3414.field_48278, CopperHornInstrument::harmonySoundEvent,
                    class_3414.field_48278, CopperHornInstrument::melodySoundEvent,
                    class_9135.field_48550, CopperHornInstrument::useDuration,
                    class_9135.field_48552, CopperHornInstrument::range,
                    CopperHornInstrument::new
            );
    /**
     * Ties instrument entries to the registry named by INSTRUMENT_KEY, using CODEC for the
     * instrument's own fields.
     */
    public static final Codec<class_6880<CopperHornInstrument>> ENTRY_CODEC =
            class_5381.method_29749(GoatedRegistryKeys.INSTRUMENT_KEY, CopperHornInstrument.CODEC);
    /**
     * Network counterpart of ENTRY_CODEC, pairing INSTRUMENT_KEY with PACKET_CODEC; GWAS gives
     * both codecs to its instrument component.
     */
    public static final class_9139<class_9129, class_6880<CopperHornInstrument>> ENTRY_PACKET_CODEC =
            class_9135.method_56367(GoatedRegistryKeys.INSTRUMENT_KEY, CopperHornInstrument.PACKET_CODEC);
}
