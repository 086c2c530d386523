// Stands in for Minecraft's RegistryByteBuf: values read back in the order written
package net.minecraft;

import java.util.*;

public class class_9129 {
	/**
	 * Holds objects, not bytes, so a read of the wrong type throws instead of misreading.
	 */
	private final Queue<Object> values = new ArrayDeque<>();
	private class_9129 write(Object value) { values.add(value); return this; }
	private <T> T read() { return (T) values.remove(); }
	public class_9129 method_10804(int value) { return write(value); }
	public int method_10816() { return read(); }
	public class_9129 method_10814(String string) { return write(string); }
	public String method_19772() { return read(); }
	public class_9129 method_10817(Enum<?> instance) { return write(instance.ordinal()); }
	public <T extends Enum<T>> T method_10818(Class<T> enumClass) { return enumClass.getEnumConstants()[method_10816()]; }
	public class_9129 method_52964(boolean value) { return write(value); }
	public boolean readBoolean() { return read(); }
	public class_9129 writeFloat(float value) { return write(value); }
	public float readFloat() { return read(); }
}
