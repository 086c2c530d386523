// Stands in for Fabric API's FabricRegistryBuilder: builds a mod's registry, which joins the root registry as it is built
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.*;

public record FabricRegistryBuilder<T>(class_5321<class_2378<T>> key, class_2960 defaultId) {
	public static <T> FabricRegistryBuilder<T> createDefaulted(class_5321<class_2378<T>> key, class_2960 defaultId) { return new FabricRegistryBuilder<>(key, defaultId); }
	public class_7922<T> buildAndRegister() { return new class_7922<>(key, defaultId); }
}
