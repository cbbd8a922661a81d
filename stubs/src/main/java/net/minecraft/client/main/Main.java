package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

/** Stand-in for the game's start: a short play session, as the README tells; the tests play through it too. */
public class Main {
	public static final class_310 client = new class_310(new class_1041(427, 240));
	public static final class_638 world = new class_638();
	public static final class_746 player = new class_746();

	static {
		client.field_1724 = player;
		client.field_1719 = player;
		world.method_2942(player.method_5628(), player);
	}

	/** Drops ITEM[:COUNT][:enchanted] at x blocks from the player, aged 20 ticks; null for an unknown item. */
	public static class_1542 drop(String arg, double x) {
		String[] parts = arg.split(":");
		class_1792 item = class_1802.BY_ID.get(parts[0]);
		if (item == null) return null;
		class_1542 entity = new class_1542(new class_1799(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1, arg.endsWith(":enchanted")));
		entity.method_5814(x, 0, 0);
		entity.field_6012 = 20;
		world.method_2942(entity.method_5628(), entity);
		return entity;
	}

	public static List<float[]> render(class_1542 entity, class_4587 matrices) {
		class_287 buffer = new class_287();
		new class_916(new class_5617.class_5618()).method_3996(entity, 0, 0, matrices, layer -> buffer, 0xF000F0);
		return buffer.vertices;
	}

	public static void pickup(int entityId, int collectorId, int amount) {
		new class_634(world).method_11150(new class_2775(entityId, collectorId, amount));
	}

	public static List<String> frame() {
		class_332 context = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
		return context.drawn;
	}

	/**
	 * Unlike Minecraft's Main, which parses launch options and starts the game, each argument here
	 * names an item to drop, render and pick up. The HUD is then printed at frames 3, 50, 90 and
	 * 100.
	 */
	public static void main(String[] args) {
		List<class_1542> items = new ArrayList<>();
		for (String arg : args) {
			class_1542 entity = drop(arg, 3 * (items.size() + 1));
			if (entity == null) System.out.println("Unknown item, skipped: " + arg);
			else items.add(entity);
		}
		for (class_1542 entity : items) {
			List<float[]> beam = render(entity, new class_4587());
			class_1799 stack = entity.method_6983();
			System.out.printf("%s x%d at %.0f blocks: ", stack.method_7964().getString(), stack.method_7947(), entity.method_5739(player));
			if (beam.isEmpty()) System.out.println("no beam");
			else System.out.printf("beam of %d vertices, colour %06X, top at %.2f%n", beam.size(), Math.round(beam.get(2)[3] * 255) << 16 | Math.round(beam.get(2)[4] * 255) << 8 | Math.round(beam.get(2)[5] * 255), beam.get(0)[1]);
		}
		for (class_1542 entity : items) {
			int count = entity.method_6983().method_7947();
			if (count > 0) pickup(entity.method_5628(), player.method_5628(), count);
		}
		for (int frame = 1; frame <= 100; frame++) {
			List<String> drawn = frame();
			if (frame == 3 || frame == 50 || frame == 90 || frame == 100) System.out.println("HUD frame " + frame + ": " + (drawn.isEmpty() ? "nothing" : String.join("\n  ", drawn)));
		}
	}
}
