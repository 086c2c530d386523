// Stands in for Minecraft's Item
package net.minecraft;

import java.util.List;

public class class_1792 {
	public class_1792(class_1793 settings) {}
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.pass(user.method_5998(hand)); }
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
	public int method_7881(class_1799 stack, class_1309 user) { return 0; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }
	public boolean method_7886(class_1799 stack) { return false; }
	public static class class_1793 {
		/**
		 * Ignores maxCount, which Minecraft keeps as the stack limit.
		 */
		public class_1793 method_7889(int maxCount) { return this; }
	}
	public interface class_9635 {}
}
