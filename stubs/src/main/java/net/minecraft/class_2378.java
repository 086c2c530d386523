// Stands in for Minecraft's Registry: one reference per key, in registration order; each registry sits in the root one
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final List<class_6880<T>> entries = new ArrayList<>();
	private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();
	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
		if (class_7923.field_41167 != null) class_7923.field_41167.add((class_5321) key, this);
	}
	static <T> class_2378<T> of(class_5321<? extends class_2378<T>> key) { return (class_2378<T>) class_7923.field_41167.method_10223(key.method_29177()); }
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { return method_39197(registry, class_5321.method_29179(registry.key, id), entry); }
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { registry.add(key, entry); return entry; }
	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) { return registry.add(class_5321.method_29179(registry.key, id), entry); }
	private class_6880.class_6883<T> add(class_5321<T> key, T value) {
		class_6880.class_6883<T> reference = new class_6880.class_6883<>(key, value);
		if (byId.putIfAbsent(key.method_29177(), reference) != null) throw new IllegalStateException("Adding duplicate key " + key);
		entries.add(reference);
		return reference;
	}
	public class_6880.class_6883<T> method_40290(class_5321<T> key) { return Objects.requireNonNull(byId.get(key.method_29177()), () -> "Missing key " + key); }
	public List<class_6880<T>> method_40295() { return Collections.unmodifiableList(entries); }
	public T method_10223(class_2960 id) { return byId.containsKey(id) ? byId.get(id).comp_349() : null; }
	/**
	 * Throws for a value never registered, where Minecraft returns null.
	 */
	public class_2960 method_10221(T value) { return entries.get(getRawId(value)).method_40230().orElseThrow().method_29177(); }
	public int getRawId(T value) { return entries.stream().map(class_6880::comp_349).toList().indexOf(value); }
	/**
	 * Throws on an unknown raw id, where Minecraft returns null.
	 */
	public T get(int rawId) { return entries.get(rawId).comp_349(); }
}
