// Stands in for Minecraft's RecipeInput
package net.minecraft;

public interface class_9695 {}
