/*
 * Sets up the gwas mod: two goat-horn instrument keys and their values, a copper horn item, two
 * item components and two recipe serializers. The components and serializers are registered while
 * the class's static fields initialize. The goat-horn instruments, the copper horn instruments,
 * the tags and the item are registered later, in onInitialize. A listener then fills an item group
 * with one copper horn stack per instrument, so the instruments must be registered before that
 * listener runs.
 */
package arr.armuriii.goated;

import arr.armuriii.goated.copper_horn.CopperHornInstrument;
import arr.armuriii.goated.copper_horn.CopperHornInstruments;
import arr.armuriii.goated.copper_horn.item.CopperHornItem;
import arr.armuriii.goated.copper_horn.recipe.CopperHornRecipe;
import arr.armuriii.goated.copper_horn.recipe.SymphonicCopperHornRecipe;
import arr.armuriii.goated.registries.GoatedRegistries;
import arr.armuriii.goated.sounds.GoatedSoundEvents;
import arr.armuriii.goated.tags.GWASTags;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7444;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GWAS implements ModInitializer {
	public static final String MOD_ID = "gwas";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Both keys only name entries in the gwas namespace, such as gwas:fly_goat_horn; the values
	 * behind them are bound in onInitialize.
	 */
	public static final class_5321<class_7444> FLY_GOAT_HORN = create("fly_goat_horn");
	public static final class_5321<class_7444> RESIST_GOAT_HORN = create("resist_goat_horn");

	/**
	 * The item is built while the class loads but is registered only in onInitialize, so registry
	 * lookups for it must wait for that call.
	 */
	public static final class_1792 COPPER_HORN =
			new CopperHornItem(new class_1792.class_1793().method_7889(1));

	/**
	 * The type of instrument.
	 */
	public static final class_9331<class_6880<CopperHornInstrument>> INSTRUMENT = registerComponent("instrument", builder -> builder.method_57881(CopperHornInstrument.ENTRY_CODEC).method_57882(CopperHornInstrument.ENTRY_PACKET_CODEC).method_59871());
	/**
	 * Whether the copper horn is a "symphonic" copper horn.
	 */
	public static final class_9331<Boolean> SYMPHONIC = registerComponent("symphonic", builder -> builder.method_57881(Codec.BOOL).method_57882(class_9135.field_48547).method_59871());
	/**
	 * Serializer for the copper horn recipe.
	 */
	public static final CopperHornRecipe.Serializer COPPER_HORN_RECIPE = class_1865.method_17724("gwas:copper_horn_recipe", new CopperHornRecipe.Serializer());
	/**
	 * Serializer for the symphonic copper horn recipe.
	 */
	public static final SymphonicCopperHornRecipe.Serializer SYMPHONIC_COPPER_HORN_RECIPE = class_1865.method_17724("gwas:symphonic_copper_horn_recipe", new SymphonicCopperHornRecipe.Serializer());


	/**
	 * Static fields are already initialized when this runs, so the keys, item, components and
	 * serializers are ready to use here.
	 */
	@Override
	public void onInitialize() {
		// Both goat horns take the same 140 and 256F arguments and differ only in their sound
		// event.
		class_2378.method_39197(class_7923.field_41166, FLY_GOAT_HORN,
                new class_7444(GoatedSoundEvents.FLY_GOAT_HORN_INSTRUMENT, 140, 256F)
        );
		class_2378.method_39197(class_7923.field_41166, RESIST_GOAT_HORN,
                new class_7444(GoatedSoundEvents.RESIST_GOAT_HORN_INSTRUMENT, 140, 256F)
        );

		// Registers the copper horn instruments.
		CopperHornInstruments.registerAndGetDefault(
                GoatedRegistries.INSTRUMENT
        );

		GWASTags.registerTags();
        class_2378.method_10230(class_7923.field_41178, id("copper_horn"), COPPER_HORN);
		// Adds a copper horn for each instrument to the item group.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(
                entries -> {
                    // Each key in INSTRUMENTS is resolved through the instrument registry, so this
                    // lookup depends on registerAndGetDefault having run above. Every stack is
                    // added before the same anchor item, so the stacks keep the list's order.
                    for (var entry : CopperHornInstruments.INSTRUMENTS.stream().map(GoatedRegistries.INSTRUMENT::method_40290).toList())
                        entries.addBefore(
                                class_1802.field_8144,
                                CopperHornItem.getStackForInstrument(
                                        COPPER_HORN,
                                        entry
                                )
                        );
                }
        );
		LOGGER.info("Registering gwas");
	}

	private static class_5321<class_7444> create(String id) {
		// Builds a key such as gwas:fly_goat_horn from a bare path, in the registry named by
		// field_41275.
		return class_5321.method_29179(class_7924.field_41275, id(id));
	}

	public static class_2960 id(String path) {
		// Prefixes a path with the mod namespace, so "copper_horn" becomes gwas:copper_horn.
		return class_2960.method_60655(MOD_ID, path);
	}

    private static <T> class_9331<T> registerComponent(String id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        // Hands a fresh builder to the caller's operator, builds the result and registers it in
        // the gwas namespace, so "symphonic" becomes gwas:symphonic.
        return class_2378.method_10230(class_7923.field_49658, id(id), builderOperator.apply(class_9331.method_57873()).method_57880());
    }
}
