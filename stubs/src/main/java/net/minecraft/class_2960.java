// Stands in for Minecraft's Identifier
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_2960(String method_12836, String method_12832) {
	public static final Codec<class_2960> CODEC = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	/**
	 * No validation here; Minecraft rejects invalid characters.
	 */
	public static class_2960 method_60654(String id) { return id.contains(":") ? new class_2960(id.split(":")[0], id.split(":")[1]) : new class_2960("minecraft", id); }
	@Override
	public String toString() { return method_12836 + ":" + method_12832; }
}
