// Stands in for Fabric API's FabricItemGroupEntries: a creative tab's stacks, in display order
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.*;

public record FabricItemGroupEntries(List<class_1799> stacks) {
	public void addBefore(class_1792 anchor, class_1799 stack) {
		int index = 0;
		while (index < stacks.size() && stacks.get(index).method_7909() != anchor) index++;
		stacks.add(index, stack);
	}
}
