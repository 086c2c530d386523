package arr.armuriii.goated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;
import arr.armuriii.goated.registries.GoatedRegistries;
import arr.armuriii.goated.sounds.GoatedSoundEvents;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class DispenserTest extends GameTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);
    private static final CopperHornInstrument OLD_HYMN = GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.OLD_HYMN_RESTING_COPPER_HORN).comp_349();

    // A dispenser at POS facing the given way, with the given block in front, dispenses the stack; the stack left must be the same one.
    private static class_1937 dispense(class_1799 stack, class_2350 facing, class_2680 inFront, int countLeft) {
        class_1937 world = new class_1937();
        class_2315 dispenser = new class_2315();
        class_2680 state = dispenser.method_9564().method_11657(class_2315.field_10918, facing);
        world.method_8501(POS, state);
        world.method_8501(POS.method_10093(facing), inFront);
        class_1799 left = dispenser.method_10011(world, stack).dispense(new class_2342(world, POS, state), stack);
        assertSame(stack, left);
        assertEquals(countLeft, left.method_7947());
        return world;
    }

    private static class_1937.Sound played(class_3414 sound, class_2350 facing, float pitch) {
        return new class_1937.Sound(POS.method_10093(facing), sound, class_3419.field_15247, 16F, pitch);
    }

    @Test
    void copperHornPlaysThePartItsFacingPicks() {
        class_1799 horn = CopperHornItem.getStackForInstrument(GWAS.COPPER_HORN, GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.OLD_HYMN_RESTING_COPPER_HORN));
        class_2680 air = new class_2248().method_9564();
        class_1937 world = dispense(horn, class_2350.field_11036, air, 1);
        assertEquals(List.of(played(OLD_HYMN.harmonySoundEvent(), class_2350.field_11036, 1F)), world.sounds);
        assertEquals(List.of(new class_1937.GameEvent(class_5712.field_39415, POS.method_10093(class_2350.field_11036), class_5712.class_7397.method_43287(air))), world.gameEvents);
        assertEquals(List.of(), world.worldEvents);
        assertEquals(List.of(played(OLD_HYMN.bassSoundEvent(), class_2350.field_11033, 1F)), dispense(horn, class_2350.field_11033, air, 1).sounds);
        assertEquals(List.of(played(OLD_HYMN.melodySoundEvent(), class_2350.EAST, 1F)), dispense(horn, class_2350.EAST, air, 1).sounds);
    }

    @Test
    void noteBlockInFrontSetsThePitchOfASymphonicHorn() {
        class_1799 horn = CopperHornItem.getStackForInstrument(GWAS.COPPER_HORN, GoatedRegistries.INSTRUMENT.method_40290(CopperHornInstruments.OLD_HYMN_RESTING_COPPER_HORN));
        CopperHornItem.setSymphonic(horn, true);
        class_1937 world = dispense(horn, class_2350.NORTH, new class_2428().method_9564().method_11657(class_2741.field_12524, 24), 1);
        assertEquals(List.of(played(OLD_HYMN.melodySoundEvent(), class_2350.NORTH, 2F), played(OLD_HYMN.harmonySoundEvent(), class_2350.NORTH, 2F),
                played(OLD_HYMN.bassSoundEvent(), class_2350.NORTH, 2F)), world.sounds);
        assertEquals(1, world.gameEvents.size());
    }

    @Test
    void goatHornPlaysItsInstrumentOrTheFirstRegistered() {
        class_1799 fly = new class_1799(class_1802.field_39057);
        fly.method_57379(class_9334.field_49612, class_7923.field_41166.method_40290(GWAS.FLY_GOAT_HORN));
        class_1937 world = dispense(fly, class_2350.SOUTH, new class_2428().method_9564().method_11657(class_2741.field_12524, 0), 1);
        assertEquals(List.of(played(GoatedSoundEvents.FLY_GOAT_HORN_INSTRUMENT.comp_349(), class_2350.SOUTH, 0.5F)), world.sounds);
        assertEquals(List.of(), world.worldEvents);
        class_3414 first = class_7923.field_41166.method_40295().getFirst().comp_349().comp_772().comp_349();
        assertEquals(List.of(played(first, class_2350.SOUTH, 1F)), dispense(new class_1799(class_1802.field_39057), class_2350.SOUTH, new class_2248().method_9564(), 1).sounds);
    }

    @Test
    void otherItemsAreEjectedWithTheClick() {
        class_1937 world = dispense(new class_1799(class_1802.field_8144, 2), class_2350.SOUTH, new class_2248().method_9564(), 1);
        assertEquals(List.of(), world.sounds);
        assertEquals(List.of(1000), world.worldEvents);
    }
}
