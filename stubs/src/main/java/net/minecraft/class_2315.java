// Stands in for Minecraft's DispenserBlock
package net.minecraft;

import java.util.*;

public class class_2315 extends class_2248 {
	public static final class_2769<class_2350> field_10918 = new class_2769<>("facing");
	private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();
	public static void method_10009(class_1792 provider, class_2357 behavior) { BEHAVIORS.put(provider, behavior); }
	/**
	 * Unlike Minecraft, this ignores whether the item is enabled.
	 */
	public class_2357 method_10011(class_1937 world, class_1799 stack) { return BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347()); }
}
