// Stands in for Minecraft's DataComponentTypes
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_6880<class_7444>> field_49612 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60654("instrument"),
			class_9331.<class_6880<class_7444>>method_57873().method_57881(class_7444.field_39122).method_57882(class_7444.field_49262).method_57880());
}
