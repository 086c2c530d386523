package arr.armuriii.goated.mixin;

import arr.armuriii.goated.tags.GWASTags;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1799;
import net.minecraft.class_2342;
import net.minecraft.class_2347;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2347.class)
public class ItemDispenserBehaviorMixin {
    // Skips the dispense sound for items tagged to dispense silently.
    @WrapWithCondition(method = "dispense", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2347;method_10136(Lnet/minecraft/class_2342;)V"))
    private boolean removeNoise(class_2347 instance, class_2342 pointer, @Local(ordinal = 1) class_1799 itemStack) {
        // Ordinal 1 is the second ItemStack local, the stack left after dispensing, not the
        // incoming one. Returning false skips only the sound call.
        return !itemStack.method_31573(GWASTags.DISPENSE_SILENTLY);
    }
}
