package net.minecraft;

/** Stand-in for Minecraft's Entity: an id, a position and an age. */
public class class_1297 {
	private static int lastId;
	private final int id = ++lastId;
	private double x, y, z;
	public int field_6012;

	public int method_5628() { return id; }

	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public float method_5739(class_1297 other) {
		return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}
}
