// Stands in for Minecraft's ItemStack: an item, a count and its components; item tags read from data/<namespace>/tags/item/<path>.json
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final Codec<class_1799> field_51397 = Codec.of(json -> {
        JsonObject object = json.getAsJsonObject();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(object.get("id").getAsString()));
        if (item == null) throw new IllegalStateException("Unknown item " + object.get("id"));
        return new class_1799(item, object.has("count") ? object.get("count").getAsInt() : 1);
    }, stack -> {
        JsonObject object = new JsonObject();
        object.addProperty("id", class_7923.field_41178.method_10221(stack.item).toString());
        object.addProperty("count", stack.count);
        return object;
    });
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, stack) -> {
        buf.method_10804(stack.method_7947());
        if (stack.method_7960()) return;
        buf.method_10804(class_7923.field_41178.getRawId(stack.item));
        buf.method_10804(stack.components.size());
        stack.components.forEach((type, value) -> {
            buf.method_10804(class_7923.field_49658.getRawId(type));
            ((class_9139) type.packetCodec).encode(buf, value);
        });
    }, buf -> {
        int count = buf.method_10816();
        if (count <= 0) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.get(buf.method_10816()), count);
        for (int n = buf.method_10816(); n > 0; n--) {
            class_9331<?> type = class_7923.field_49658.get(buf.method_10816());
            stack.components.put(type, type.packetCodec.decode(buf));
        }
        return stack;
    });
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new IdentityHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.count = Math.min(amount, method_7947());
        count -= split.count;
        return split;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        class_2960 id = tag.comp_327();
        try (InputStream in = class_1799.class.getResourceAsStream("/data/" + id.method_12836() + "/tags/item/" + id.method_12832() + ".json")) {
            if (in == null || method_7960()) return false;
            String itemId = class_7923.field_41178.method_10221(item).toString();
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                if (value.getAsString().equals(itemId)) return true;
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }
}
