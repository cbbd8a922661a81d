package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory and its Context. */
public interface class_5617 {
	class class_5618 {
	}
}
