// Stands in for Fabric API's ItemGroupEvents and Event: listeners editing a creative tab as it is built
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.*;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();
	public static Event modifyEntriesEvent(class_5321<class_1761> group) { return EVENTS.computeIfAbsent(group, key -> new Event()); }
	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
	public static final class Event {
		private final List<ModifyEntries> listeners = new ArrayList<>();
		public void register(ModifyEntries listener) { listeners.add(listener); }
		public ModifyEntries invoker() { return entries -> listeners.forEach(listener -> listener.modifyEntries(entries)); }
	}
}
