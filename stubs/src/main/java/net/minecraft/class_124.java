// Stands in for Minecraft's Formatting: the text colours that tooltips use
package net.minecraft;

public enum class_124 {
    field_1063, field_1065, field_1080
}
