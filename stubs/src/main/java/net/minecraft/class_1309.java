// Stands in for Minecraft's LivingEntity
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
	public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
	public void method_6019(class_1268 hand) {} // nothing here ticks an item's use
}
