// Stands in for Minecraft's RawShapedRecipe: a recipe's pattern rows and the ingredient each key stands for
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_8957(List<String> pattern, Map<String, class_1856> key) {
    public static final MapCodec<class_8957> field_47321 = MapCodec.of(json -> {
        Map<String, class_1856> key = new LinkedHashMap<>();
        json.getAsJsonObject("key").asMap().forEach((symbol, ingredient) -> key.put(symbol, class_1856.CODEC.parse(ingredient)));
        return new class_8957(json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList(), key);
    }, (raw, json) -> {
        JsonObject key = new JsonObject();
        raw.key.forEach((symbol, ingredient) -> key.add(symbol, class_1856.CODEC.encodeStart(ingredient)));
        JsonArray pattern = new JsonArray();
        raw.pattern.forEach(pattern::add);
        json.add("key", key);
        json.add("pattern", pattern);
    });
    public static final class_9139<class_9129, class_8957> field_48359 = class_9139.method_56437((buf, raw) -> {
        buf.method_10804(raw.pattern.size());
        raw.pattern.forEach(buf::method_10814);
        buf.method_10804(raw.key.size());
        raw.key.forEach((symbol, ingredient) -> class_1856.PACKET_CODEC.encode(buf.method_10814(symbol), ingredient));
    }, buf -> {
        List<String> pattern = new ArrayList<>();
        for (int n = buf.method_10816(); n > 0; n--) pattern.add(buf.method_19772());
        Map<String, class_1856> key = new LinkedHashMap<>();
        for (int n = buf.method_10816(); n > 0; n--) key.put(buf.method_19772(), class_1856.PACKET_CODEC.decode(buf));
        return new class_8957(pattern, key);
    });
}
