// Stands in for Minecraft's SoundEvent
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_3414(class_2960 method_14833) {
	public static final Codec<class_3414> field_41698 = class_2960.CODEC.xmap(class_3414::new, class_3414::method_14833);
	/**
	 * Sends just the id; Minecraft adds the optional range.
	 */
	public static final class_9139<class_9129, class_3414> field_48278 = class_9139.method_56437((buf, sound) -> buf.method_10814(sound.method_14833.toString()), buf -> new class_3414(class_2960.method_60654(buf.method_19772())));
	public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }
}
