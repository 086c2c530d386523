// Stands in for Minecraft's Instruments: the eight vanilla goat horns, each with its sound event
package net.minecraft;

public class class_7445 {
    private static final String[] NAMES = {"ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream"};

    public static class_7444 method_43713(class_2378<class_7444> registry) {
        for (int i = 0; i < NAMES.length; i++) {
            class_2960 sound = class_2960.method_60654("item.goat_horn.sound." + i);
            class_2378.method_10230(registry, class_2960.method_60654(NAMES[i] + "_goat_horn"),
                    new class_7444(class_2378.method_47985(class_7923.field_41172, sound, class_3414.method_47908(sound)), 140, 256F));
        }
        return registry.get(0);
    }
}
