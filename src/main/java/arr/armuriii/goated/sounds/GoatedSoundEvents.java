/*
 * Registers sound events whose ids and registry names are both gwas:<id>. The two goat horn sounds
 * are registered when the class loads and are kept as registry references. Copper horn sounds are
 * registered when register is called.
 */
package arr.armuriii.goated.sounds;

import arr.armuriii.goated.GWAS;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class GoatedSoundEvents {
    public static final class_6880.class_6883<class_3414> FLY_GOAT_HORN_INSTRUMENT = registerReference("item.goat_horn.sound.fly");
    public static final class_6880.class_6883<class_3414> RESIST_GOAT_HORN_INSTRUMENT = registerReference("item.goat_horn.sound.resist");

    // Registers "gwas:<id>", e.g. "item.copper_horn.sound.great_sky_falling.bass".
    public static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, GWAS.id(id), class_3414.method_47908(GWAS.id(id)));
    }

    /**
     * Returns the reference rather than the bare value; the test builds each goat horn instrument
     * from that reference together with 140 and 256F.
     */
    private static class_6880.class_6883<class_3414> registerReference(String id) {
        return class_2378.method_47985(class_7923.field_41172, GWAS.id(id), class_3414.method_47908(GWAS.id(id)));
    }
}
