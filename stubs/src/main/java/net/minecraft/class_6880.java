// Stands in for Minecraft's RegistryEntry
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
	T comp_349();
	Optional<class_5321<T>> method_40230();
	record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
		public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
	}
	record Direct<T>(T comp_349) implements class_6880<T> {
		public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
	}
}
