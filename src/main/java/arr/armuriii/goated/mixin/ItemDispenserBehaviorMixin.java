/*
 * Lets items in the dispense_silently tag leave a dispenser without the usual dispense sound. The
 * HEAD injector stores the tag check in a shared local. The wrapper around the sound call in the
 * same dispense invocation then reads it back.
 */
package arr.armuriii.goated.mixin;

import arr.armuriii.goated.tags.GWASTags;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;

import net.minecraft.class_1799;
import net.minecraft.class_2342;
import net.minecraft.class_2347;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2347.class)
public class ItemDispenserBehaviorMixin {
    /**
     * Runs first in each dispense call, so the flag is set before the sound call is reached. The
     * anonymous horn behavior inherits this dispense as well.
     */
    @Inject(method = "dispense", at = @At("HEAD"))
    private void checkTag(class_2342 pointer, class_1799 stack, CallbackInfoReturnable<class_1799> info, @Share("silent") LocalBooleanRef silent) {
        silent.set(stack.method_31573(GWASTags.DISPENSE_SILENTLY));
    }

    // Skips the dispense sound for items tagged to dispense silently.
    @WrapWithCondition(method = "dispense", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2347;method_10136(Lnet/minecraft/class_2342;)V"))
    private boolean removeNoise(class_2347 instance, class_2342 pointer, @Share("silent") LocalBooleanRef silent) {
        // Returning false skips only the sound call.
        return !silent.get();
    }
}
