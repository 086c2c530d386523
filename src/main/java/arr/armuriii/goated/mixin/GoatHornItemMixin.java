/*
 * Makes dispensers play goat horns. Each time a goat horn item is constructed, the injected
 * constructor tail registers one shared dispenser behavior for it. When dispensed, that behavior
 * looks at the block the dispenser faces and takes a pitch from a note block there. It then
 * resolves the instrument from the stack, or else the first registered one, plays its sound and
 * emits an instrument game event. If an instrument is found, the stack stays in the dispenser;
 * otherwise the default dispense runs and ejects the item.
 */
package arr.armuriii.goated.mixin;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2428;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_7430;
import net.minecraft.class_7444;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7430.class)
public abstract class GoatHornItemMixin {
    @Unique
    private static final class_2357 DISPENSER_BEHAVIOR = new class_2347() {
        @Override
        public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
            // Returning the same stack leaves the horn in the dispenser; super ejects it only when
            // no instrument could be found.
            return playGoatHornSound(pointer, stack) ? stack : super.method_10135(pointer, stack);
        }
    };

    // Plays the horn in front of the dispenser, taking the pitch from a note block placed there.
    @Unique
    private static boolean playGoatHornSound(class_2342 pointer, class_1799 stack) {
        // The block in front is the neighbour in the dispenser's facing direction.
        class_2350 direction = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_2338 blockPos = pointer.comp_1968().method_10093(direction);
        class_1937 world = pointer.comp_1967();
        class_2680 blockState = world.method_8320(blockPos);
        float pitch = 1.0F;
        if (blockState.method_26204() instanceof class_2428) {
            int note = blockState.method_11654(class_2741.field_12524);
            // Notes 0 to 24 map to a pitch of 2^((note-12)/12): note 12 gives 1.0, note 0 gives
            // 0.5 and note 24 gives 2.0. Any other block keeps 1.0.
            pitch = class_2428.method_49818(note);
        }
        if (GWAS$getInstrument(stack).isPresent()) {
            class_7444 instrument = GWAS$getInstrument(stack).get().comp_349();
            GWAS$playSound(world, blockPos, instrument, pitch);
            return true;
        }
        return false;
    }

    @Unique
    private static void GWAS$playSound(class_1937 world, class_2338 blockPos, class_7444 instrument, float pitch) {
        class_6880<class_3414> soundEvent = instrument.comp_772();
        // Volume scales with the instrument's range: a range of 256 gives 16.0.
        float volume = instrument.comp_774() / 16.0F;
        // A null player means no one is excluded from hearing the sound.
        world.method_8396(null, blockPos, soundEvent.comp_349(), class_3419.field_15247, volume, pitch);
        // Emits the instrument-play game event at the same position, so game-event listeners react
        // as if the horn were blown there.
        world.method_43276(class_5712.field_39415, blockPos, class_5712.class_7397.method_43287(world.method_8320(blockPos)));
    }

    // Falls back to the first registered instrument when the stack has none.
    @Unique
    private static Optional<class_6880<class_7444>> GWAS$getInstrument(class_1799 stack) {
        class_6880<class_7444> registryEntry = stack.method_57824(class_9334.field_49612);
        if (registryEntry != null) {
            return Optional.of(registryEntry);
        }
        Iterator<class_6880<class_7444>> iterator = class_7923.field_41166.method_40295().iterator();
        // This is empty only when the instrument registry has no entries.
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    @Inject(at = @At("TAIL"), method = "<init>")
    private void init(CallbackInfo info) {
        class_1792 item = (class_1792) (Object) this;
        // Runs after the item's own constructor, so the behavior is registered for this fully
        // built item.
        class_2315.method_10009(item, DISPENSER_BEHAVIOR);
    }
}
