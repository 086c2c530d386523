// Stands in for Minecraft's CraftingRecipe
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
    class_7710 method_45441();
}
