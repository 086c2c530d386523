// Stands in for Minecraft's PacketCodecs
package net.minecraft;

public interface class_9135 {
	class_9139<class_9129, Boolean> field_48547 = class_9139.method_56437(class_9129::method_52964, class_9129::readBoolean);
	class_9139<class_9129, Integer> field_48550 = class_9139.method_56437(class_9129::method_10804, class_9129::method_10816);
	class_9139<class_9129, Float> field_48552 = class_9139.method_56437(class_9129::writeFloat, class_9129::readFloat);
	static <T> class_9139<class_9129, class_6880<T>> method_56367(class_5321<? extends class_2378<T>> registry, class_9139<? super class_9129, T> directCodec) {
		return class_9139.method_56437((buf, entry) -> {
			// Uses the static registry, not the buffer's registry manager as Minecraft does.
			int id = class_2378.of(registry).method_40295().indexOf(entry) + 1;
			buf.method_10804(id);
			if (id == 0) directCodec.encode(buf, entry.comp_349());
		}, buf -> {
			int id = buf.method_10816();
			return id == 0 ? new class_6880.Direct<>(directCodec.decode(buf)) : class_2378.of(registry).method_40295().get(id - 1);
		});
	}
}
