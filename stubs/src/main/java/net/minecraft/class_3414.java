// Stands in for Minecraft's SoundEvent
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_3414(class_2960 method_14833) {
    public static final Codec<class_3414> field_41698 = class_2960.CODEC.xmap(class_3414::new, class_3414::method_14833);
    public static final class_9139<class_9129, class_3414> field_48278 = class_9139.method_56437((buf, sound) -> buf.method_10814(sound.method_14833.toString()), buf -> new class_3414(class_2960.method_60654(buf.method_19772())));
    public static final Codec<class_6880<class_3414>> field_41699 = class_5381.method_29749(class_7924.SOUND_EVENT, field_41698);
    public static final class_9139<class_9129, class_6880<class_3414>> field_48279 = class_9135.method_56367(class_7924.SOUND_EVENT, field_48278);
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }
}
