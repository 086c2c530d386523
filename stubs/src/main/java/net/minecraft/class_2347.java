// Stands in for Minecraft's ItemDispenserBehavior
package net.minecraft;

public class class_2347 implements class_2357 {
	@Override
	public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
		class_1799 itemStack = method_10135(pointer, stack);
		method_10136(pointer);
		return itemStack;
	}
	/**
	 * Removes one item but spawns nothing, unlike Minecraft.
	 */
	protected class_1799 method_10135(class_2342 pointer, class_1799 stack) { stack.method_7971(1); return stack; }
	protected void method_10136(class_2342 pointer) { pointer.comp_1967().method_20290(1000, pointer.comp_1968(), 0); }
}
