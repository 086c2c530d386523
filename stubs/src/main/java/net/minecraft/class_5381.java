// Stands in for Minecraft's RegistryElementCodec
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.Codec;

public class class_5381 {
	public static <E> Codec<class_6880<E>> method_29749(class_5321<? extends class_2378<E>> registryRef, Codec<E> elementCodec) {
		// Ids resolve against static registries, not Minecraft's registry lookup.
		return Codec.of(json -> json.isJsonPrimitive()
						? class_2378.of(registryRef).method_40290(class_5321.method_29179(registryRef, class_2960.method_60654(json.getAsString())))
						: new class_6880.Direct<>(elementCodec.parse(json)),
				entry -> entry.method_40230().<JsonElement>map(key -> new JsonPrimitive(key.method_29177().toString())).orElseGet(() -> elementCodec.encodeStart(entry.comp_349())));
	}
}
