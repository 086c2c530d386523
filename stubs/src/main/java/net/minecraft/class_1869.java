// Stands in for Minecraft's ShapedRecipe
package net.minecraft;

/**
 * Abstract here, with no matching of input; Minecraft's class is concrete and matches the pattern.
 */
public abstract class class_1869 {
	private final String group;
	private final class_7710 category;
	public final class_8957 field_47320;
	public final class_1799 field_9053;
	private final boolean showNotification;
	public class_1869(String group, class_7710 category, class_8957 raw, class_1799 result, boolean showNotification) {
		this.group = group;
		this.category = category;
		this.field_47320 = raw;
		this.field_9053 = result;
		this.showNotification = showNotification;
	}
	public abstract class_1865<?> method_8119();
	public String method_8112() { return group; }
	public class_7710 method_45441() { return category; }
	public boolean method_49188() { return showNotification; }
	public class_1799 method_17727(class_9694 input, class_7225.class_7874 lookup) { return field_9053.method_7972(); }
	public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) { return method_17727((class_9694) input, lookup); }
}
