// Stands in for Minecraft's TypedActionResult
package net.minecraft;

/**
 * Minecraft's version also has success and fail factories.
 */
public record class_1271<T>(class_1269 result, T value) {
	public static <T> class_1271<T> method_22428(T data) { return new class_1271<>(class_1269.CONSUME, data); }
	public static <T> class_1271<T> pass(T data) { return new class_1271<>(class_1269.PASS, data); }
}
