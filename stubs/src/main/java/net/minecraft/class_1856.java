// Stands in for Minecraft's Ingredient: the items a recipe slot accepts
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public record class_1856(List<class_1792> items) {
    public static final Codec<class_1856> CODEC = class_2960.CODEC.fieldOf("item").codec()
            .xmap(id -> method_8091(class_7923.field_41178.method_10223(id)), ingredient -> class_7923.field_41178.method_10221(ingredient.items.getFirst()));
    public static final class_9139<class_9129, class_1856> PACKET_CODEC = class_9139.method_56437((buf, ingredient) -> {
        buf.method_10804(ingredient.items.size());
        ingredient.items.forEach(item -> buf.method_10804(class_7923.field_41178.getRawId(item)));
    }, buf -> {
        List<class_1792> items = new ArrayList<>();
        for (int n = buf.method_10816(); n > 0; n--) items.add(class_7923.field_41178.get(buf.method_10816()));
        return new class_1856(items);
    });

    public static class_1856 method_8091(class_1792... items) {
        return new class_1856(List.of(items));
    }

    public boolean method_8093(class_1799 stack) {
        return !stack.method_7960() && items.contains(stack.method_7909());
    }
}
