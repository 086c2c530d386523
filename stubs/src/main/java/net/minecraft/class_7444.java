// Stands in for Minecraft's Instrument
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_7444(class_6880<class_3414> comp_772, int comp_773, float comp_774) {
    public static final Codec<class_7444> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_3414.field_41699.fieldOf("sound_event").forGetter(class_7444::comp_772),
            class_5699.field_33442.fieldOf("use_duration").forGetter(class_7444::comp_773),
            class_5699.field_34387.fieldOf("range").forGetter(class_7444::comp_774)).apply(instance, class_7444::new));
    public static final class_9139<class_9129, class_7444> PACKET_CODEC = class_9139.method_56437((buf, instrument) -> {
        class_3414.field_48279.encode(buf, instrument.comp_772);
        buf.method_10804(instrument.comp_773).writeFloat(instrument.comp_774);
    }, buf -> new class_7444(class_3414.field_48279.decode(buf), buf.method_10816(), buf.readFloat()));
    public static final Codec<class_6880<class_7444>> field_39122 = class_5381.method_29749(class_7924.field_41275, CODEC);
    public static final class_9139<class_9129, class_6880<class_7444>> field_49262 = class_9135.method_56367(class_7924.field_41275, PACKET_CODEC);
}
