package net.minecraft;

import net.fabricmc.loader.Knot;

/** Stand-in for Minecraft's MinecraftClient; its constructor runs the mods' entrypoints, as Fabric's hook does. */
public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_1297 field_1719;
	public final class_327 field_1772 = new class_327();
	private final class_1041 window;

	public class_310(class_1041 window) {
		instance = this;
		this.window = window;
		Knot.runEntrypoints();
	}

	public static class_310 method_1551() { return instance; }

	public class_1041 method_22683() { return window; }
}
