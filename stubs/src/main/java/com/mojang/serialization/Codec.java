// Stands in for DataFixerUpper's Codec: decodes a Gson JSON tree and encodes back to one, throwing where it cannot
package com.mojang.serialization;

import com.google.gson.*;

import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = of(json -> json.getAsJsonPrimitive().getAsBoolean(), JsonPrimitive::new);
	Codec<String> STRING = of(json -> json.getAsJsonPrimitive().getAsString(), JsonPrimitive::new);
	A parse(JsonElement json);
	JsonElement encodeStart(A value);
	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			public A parse(JsonElement json) { return decoder.apply(json); }
			public JsonElement encodeStart(A value) { return encoder.apply(value); }
		};
	}
	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(json -> to.apply(parse(json)), value -> encodeStart(from.apply(value))); }
	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(json -> {
			if (!json.has(name)) throw new IllegalStateException("No key " + name);
			return parse(json.get(name));
		}, (value, json) -> json.add(name, encodeStart(value)));
	}
	/**
	 * Always writes the field, even at its default, unlike DataFixerUpper, which leaves out a
	 * value equal to the default.
	 */
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.of(json -> json.has(name) ? parse(json.get(name)) : defaultValue, (value, json) -> json.add(name, encodeStart(value)));
	}
}
