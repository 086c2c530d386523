// Stands in for Minecraft's Registry: entries in registration order, one reference per key; each registry sits in the root registry by its key
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final List<class_6880.class_6883<T>> entries = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
        if (class_7923.field_41167 != null) class_7923.field_41167.add((class_5321) key, this);
    }

    @SuppressWarnings("unchecked")
    static <T> class_2378<T> of(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) class_7923.field_41167.method_10223(key.method_29177());
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(class_5321.method_29179(registry.key, id), entry);
    }

    private class_6880.class_6883<T> add(class_5321<T> key, T value) {
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(key, value);
        if (byId.putIfAbsent(key.method_29177(), reference) != null) throw new IllegalStateException("Adding duplicate key " + key.method_29177() + " to " + this.key.method_29177());
        entries.add(reference);
        return reference;
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        class_6880.class_6883<T> reference = byId.get(key.method_29177());
        if (reference == null) throw new IllegalStateException("Missing key in " + this.key.method_29177() + ": " + key.method_29177());
        return reference;
    }

    public List<class_6880<T>> method_40295() {
        return Collections.unmodifiableList(entries);
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    public class_2960 method_10221(T value) {
        int rawId = getRawId(value);
        return rawId < 0 ? null : entries.get(rawId).key().method_29177();
    }

    public int getRawId(T value) {
        for (int i = 0; i < entries.size(); i++) if (entries.get(i).comp_349() == value) return i;
        return -1;
    }

    public T get(int rawId) {
        return entries.get(rawId).comp_349();
    }
}
