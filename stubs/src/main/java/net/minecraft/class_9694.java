// Stands in for Minecraft's CraftingRecipeInput
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> method_59989) implements class_9695 {
	/**
	 * Keeps empty edges; Minecraft trims them.
	 */
	public static class_9694 method_59986(int width, int height, List<class_1799> stacks) { return new class_9694(width, height, stacks); }
}
