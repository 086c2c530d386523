// Stands in for DataFixerUpper's RecordCodecBuilder: a record codec built from its fields, each with its getter
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).field; }
	public static final class Instance<O> {
		private List<RecordCodecBuilder<O, ?>> fields;
		@SafeVarargs
		public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) {
			this.fields = List.of(fields);
			return this;
		}
		/**
		 * The instance argument is ignored, and only groups of 5 or 6 fields can be applied, where
		 * DataFixerUpper's products accept up to 16.
		 */
		public <A, B, C, D, E> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> function) {
			return build(values -> function.apply((A) values[0], (B) values[1], (C) values[2], (D) values[3], (E) values[4]));
		}
		public <A, B, C, D, E, F> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function6<A, B, C, D, E, F, O> function) {
			return build(values -> function.apply((A) values[0], (B) values[1], (C) values[2], (D) values[3], (E) values[4], (F) values[5]));
		}
		private RecordCodecBuilder<O, O> build(Function<Object[], O> constructor) {
			return new RecordCodecBuilder<>(MapCodec.of(json -> constructor.apply(fields.stream().map(field -> field.field.decode(json)).toArray()),
					(value, json) -> fields.forEach(field -> field.encodeField(value, json))), Function.identity());
		}
	}
	private void encodeField(O value, JsonObject json) { field.encode(getter.apply(value), json); }
}
