// Stands in for Minecraft's CraftingRecipeCategory
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Arrays;

public enum class_7710 {
    BUILDING("building"), REDSTONE("redstone"), EQUIPMENT("equipment"), field_40251("misc");

    public static final Codec<class_7710> field_40252 = Codec.STRING.xmap(
            name -> Arrays.stream(values()).filter(category -> category.name.equals(name)).findFirst().orElseThrow(), category -> category.name);
    private final String name;

    class_7710(String name) {
        this.name = name;
    }
}
