/*
 * Defines a horn item whose sound comes from a copper horn instrument stored on the stack, with an
 * optional symphonic flag that plays all three of its sound parts at once. A player using it
 * reaches the player-based playSound or playSymphonySound and then gets a cooldown of the
 * instrument's use duration. A dispenser holding it reaches the block-position variants through
 * the behavior registered in the constructor. Each path resolves the instrument with
 * getInstrument, which falls back to the first registered copper horn instrument, and to the
 * great-sky-falling one if none is registered; the tooltip, glint and use duration read the same
 * stack components.
 */
package arr.armuriii.goated.copper_horn.item;

import arr.armuriii.goated.GWAS;
import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.registries.GoatedRegistries;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2428;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5712;
import net.minecraft.class_6880;

public class CopperHornItem extends class_1792 {

    public CopperHornItem(class_1792.class_1793 settings) {
        super(settings);

        // Built and registered inside the constructor, so each CopperHornItem instance gets its
        // own dispense behavior bound to that instance.
        class_2357 dispenserBehavior = new class_2347() {
            @Override
            public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                // playCopperHornSound returns true on every path, so the stack stays in the
                // dispenser and the inherited dispense behavior is never reached.
                return playCopperHornSound(pointer, stack) ? stack : super.method_10135(pointer, stack);
            }
        };
        class_2315.method_10009(this, dispenserBehavior);
    }

    public boolean playCopperHornSound(class_2342 pointer, class_1799 stack) {
        // The dispenser's facing decides both which block is targeted and, in playSound, which of
        // the three sound parts plays.
        class_2350 direction = pointer.comp_1969().method_11654(class_2315.field_10918);
        // The sound plays at the block the dispenser faces.
        class_2338 blockPos = pointer.comp_1968().method_10093(direction);
        class_2680 blockState = pointer.comp_1967().method_8320(blockPos);
        // Stays 1.0 unless the faced block is a note block, whose note property then sets the
        // pitch, so a dispenser can be tuned by the block in front of it.
        float pitch = 1.0F;
        if (blockState.method_26204() instanceof class_2428) {
            pitch = class_2428.method_49818(blockState.method_11654(class_2741.field_12524));
        }
        // getInstrument is empty only when no copper horn instrument is registered; the orElse
        // argument is still looked up on every call, because Java evaluates it before orElse runs.
        class_6880<CopperHornInstrument> instrument = getInstrument(stack).orElse(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN));
        if (isSymphonic(stack)) {
            playSymphonySound(pointer.comp_1967(), blockPos, instrument.comp_349(), pitch);
        } else {
            playSound(pointer.comp_1967(), blockPos, instrument.comp_349(), direction, pitch);
        }
        return true;
    }

    public static void playSound(class_1937 world, class_2338 blockPos, CopperHornInstrument instrument, class_2350 direction, float pitch) {
        // Facing up selects harmony, facing down selects bass, and every horizontal facing selects
        // melody.
        class_3414 soundEvent = switch (direction) {
            case field_11036 -> instrument.harmonySoundEvent();
            case field_11033 -> instrument.bassSoundEvent();
            default -> instrument.melodySoundEvent();
        };
        // Range maps linearly to volume, e.g. a range of 64 gives 64 / 16 = 4.0F.
        float volume = instrument.range() / 16.0F;
        // The null player argument means no listener is excluded from hearing the sound.
        world.method_8396(null, blockPos, soundEvent, class_3419.field_15247, volume, pitch);
        // Emits an instrument-play game event at the faced position, with that block's state as
        // the event context.
        world.method_43276(class_5712.field_39415, blockPos, class_5712.class_7397.method_43287(world.method_8320(blockPos)));
    }

    /**
     * Layers melody, harmony and bass at one shared volume and pitch instead of picking a part by
     * facing; used when the stack is symphonic.
     */
    public static void playSymphonySound(class_1937 world, class_2338 blockPos, CopperHornInstrument instrument, float pitch) {
        class_3414 melody = instrument.melodySoundEvent();
        class_3414 harmony = instrument.harmonySoundEvent();
        class_3414 bass = instrument.bassSoundEvent();
        float volume = instrument.range() / 16.0F;
        world.method_8396(null, blockPos, melody, class_3419.field_15247, volume, pitch);
        world.method_8396(null, blockPos, harmony, class_3419.field_15247, volume, pitch);
        world.method_8396(null, blockPos, bass, class_3419.field_15247, volume, pitch);
        world.method_43276(class_5712.field_39415, blockPos, class_5712.class_7397.method_43287(world.method_8320(blockPos)));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The inherited tooltip lines come first and the instrument lines are appended after them.
        super.method_7851(stack, context, tooltip, type);
        class_6880<CopperHornInstrument> instrument = getInstrument(stack).orElse(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN));
        Optional<class_5321<CopperHornInstrument>> key = instrument.method_40230();
        // An entry without a registry key adds nothing, not even the symphonic line.
        if (key.isPresent()) {
            // The translation key is built from the "instrument" prefix and the registry id, so
            // each instrument needs a matching language entry.
            class_5250 instrumentName = class_2561.method_43471(class_156.method_646("instrument", key.get().method_29177()));
            tooltip.add(instrumentName.method_27692(class_124.field_1080));
            if (CopperHornItem.isSymphonic(stack)) {
                class_5250 symphonic = class_2561.method_43471("item.gwas.copper_horn.symphonic").method_27692(class_124.field_1065);
                tooltip.add(symphonic);
                // The description line is only added while Shift is held.
                if (class_437.method_25442()) {
                    class_5250 symphonicDesc = class_2561.method_43471("item.gwas.copper_horn.symphonic.desc").method_27692(class_124.field_1063);
                    tooltip.add(symphonicDesc);
                }
            }
        }
    }

    /**
     * Tags a fresh stack with the instrument and leaves symphonic unset, so the result is not
     * symphonic.
     */
    public static class_1799 getStackForInstrument(class_1792 item, class_6880<CopperHornInstrument> instrument) {
        class_1799 itemStack = new class_1799(item);
        setInstrument(itemStack, instrument);
        return itemStack;
    }

    public static void setInstrument(class_1799 stack, class_6880<CopperHornInstrument> instrument) {
        // Overwrites any instrument already stored on the stack.
        stack.method_57379(GWAS.INSTRUMENT, instrument);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        class_6880<CopperHornInstrument> instrument = getInstrument(itemStack).orElse(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN));
        // Marks the hand as in use for the horn animation; the sound itself plays at once, not
        // when the use ends.
        user.method_6019(hand);
        if (isSymphonic(itemStack)) { playSymphonySound(world, user, instrument.comp_349()); }
        else { playSound(world, user, instrument.comp_349()); }
        // The cooldown in ticks equals useDuration, the same value method_7881 reports for the use
        // time.
        user.method_7357().method_7906(this, instrument.comp_349().useDuration());
        return class_1271.method_22428(itemStack);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        class_6880<CopperHornInstrument> instrument = getInstrument(stack).orElse(GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.GREAT_SKY_FALLING_COPPER_HORN));
        return instrument.comp_349().useDuration();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // Gives the horn-tooting use animation.
        return class_1839.field_39058;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Symphonic stacks render with the enchantment glint.
        return isSymphonic(stack);
    }

    public final Optional<class_6880<CopperHornInstrument>> getInstrument(class_1799 stack) {
        // A stack without the instrument component yields null here, which sends it to the
        // fallback.
        class_6880<CopperHornInstrument> registryEntry = stack.method_57824(GWAS.INSTRUMENT);
        if (registryEntry != null) {
            return Optional.of(registryEntry);
        } else {
            // Fall back to the first registered copper horn instrument
            Iterator<class_6880.class_6883<CopperHornInstrument>> iterator = CopperHornInstruments.INSTRUMENTS.stream().map(GoatedRegistries.INSTRUMENT::method_40290).iterator();
            // An empty INSTRUMENTS list yields an empty Optional, which each caller replaces with
            // the great-sky-falling entry.
            return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
        }
    }

    public static void playSound(class_1937 world, class_1657 player, CopperHornInstrument instrument) {
        class_3414 soundEvent = instrument.melodySoundEvent();
        // A look pitch of -45 or lower (looking up) picks harmony; sneaking is checked afterwards,
        // so bass wins when both hold, e.g. sneaking while looking straight up at -90 plays bass.
        if (player.method_36455() <= -45.0F) {
            soundEvent = instrument.harmonySoundEvent();
        }
        if (player.method_5715()) {
            soundEvent = instrument.bassSoundEvent();
        }
        float volume = instrument.range() / 16.0F;
        // Played from the player entity with pitch fixed at 1.0, so unlike the dispenser path no
        // note block can change it.
        world.method_43129(
                player,
                player,
                soundEvent,
                class_3419.field_15247,
                volume,
                1.0F
        );
        // The game event is emitted at the player's position with the player as its source.
        world.method_32888(class_5712.field_39415, player.method_19538(), class_5712.class_7397.method_43285(player));
    }

    /**
     * Plays all three parts from the player at once, ignoring look direction and sneaking.
     */
    public static void playSymphonySound(class_1937 world, class_1657 player, CopperHornInstrument instrument) {
        class_3414 melody = instrument.melodySoundEvent();
        class_3414 harmony = instrument.harmonySoundEvent();
        class_3414 bass = instrument.bassSoundEvent();
        float volume = instrument.range() / 16.0F;
        world.method_43129(
                player,
                player,
                melody,
                class_3419.field_15247,
                volume,
                1.0F
        );
        world.method_43129(
                player,
                player,
                harmony,
                class_3419.field_15247,
                volume,
                1.0F
        );
        world.method_43129(
                player,
                player,
                bass,
                class_3419.field_15247,
                volume,
                1.0F
        );
        world.method_32888(class_5712.field_39415, player.method_19538(), class_5712.class_7397.method_43285(player));
    }

    public static boolean isSymphonic(class_1799 stack) {
        // An absent component reads as null and so counts as not symphonic.
        return Boolean.TRUE.equals(stack.method_57824(GWAS.SYMPHONIC));
    }

    public static void setSymphonic(class_1799 stack, boolean symphonic) {
        stack.method_57379(GWAS.SYMPHONIC, symphonic);
    }
}
