// Stands in for Minecraft's Instrument; its registry is a static one, so an entry goes by its id alone
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_7444(class_6880<class_3414> comp_772, int comp_773, float comp_774) {
	public static final Codec<class_6880<class_7444>> field_39122 = class_2960.CODEC.xmap(
			id -> class_7923.field_41166.method_40290(class_5321.method_29179(class_7924.field_41275, id)), entry -> entry.method_40230().orElseThrow().method_29177());
	public static final class_9139<class_9129, class_6880<class_7444>> field_49262 = class_9135.method_56367(class_7924.field_41275, null);
}
