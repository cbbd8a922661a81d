package net.minecraft;

/** Stand-in for Minecraft's Text: a literal string. */
public interface class_2561 {
	String getString();

	static class_2561 method_30163(String string) { return () -> string; }
}
