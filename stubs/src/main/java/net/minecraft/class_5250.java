// Stands in for Minecraft's MutableText, read from the lang file of the key's namespace
package net.minecraft;

import com.google.gson.*;
import java.io.*;

public class class_5250 implements class_2561 {
	private final String key;
	public class_124 formatting;
	class_5250(String key) { this.key = key; }
	public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }
	@Override
	public String getString() {
		InputStream lang = getClass().getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
		JsonElement text = lang == null ? null : JsonParser.parseReader(new InputStreamReader(lang)).getAsJsonObject().get(key);
		return text == null ? key : text.getAsString();
	}
}
