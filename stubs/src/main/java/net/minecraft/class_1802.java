package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Items and its registry: the items that the mod names, found by id. */
public class class_1802 {
	/**
	 * Only these fourteen items exist here, keyed by bare path. An unknown id gives null, whereas
	 * Minecraft's item registry returns air.
	 */
	public static final Map<String, class_1792> BY_ID = new HashMap<>();
	public static final class_1792 field_8367 = add("enchanted_golden_apple", "Enchanted Golden Apple");
	public static final class_1792 field_8137 = add("nether_star", "Nether Star");
	public static final class_1792 field_8288 = add("totem_of_undying", "Totem of Undying");
	public static final class_1792 field_8833 = add("elytra", "Elytra");
	public static final class_1792 field_8477 = add("diamond", "Diamond");
	public static final class_1792 field_22020 = add("netherite_ingot", "Netherite Ingot");
	public static final class_1792 field_8840 = add("dragon_egg", "Dragon Egg");
	public static final class_1792 field_8695 = add("gold_ingot", "Gold Ingot");
	public static final class_1792 field_8687 = add("emerald", "Emerald");
	public static final class_1792 field_8634 = add("ender_pearl", "Ender Pearl");
	public static final class_1792 field_8620 = add("iron_ingot", "Iron Ingot");
	public static final class_1792 field_8725 = add("redstone", "Redstone Dust");
	public static final class_1792 field_8287 = add("experience_bottle", "Bottle o' Enchanting");
	public static final class_1792 field_8831 = add("dirt", "Dirt");

	private static class_1792 add(String id, String name) {
		class_1792 item = new class_1792(name);
		BY_ID.put(id, item);
		return item;
	}
}
