package net.minecraft;

/** Stand-in for Minecraft's Item: just its English name. */
public class class_1792 {
	final String name;

	public class_1792(String name) { this.name = name; }
}
