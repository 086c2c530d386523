// Stands in for Minecraft's RawShapedRecipe, sent as the text of its data form
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.util.*;

public record class_8957(List<String> pattern, Map<String, class_1856> key) {
	/**
	 * Skips Minecraft's checks that rows share one width, fit three by three and use every key.
	 */
	public static final MapCodec<class_8957> field_47321 = MapCodec.of(json -> {
		Map<String, class_1856> key = new LinkedHashMap<>();
		json.getAsJsonObject("key").asMap().forEach((symbol, ingredient) -> key.put(symbol, class_1856.CODEC.parse(ingredient)));
		return new class_8957(json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList(), key);
	}, (raw, json) -> {
		JsonObject key = new JsonObject();
		JsonArray pattern = new JsonArray();
		raw.key.forEach((symbol, ingredient) -> key.add(symbol, class_1856.CODEC.encodeStart(ingredient)));
		raw.pattern.forEach(pattern::add);
		json.add("key", key);
		json.add("pattern", pattern);
	});
	public static final class_9139<class_9129, class_8957> field_48359 = class_9139.method_56437(
			(buf, raw) -> buf.method_10814(field_47321.codec().encodeStart(raw).toString()), buf -> field_47321.codec().parse(JsonParser.parseString(buf.method_19772())));
}
