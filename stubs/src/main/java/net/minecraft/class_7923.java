// Stands in for Minecraft's Registries, with the vanilla goat horn instruments
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("root")));
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("sound_event")));
	public static final class_2378<class_7444> field_41166 = new class_2378<>(class_7924.field_41275);
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, class_2960.method_60654("air"));
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("data_component_type")));
	public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("recipe_serializer")));
	static {
		String[] instruments = {"ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream"};
		for (int i = 0; i < instruments.length; i++) {
			class_2960 sound = class_2960.method_60654("item.goat_horn.sound." + i);
			class_2378.method_10230(field_41166, class_2960.method_60654(instruments[i] + "_goat_horn"), new class_7444(class_2378.method_47985(field_41172, sound, new class_3414(sound)), 140, 256F));
		}
	}
}
