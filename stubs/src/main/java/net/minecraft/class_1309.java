// Stands in for Minecraft's LivingEntity: the stacks in its hands and the hand it is using
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private class_1268 activeHand;

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_6019(class_1268 hand) {
        if (!method_5998(hand).method_7960()) activeHand = hand;
    }

    public boolean isUsingItem() {
        return activeHand != null;
    }
}
