// Stands in for DataFixerUpper's RecordCodecBuilder: a record codec built from its fields, each with its getter
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).field; }
    public static final class Instance<O> {
        @SafeVarargs
        public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(List.of(fields)); }
    }
    @SuppressWarnings("unchecked")
    public record Fields<O>(List<RecordCodecBuilder<O, ?>> fields) {
        public <A, B, C> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
            return build(values -> function.apply((A) values[0], (B) values[1], (C) values[2]));
        }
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
    private void encodeField(O value, com.google.gson.JsonObject json) { field.encode(getter.apply(value), json); }
}
