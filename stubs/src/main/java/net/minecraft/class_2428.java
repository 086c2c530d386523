// Stands in for Minecraft's NoteBlock
package net.minecraft;

public class class_2428 extends class_2248 {
	public static float method_49818(int note) { return (float) Math.pow(2.0, (note - 12) / 12.0); }
}
