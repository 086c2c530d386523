// Stands in for Minecraft's World: block states by position, and each sound and event, in order
package net.minecraft;

import java.util.*;

public class class_1937 {
	private static final class_2680 AIR = new class_2248().method_9564();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<GameEvent> gameEvents = new ArrayList<>();
	public final List<Integer> worldEvents = new ArrayList<>();
	public record Sound(Object at, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public record GameEvent(class_6880<class_5712> event, Object at, class_5712.class_7397 emitter) {}
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR); }
	public boolean method_8501(class_2338 pos, class_2680 state) { return states.put(pos, state) != state; }
	/**
	 * Records the sound for the source player too, whom Minecraft's server skips.
	 */
	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(pos, sound, category, volume, pitch)); }
	public void method_43129(class_1657 source, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(entity, sound, category, volume, pitch)); }
	public void method_32888(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) { gameEvents.add(new GameEvent(event, pos, emitter)); }
	public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) { gameEvents.add(new GameEvent(event, pos, emitter)); }
	/**
	 * Keeps only the event id and drops the position and data.
	 */
	public void method_20290(int eventId, class_2338 pos, int data) { worldEvents.add(eventId); }
}
