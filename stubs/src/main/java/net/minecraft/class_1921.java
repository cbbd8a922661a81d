package net.minecraft;

/** Stand-in for Minecraft's RenderLayer. */
public class class_1921 {
	/**
	 * Holds no vertex format or render state, unlike a real RenderLayer.
	 */
	private static final class_1921 TRANSLUCENT = new class_1921();

	public static class_1921 method_23593() { return TRANSLUCENT; }
}
