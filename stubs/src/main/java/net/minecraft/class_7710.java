// Stands in for Minecraft's CraftingRecipeCategory
package net.minecraft;

import com.mojang.serialization.Codec;

public enum class_7710 {
	BUILDING, REDSTONE, EQUIPMENT, field_40251;
	private static final java.util.List<String> NAMES = java.util.List.of("building", "redstone", "equipment", "misc");
	/**
	 * Unknown names throw; Minecraft's codec reports an error.
	 */
	public static final Codec<class_7710> field_40252 = Codec.STRING.xmap(name -> values()[NAMES.indexOf(name)], category -> NAMES.get(category.ordinal()));
}
