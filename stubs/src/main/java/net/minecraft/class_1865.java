// Stands in for Minecraft's RecipeSerializer
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1869> {
	MapCodec<T> method_53736();
	class_9139<class_9129, T> method_56104();
	static <S extends class_1865<T>, T extends class_1869> S method_17724(String id, S serializer) { return class_2378.method_10230(class_7923.field_41189, class_2960.method_60654(id), serializer); }
}
