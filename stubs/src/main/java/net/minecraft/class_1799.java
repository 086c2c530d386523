// Stands in for Minecraft's ItemStack, sent as item and count; tags from data/<namespace>/tags/item
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.io.InputStreamReader;
import java.util.*;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	/**
	 * Neither this codec nor the packet codec carries components, unlike Minecraft's.
	 */
	public static final Codec<class_1799> field_51397 = Codec.of(json -> {
		JsonObject stack = json.getAsJsonObject();
		class_1792 item = Objects.requireNonNull(class_7923.field_41178.method_10223(class_2960.method_60654(stack.get("id").getAsString())), "unknown item");
		return new class_1799(item, stack.has("count") ? stack.get("count").getAsInt() : 1);
	}, stack -> {
		JsonObject json = new JsonObject();
		json.addProperty("id", class_7923.field_41178.method_10221(stack.item).toString());
		json.addProperty("count", stack.count);
		return json;
	});
	public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437(
			(buf, stack) -> buf.method_10804(class_7923.field_41178.getRawId(stack.item)).method_10804(stack.method_7947()),
			buf -> new class_1799(class_7923.field_41178.get(buf.method_10816()), buf.method_10816()));
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new IdentityHashMap<>();
	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	/**
	 * Gives null for the empty stack, where Minecraft gives air.
	 */
	public class_1792 method_7909() { return item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public boolean method_7960() { return item == null || count <= 0; }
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
		// Reads only this one tag file from the classpath, so nested tag references and object
		// entries never match, unlike Minecraft's loaded tags.
		var tags = getClass().getResourceAsStream("/data/" + tag.comp_327().method_12836() + "/tags/item/" + tag.comp_327().method_12832() + ".json");
		return tags != null && !method_7960() && JsonParser.parseReader(new InputStreamReader(tags)).getAsJsonObject().getAsJsonArray("values")
				.contains(new JsonPrimitive(class_7923.field_41178.method_10221(item).toString()));
	}
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
	public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
}
