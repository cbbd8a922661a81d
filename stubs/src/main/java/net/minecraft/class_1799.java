package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item, a count and whether it is enchanted. */
public class class_1799 {
	private final class_1792 item;
	private int count;
	private final boolean enchanted;

	public class_1799(class_1792 item, int count, boolean enchanted) { this.item = item; this.count = count; this.enchanted = enchanted; }

	public class_1792 method_7909() { return item; }

	public int method_7947() { return count; }

	/**
	 * Only the count decides emptiness here; Minecraft also treats an air stack as empty.
	 */
	public boolean method_7960() { return count <= 0; }

	public class_2561 method_7964() { return class_2561.method_30163(item.name); }

	public class_1799 method_7972() { return new class_1799(item, count, enchanted); }

	public void method_7934(int amount) { count -= amount; }

	public boolean method_7942() { return enchanted; }

	public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && a.enchanted == b.enchanted; }
}
