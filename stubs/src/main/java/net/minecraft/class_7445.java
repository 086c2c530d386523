// Stands in for Minecraft's Instruments: the eight vanilla goat horns
package net.minecraft;

public class class_7445 {
    public static class_7444 method_43713(class_2378<class_7444> registry) {
        String[] names = {"ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream"};
        for (int i = 0; i < names.length; i++) {
            class_2960 sound = class_2960.method_60654("item.goat_horn.sound." + i);
            class_2378.method_10230(registry, class_2960.method_60654(names[i] + "_goat_horn"), new class_7444(class_2378.method_47985(class_7923.field_41172, sound, new class_3414(sound)), 140, 256F));
        }
        return registry.get(0);
    }
}
