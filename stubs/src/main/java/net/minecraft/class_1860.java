// Stands in for Minecraft's Recipe
package net.minecraft;

public interface class_1860<T extends class_9695> {
    String method_8112();
    class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup);
    class_1865<?> method_8119();
    boolean method_49188();
}
