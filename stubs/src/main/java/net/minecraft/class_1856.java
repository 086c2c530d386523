// Stands in for Minecraft's Ingredient
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.*;

public record class_1856(List<class_1792> items) {
	/**
	 * Reads only the single-item form; Minecraft also accepts tags and lists.
	 */
	public static final Codec<class_1856> CODEC = class_2960.CODEC.fieldOf("item").codec()
			.xmap(id -> method_8091(class_7923.field_41178.method_10223(id)), ingredient -> class_7923.field_41178.method_10221(ingredient.items.getFirst()));
	public static class_1856 method_8091(class_1792... items) { return new class_1856(List.of(items)); }
	public boolean method_8093(class_1799 stack) { return !stack.method_7960() && items.contains(stack.method_7909()); }
}
