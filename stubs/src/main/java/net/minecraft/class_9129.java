// Stands in for Minecraft's RegistryByteBuf: bytes written in order and read back in the same order
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public class_9129 method_10804(int value) {
        while ((value & -128) != 0) {
            bytes.put((byte) (value & 127 | 128));
            value >>>= 7;
        }
        bytes.put((byte) value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = bytes.get(readerIndex++);
            value |= (b & 127) << shift;
            shift += 7;
        } while (b < 0);
        return value;
    }

    public class_9129 method_10814(String string) {
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        method_10804(utf8.length);
        bytes.put(utf8);
        return this;
    }

    public String method_19772() {
        int length = method_10816();
        String string = new String(bytes.array(), readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return string;
    }

    public class_9129 method_10817(Enum<?> instance) {
        return method_10804(instance.ordinal());
    }

    public <T extends Enum<T>> T method_10818(Class<T> enumClass) {
        return enumClass.getEnumConstants()[method_10816()];
    }

    public class_9129 method_52964(boolean value) {
        bytes.put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return bytes.get(readerIndex++) != 0;
    }

    public class_9129 writeFloat(float value) {
        bytes.putFloat(value);
        return this;
    }

    public float readFloat() {
        float value = bytes.getFloat(readerIndex);
        readerIndex += 4;
        return value;
    }
}
