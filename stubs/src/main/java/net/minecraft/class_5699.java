// Stands in for Minecraft's Codecs
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public class class_5699 {
	public static final Codec<Integer> field_33442 = Codec.of(json -> positive(json.getAsJsonPrimitive().getAsInt()), JsonPrimitive::new);
	public static final Codec<Float> field_34387 = Codec.of(json -> positive(json.getAsJsonPrimitive().getAsFloat()), JsonPrimitive::new);
	private static <N extends Number> N positive(N value) {
		// Throws instead of returning an error result like Minecraft.
		if (value.doubleValue() <= 0) throw new IllegalStateException("Value must be positive: " + value);
		return value;
	}
}
