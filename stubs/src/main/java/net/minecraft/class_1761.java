// Stands in for Minecraft's ItemGroup: a creative tab, named by its registry key
package net.minecraft;

public class class_1761 {
}
