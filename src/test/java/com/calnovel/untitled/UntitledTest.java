/*
 * Plays the mod through Main's static client, world and player, which every test shares. Items are
 * dropped into that world, and beams are rendered into a buffer that records each vertex. Pickup
 * packets go through the network handler, and HUD frames are recorded as "kind x y AARRGGBB text".
 * Each test first draws 100 frames, which is enough for any earlier notification to expire.
 */
package com.calnovel.untitled;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import com.calnovel.untitled.client.LootBeamRenderer;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class UntitledTest {
	static void pick(String item, int amount) { pickup(drop(item, 3).method_5628(), player.method_5628(), amount); }

	static List<String> after(int frames, String kind) {
		List<String> drawn = List.of();
		for (int i = 0; i < frames; i++) drawn = frame();
		return drawn.stream().filter(d -> d.startsWith(kind)).toList();
	}

	@BeforeEach
	void expireOldNotifications() { after(100, ""); }

	@Test
	void beamHasTierColourCrossedPlanesFlatGroundAndRestoresStack() {
		class_4587 matrices = new class_4587();
		List<float[]> v = render(drop("diamond", 3), matrices);
		assertEquals(48, v.size());
		assertArrayEquals(new float[] {0x90 / 255f, 0x40 / 255f, 1}, Arrays.copyOfRange(v.get(2), 3, 6), 1e-6f);
		// This is the dot product of the x-z directions of edge 0→2 and edge 16→18. Zero means the
		// two beam planes cross at right angles.
		assertEquals(0, (v.get(0)[0] - v.get(2)[0]) * (v.get(16)[0] - v.get(18)[0]) + (v.get(0)[2] - v.get(2)[2]) * (v.get(16)[2] - v.get(18)[2]), 1e-6);
		for (float[] ground : v.subList(32, 48)) assertEquals(0.05f, ground[1], 1e-6);
		// Rendering must pop every matrix it pushes, so the caller's stack ends back at identity.
		assertEquals(new Matrix4f(), matrices.method_23760().method_23761());
	}

	@Test
	void noBeamWhenYoungFarOrEmpty() {
		class_1542 young = drop("diamond", 3);
		young.field_6012 = 1;
		assertEquals(List.of(), render(young, new class_4587()));
		assertEquals(List.of(), render(drop("diamond", 33), new class_4587()));
		assertEquals(List.of(), render(drop("diamond:0", 3), new class_4587()));
	}

	@Test
	void colourGroups() {
		String[][] groups = {{"enchanted_golden_apple", "nether_star", "totem_of_undying", "elytra"}, {"diamond", "netherite_ingot", "dragon_egg", "dirt:1:enchanted"}, {"gold_ingot", "emerald", "ender_pearl"}, {"iron_ingot", "redstone", "experience_bottle"}, {"dirt"}};
		int[] colours = {0xFFAA00, 0x9040FF, 0x00A0FF, 0x40FF40, 0xFFFFFF};
		for (int i = 0; i < groups.length; i++) for (String item : groups[i]) assertEquals(colours[i], LootBeamRenderer.getColor(drop(item, 3).method_6983()), item);
	}

	@Test
	void playerPickupShowsPacketCountForWholeAndPartialStacks() {
		pick("diamond:3", 3);
		pick("iron_ingot:5", 2);
		// Text is right-aligned to x 413 at 6 pixels a character: 353 + 10·6 and 335 + 13·6. The
		// newer entry sits 30 pixels higher.
		assertEquals(List.of("text 353 203 FFFFFFFF 3x Diamond", "text 335 173 FFFFFFFF 2x Iron Ingot"), after(5, "text"));
	}

	@Test
	void noNotificationForOtherCollectorUnknownOrNonItem() {
		class_746 other = new class_746();
		world.method_2942(other.method_5628(), other);
		pickup(drop("diamond", 3).method_5628(), other.method_5628(), 1);
		pickup(-1, player.method_5628(), 1);
		pickup(other.method_5628(), player.method_5628(), 1);
		assertEquals(List.of(), after(1, ""));
	}

	@Test
	void notificationSlidesInFadesAndExpires() {
		pick("diamond", 1);
		// On frame 1 the text sits 48 pixels right of its settled x of 353. By frame 90 its alpha
		// is 7F, and 100 frames remove it.
		assertEquals(List.of("text 401 203 FFFFFFFF 1x Diamond"), after(1, "text"));
		assertEquals(List.of("text 353 203 7FFFFFFF 1x Diamond"), after(89, "text"));
		assertEquals(List.of(), after(10, ""));
	}

	@Test
	void samePickupMergesAndRestartsUnlessInLastTenFramesThenStacksAbove() {
		pick("diamond", 1);
		after(50, "");
		pick("diamond", 2);
		// The pickup on frame 51 merges 1 + 2 into 3 and restarts the slide from 401.
		assertEquals(List.of("text 401 203 FFFFFFFF 3x Diamond"), after(1, "text"));
		after(89, "");
		pick("diamond", 4);
		// This is frame 91 of the restarted entry, which is already fading (alpha 72), so the new
		// pickup takes its own line above instead of merging.
		assertEquals(List.of("text 353 203 72FFFFFF 3x Diamond", "text 401 173 FFFFFFFF 4x Diamond"), after(1, "text"));
	}
}
