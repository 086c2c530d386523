/*
 * Boots the game and its mods once through Launcher.main, then checks registration, the creative
 * tab listener, horn use and cooldown, tooltips, dispenser playback, crafting and the codecs. The
 * fixtures GREAT, OLD_HYMN and OLD are filled in start, so every test depends on that boot having
 * run. Helpers build horn stacks, then run a single use, dispense or craft against a new world and
 * return what it recorded.
 */
package arr.armuriii.goated;

import static arr.armuriii.goated.GWAS.*;
import static arr.armuriii.goated.copper_horn.CopperHornInstruments.*;
import static arr.armuriii.goated.copper_horn.item.CopperHornItem.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import arr.armuriii.goated.copper_horn.*;
import arr.armuriii.goated.copper_horn.recipe.*;
import arr.armuriii.goated.registries.GoatedRegistries;
import arr.armuriii.goated.sounds.GoatedSoundEvents;
import arr.armuriii.goated.tags.GWASTags;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.*;

// The jobs, on the game as the start loads it: the loader's main, under its agent (Surefire's argLine).
class GwasTest {
	/**
	 * Collects everything written to System.err during boot; the first test searches it for the
	 * startup log line.
	 */
	static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	static final class_2338 POS = new class_2338(0, 64, 0);
	/**
	 * Placed in front of the dispenser when no note block is wanted.
	 */
	static final class_2680 AIR = new class_2248().method_9564();
	/**
	 * GREAT and OLD_HYMN are the registered entries of the first and second instruments, and OLD
	 * is the value behind OLD_HYMN; start assigns all three.
	 */
	static class_6880<CopperHornInstrument> GREAT, OLD_HYMN;
	static CopperHornInstrument OLD;

	@BeforeAll
	static void start() throws Exception {
		PrintStream err = System.err;
		// Autoflush is on so each log line reaches LOG straight away; the original stream is
		// restored right after boot.
		System.setErr(new PrintStream(LOG, true));
		// Boot registers the instruments, so the lookups below have to come after it.
		Launcher.main(new String[0]);
		System.setErr(err);
		GREAT = GoatedRegistries.INSTRUMENT.method_40290(GREAT_SKY_FALLING_COPPER_HORN);
		// Index 1 is old_hymn_resting, whose id is gwas:old_copper_horn.
		OLD_HYMN = GoatedRegistries.INSTRUMENT.method_40290(INSTRUMENTS.get(1));
		OLD = OLD_HYMN.comp_349();
	}

	static class_1799 horn(boolean symphonic) {
		class_1799 stack = getStackForInstrument(COPPER_HORN, OLD_HYMN);
		setSymphonic(stack, symphonic);
		return stack;
	}

	static class_1799 goatHorn(class_6880<class_7444> instrument) {
		class_1799 stack = new class_1799(class_1802.field_39057);
		// The instrument may be null, as in the crafting test for a goat horn with no instrument.
		stack.method_57379(class_9334.field_49612, instrument);
		return stack;
	}

	@Test
	void startRegistersTheModsContent() {
		assertTrue(LOG.toString().contains("Registering gwas"));
		assertSame(COPPER_HORN, class_7923.field_41178.method_10223(id("copper_horn")));
		assertEquals(List.of(new class_7444(GoatedSoundEvents.FLY_GOAT_HORN_INSTRUMENT, 140, 256F), new class_7444(GoatedSoundEvents.RESIST_GOAT_HORN_INSTRUMENT, 140, 256F)),
				List.of(class_7923.field_41166.method_10223(id("fly_goat_horn")), class_7923.field_41166.method_10223(id("resist_goat_horn"))));
		// The registry's entries come out in the same order as INSTRUMENTS, which is the order
		// they were registered.
		assertEquals(INSTRUMENTS.stream().map(GoatedRegistries.INSTRUMENT::method_40290).toList(), GoatedRegistries.INSTRUMENT.method_40295());
		// An unknown id resolves to the great sky falling instrument, the registry's default.
		assertSame(GREAT.comp_349(), GoatedRegistries.INSTRUMENT.method_10223(id("no_such_horn")));
		assertEquals(List.of(INSTRUMENT, SYMPHONIC), List.of(class_7923.field_49658.method_10223(id("instrument")), class_7923.field_49658.method_10223(id("symphonic"))));
		assertEquals(List.of(id("regular_copper_horns"), id("screaming_copper_horns"), id("copper_horns")),
				List.of(GWASTags.REGULAR_COPPER_HORNS.comp_327(), GWASTags.SCREAMING_COPPER_HORNS.comp_327(), GWASTags.COPPER_HORNS.comp_327()));
	}

	@Test
	void toolsTabGetsAHornPerInstrumentBeforeMusicDisc13() {
		List<class_1799> tab = new ArrayList<>(List.of(new class_1799(class_1802.field_39057), new class_1799(class_1802.field_8144)));
		// Runs every listener registered for this tab. The two anchor stacks must stay first and
		// last, and everything between them must be one copper horn per instrument, in registry
		// order.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(new FabricItemGroupEntries(tab));
		assertEquals(List.of(class_1802.field_39057, class_1802.field_8144), List.of(tab.removeFirst().method_7909(), tab.removeLast().method_7909()));
		assertEquals(GoatedRegistries.INSTRUMENT.method_40295(), tab.stream().filter(stack -> stack.method_7909() == COPPER_HORN).map(stack -> stack.method_57824(INSTRUMENT)).toList());
	}

	// The player uses the stack at the pitch given, sneaking or not; gives the sounds played.
	static List<class_3414> use(class_1657 player, class_1799 stack, float pitch, boolean sneaking) {
		// A new world each time, so its sounds and events hold only this one use.
		class_1937 world = new class_1937();
		player.method_6122(class_1268.MAIN_HAND, stack);
		player.method_36457(pitch);
		player.method_5660(sneaking);
		assertEquals(new class_1271<>(class_1269.CONSUME, stack), COPPER_HORN.method_7836(world, player, class_1268.MAIN_HAND));
		// Exactly one game event, placed at the player's position.
		assertEquals(List.of(new class_1937.GameEvent(class_5712.field_39415, player.method_19538(), class_5712.class_7397.method_43285(player))), world.gameEvents);
		// Every sound plays at the player with volume 16 and pitch 1; only which sounds play is
		// returned.
		assertTrue(world.sounds.stream().allMatch(sound -> sound.equals(new class_1937.Sound(player, sound.sound(), class_3419.field_15247, 16F, 1F))));
		return world.sounds.stream().map(class_1937.Sound::sound).toList();
	}

	@Test
	void usePlaysThePartThePlayerPicksThenCoolsDown() {
		class_1657 player = new class_1657();
		assertEquals(List.of(OLD.melodySoundEvent()), use(player, horn(false), -44.9F, false));
		// 139 updates leave the cooldown running and the 140th ends it, matching the 140 given to
		// every instrument.
		for (int tick = 1; tick < 140; tick++) player.method_7357().update();
		assertTrue(player.method_7357().method_7904(COPPER_HORN));
		player.method_7357().update();
		assertFalse(player.method_7357().method_7904(COPPER_HORN));
		assertEquals(List.of(OLD.harmonySoundEvent()), use(player, horn(false), -45F, false));
		assertEquals(List.of(OLD.bassSoundEvent()), use(player, horn(false), -90F, true));
		// A symphonic horn plays all three parts, in the order melody, harmony, bass, at a pitch
		// that alone gives the melody.
		assertEquals(List.of(OLD.melodySoundEvent(), OLD.harmonySoundEvent(), OLD.bassSoundEvent()), use(player, horn(true), 0F, false));
		// A stack with no instrument set falls back to GREAT.
		assertEquals(List.of(GREAT.comp_349().melodySoundEvent()), use(player, new class_1799(COPPER_HORN), 0F, false));
		assertEquals(List.of(140, class_1839.field_39058, false, true), List.of(COPPER_HORN.method_7881(horn(false), player),
				COPPER_HORN.method_7853(horn(false)), COPPER_HORN.method_7886(horn(false)), COPPER_HORN.method_7886(horn(true))));
	}

	static List<String> tooltip(class_1799 stack, boolean shiftDown) {
		// The shift flag is static, so it stays set after this call; each call sets it again.
		class_437.shiftDown = shiftDown;
		List<class_2561> lines = new ArrayList<>();
		COPPER_HORN.method_7851(stack, null, lines, null);
		// Each line becomes "text/formatting". The cast assumes every tooltip line is a
		// class_5250.
		return lines.stream().map(line -> line.getString() + "/" + ((class_5250) line).formatting).toList();
	}

	@Test
	void tooltipNamesTheInstrumentAndTheSymphonicLines() {
		List<String> lines = List.of("Old Hymn Resting/" + class_124.field_1080, "Symphonic/" + class_124.field_1065, "Plays the melody, harmony and bass at once/" + class_124.field_1063);
		// A plain horn shows only its instrument name, even with shift held.
		assertEquals(lines.subList(0, 1), tooltip(horn(false), true));
		// Symphonic adds its tag line without shift; the description line appears only with shift
		// held (next assertion).
		assertEquals(lines.subList(0, 2), tooltip(horn(true), false));
		assertEquals(lines, tooltip(horn(true), true));
	}

	// A dispenser at POS, facing that way to the block given, dispenses the stack: a sound means no click.
	static class_1937 dispense(class_1799 stack, class_2350 facing, class_2680 inFront) {
		class_1937 world = new class_1937();
		class_2315 dispenser = new class_2315();
		class_2680 state = dispenser.method_9564().method_11657(class_2315.field_10918, facing);
		world.method_8501(POS.method_10093(facing), inFront);
		// The same stack comes back with a count of 1, so dispensing a horn never uses it up.
		assertSame(stack, dispenser.method_10011(world, stack).dispense(new class_2342(world, POS, state), stack));
		assertEquals(1, stack.method_7947());
		// If a sound played, there is one game event at the block in front and no world event. If
		// none played, there is only world event 1000.
		assertEquals(world.sounds.isEmpty() ? List.of() : List.of(new class_1937.GameEvent(class_5712.field_39415, POS.method_10093(facing), class_5712.class_7397.method_43287(inFront))), world.gameEvents);
		assertEquals(world.sounds.isEmpty() ? List.of(1000) : List.of(), world.worldEvents);
		return world;
	}

	static List<class_1937.Sound> played(class_2350 facing, float pitch, class_3414... sounds) {
		// Expected sounds sit at the block in front, with volume 16 and the given pitch.
		return Arrays.stream(sounds).map(sound -> new class_1937.Sound(POS.method_10093(facing), sound, class_3419.field_15247, 16F, pitch)).toList();
	}

	static class_2680 noteBlock(int note) {
		return new class_2428().method_9564().method_11657(class_2741.field_12524, note);
	}

	@Test
	void dispensedCopperHornPlaysThePartItsFacingPicks() {
		// Facing up picks the harmony and facing down the bass. A sideways horn in front of note
		// 24 plays the melody at pitch 2, and note 0 (below) gives pitch 0.5.
		assertEquals(played(field_11036, 1F, OLD.harmonySoundEvent()), dispense(horn(false), field_11036, AIR).sounds);
		assertEquals(played(field_11033, 1F, OLD.bassSoundEvent()), dispense(horn(false), field_11033, AIR).sounds);
		assertEquals(played(EAST, 2F, OLD.melodySoundEvent()), dispense(horn(false), EAST, noteBlock(24)).sounds);
		assertEquals(played(NORTH, 1F, OLD.melodySoundEvent(), OLD.harmonySoundEvent(), OLD.bassSoundEvent()), dispense(horn(true), NORTH, AIR).sounds);
	}

	@Test
	void dispensedGoatHornPlaysItsInstrumentOrTheFirstRegistered() {
		class_6880<class_7444> fly = class_7923.field_41166.method_40290(FLY_GOAT_HORN);
		assertEquals(played(SOUTH, 0.5F, GoatedSoundEvents.FLY_GOAT_HORN_INSTRUMENT.comp_349()), dispense(goatHorn(fly), SOUTH, noteBlock(0)).sounds);
		// With no instrument set, the goat horn plays the sound of the first registered goat horn
		// instrument.
		class_3414 first = class_7923.field_41166.method_40295().getFirst().comp_349().comp_772().comp_349();
		assertEquals(played(SOUTH, 1F, first), dispense(new class_1799(class_1802.field_39057), SOUTH, AIR).sounds);
	}

	@Test
	void onlyItemsOutsideTheSilentTagClick() {
		// Two of an item that is not in the tag play no sound, so dispense expects the click event
		// 1000.
		assertEquals(List.of(), dispense(new class_1799(class_1802.field_8144, 2), SOUTH, AIR).sounds);
		// Silent too when the last one goes as an item.
		class_1937 world = new class_1937();
		new class_2347().dispense(new class_2342(world, POS, null), new class_1799(COPPER_HORN));
		assertEquals(List.of(), world.worldEvents);
	}

	static JsonObject recipeFile(String name) {
		return JsonParser.parseReader(new InputStreamReader(GwasTest.class.getResourceAsStream("/data/gwas/recipe/" + name + ".json"))).getAsJsonObject();
	}

	// Decodes a recipe file through the serializer its type names, as the game loads recipes.
	static class_1869 load(JsonObject json) {
		// The "type" id selects the serializer, and its MapCodec decodes the whole object; the
		// cast assumes a shaped recipe.
		return (class_1869) class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString())).method_53736().decode(json);
	}

	static class_1799 craft(String name, class_1799 stack) {
		// A 2 by 1 grid with an empty first slot and the given stack in the second; the lookup is
		// passed as null.
		return load(recipeFile(name)).method_8116(class_9694.method_59986(2, 1, List.of(class_1799.field_8037, stack)), null);
	}

	@Test
	void craftedCopperHornTakesTheCounterpartOfTheGoatHornsInstrument() {
		// OLD's counterpart is sing_goat_horn (index 1), which maps back to OLD_HYMN.
		class_1799 crafted = craft("copper_horn", goatHorn(OLD.counterpart()));
		assertEquals(List.of(COPPER_HORN, OLD_HYMN), List.of(crafted.method_7909(), crafted.method_57824(INSTRUMENT)));
		// No instrument, a goat horn with no copper counterpart, and a Direct holder of the right
		// value all fall back to GREAT. The match therefore goes by the registered entry, not by
		// an equal value.
		assertSame(GREAT, craft("copper_horn", goatHorn(null)).method_57824(INSTRUMENT));
		assertSame(GREAT, craft("copper_horn", goatHorn(class_7923.field_41166.method_40290(FLY_GOAT_HORN))).method_57824(INSTRUMENT));
		assertSame(GREAT, craft("copper_horn", goatHorn(new class_6880.Direct<>(OLD.counterpart().comp_349()))).method_57824(INSTRUMENT));
	}

	@Test
	void craftedSymphonicCopperHornKeepsTheInstrumentOfTheHornPutIn() {
		class_1799 crafted = craft("symphonic_copper_horn", horn(false));
		assertEquals(List.of(COPPER_HORN, OLD_HYMN, true), List.of(crafted.method_7909(), crafted.method_57824(INSTRUMENT), isSymphonic(crafted)));
	}

	@Test
	void recipeCodecsGiveTheirDefaultsAndPacketCodecsReadBackWhatTheyWrote() {
		class_1869 recipe = load(recipeFile("copper_horn"));
		// Defaults when the file omits them: group "", category field_40251, flag true.
		assertEquals(List.of(CopperHornRecipe.class, "", class_7710.field_40251, true), List.of(recipe.getClass(), recipe.method_8112(), recipe.method_45441(), recipe.method_49188()));
		JsonObject noResult = recipeFile("copper_horn");
		noResult.remove("result");
		// With result missing, the required field throws, so the recipe does not load.
		assertThrows(IllegalStateException.class, () -> load(noResult));

		// Every value differs from the defaults, so the round trip proves each one is written
		// rather than defaulted.
		CopperHornRecipe sent = new CopperHornRecipe("horns", class_7710.EQUIPMENT, recipe.field_47320, new class_1799(COPPER_HORN, 2), false);
		class_9129 buf = new class_9129();
		COPPER_HORN_RECIPE.method_56104().encode(buf, sent);
		SYMPHONIC_COPPER_HORN_RECIPE.method_56104().encode(buf, new SymphonicCopperHornRecipe(sent));
		for (class_1869 read : List.of(COPPER_HORN_RECIPE.method_56104().decode(buf), SYMPHONIC_COPPER_HORN_RECIPE.method_56104().decode(buf))) {
			assertEquals(List.of("horns", class_7710.EQUIPMENT, sent.field_47320, COPPER_HORN, 2, false),
					List.of(read.method_8112(), read.method_45441(), read.field_47320, read.field_9053.method_7909(), read.field_9053.method_7947(), read.method_49188()));
		}
	}

	@Test
	void instrumentComponentGoesByIdAndAFullInstrumentNeedsEveryKey() {
		// The component is written as the instrument's id string, and parsing returns the same
		// registered entry.
		assertEquals(new JsonPrimitive("gwas:old_copper_horn"), INSTRUMENT.codec.encodeStart(OLD_HYMN));
		assertSame(OLD_HYMN, INSTRUMENT.codec.parse(new JsonPrimitive("gwas:old_copper_horn")));
		assertEquals(new JsonPrimitive(true), SYMPHONIC.codec.encodeStart(true));
		class_9129 buf = new class_9129();
		CopperHornInstrument.ENTRY_PACKET_CODEC.encode(buf, OLD_HYMN);
		// The packet codec also hands back the identical entry instance.
		assertSame(OLD_HYMN, CopperHornInstrument.ENTRY_PACKET_CODEC.decode(buf));

		JsonObject json = CopperHornInstrument.CODEC.encodeStart(OLD).getAsJsonObject();
		assertEquals(OLD, CopperHornInstrument.CODEC.parse(json));
		// Removing any single key such as range makes the full instrument codec throw.
		json.remove("range");
		assertThrows(IllegalStateException.class, () -> CopperHornInstrument.CODEC.parse(json));
	}
}
