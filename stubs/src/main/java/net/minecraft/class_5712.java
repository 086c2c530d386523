// Stands in for Minecraft's GameEvent
package net.minecraft;

public record class_5712() {
	/**
	 * Not added to any registry here, unlike Minecraft's registered event.
	 */
	public static final class_6880.class_6883<class_5712> field_39415 = new class_6880.class_6883<>(
			class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("game_event")), class_2960.method_60654("instrument_play")), new class_5712());
	public record class_7397(class_1297 sourceEntity, class_2680 affectedState) {
		public static class_7397 method_43285(class_1297 sourceEntity) { return new class_7397(sourceEntity, null); }
		public static class_7397 method_43287(class_2680 affectedState) { return new class_7397(null, affectedState); }
	}
}
