// Stands in for DataFixerUpper's MapCodec: reads and writes some fields of a JSON object
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.*;

public interface MapCodec<A> {
	/**
	 * Throws where it cannot decode, where DataFixerUpper's decode returns an error result
	 * instead.
	 */
	A decode(JsonObject json);
	void encode(A value, JsonObject json);
	static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			public A decode(JsonObject json) { return decoder.apply(json); }
			public void encode(A value, JsonObject json) { encoder.accept(value, json); }
		};
	}
	default MapCodec<A> orElse(A fallback) {
		return of(json -> {
			try {
				return decode(json);
			} catch (RuntimeException e) {
				return fallback;
			}
		}, this::encode);
	}
	default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(json -> to.apply(decode(json)), (value, json) -> encode(from.apply(value), json)); }
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	default Codec<A> codec() {
		return Codec.of(json -> decode(json.getAsJsonObject()), value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		});
	}
}
