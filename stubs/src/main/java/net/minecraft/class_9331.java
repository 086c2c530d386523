// Stands in for Minecraft's ComponentType
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
	public final Codec<T> codec;
	public final class_9139<? super class_9129, T> packetCodec;
	private class_9331(class_9332<T> builder) { codec = builder.codec; packetCodec = builder.packetCodec; }
	public static <T> class_9332<T> method_57873() { return new class_9332<>(); }
	public static class class_9332<T> {
		private Codec<T> codec;
		private class_9139<? super class_9129, T> packetCodec;
		public class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; }
		public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) { this.packetCodec = packetCodec; return this; }
		public class_9332<T> method_59871() { return this; }
		/**
		 * Leaves a missing packet codec null; Minecraft derives one from the codec.
		 */
		public class_9331<T> method_57880() { return new class_9331<>(this); }
	}
}
