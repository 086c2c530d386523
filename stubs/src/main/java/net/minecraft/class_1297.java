// Stands in for Minecraft's Entity
package net.minecraft;

public class class_1297 {
	/**
	 * Always the origin: nothing here moves it.
	 */
	private final class_243 pos = new class_243(0, 0, 0);
	private float pitch;
	private boolean sneaking;
	public class_243 method_19538() { return pos; }
	public float method_36455() { return pitch; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
}
