// Stands in for Minecraft's Items
package net.minecraft;

public class class_1802 {
	/**
	 * Only these two items exist here.
	 */
	public static final class_1792 field_8144 = register("music_disc_13", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_39057 = register("goat_horn", new class_7430(new class_1792.class_1793().method_7889(1)));
	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), item); }
}
