// Stands in for Minecraft's ItemCooldownManager: the tick each item's cooldown ends
package net.minecraft;

import java.util.*;

public class class_1796 {
	private final Map<class_1792, Integer> ends = new HashMap<>();
	private int tick;
	public void method_7906(class_1792 item, int duration) { ends.put(item, tick + duration); }
	public boolean method_7904(class_1792 item) { return ends.getOrDefault(item, tick) > tick; }
	public void update() { tick++; }
}
