/*
 * Draws a coloured, slowly turning beam and a flat ground patch under a class_1542. render filters
 * entities by field_6012, distance and empty stack, then picks a colour from getColor. It emits
 * three planes through drawSoftPlane, which builds each plane from vertex calls sharing one buffer
 * and matrix. PickupNotificationHUD also calls getColor, so the beam and the notification stripe
 * use the same colour.
 */
package com.calnovel.untitled.client;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

public class LootBeamRenderer {

    public static void render(class_1542 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        // Skips entities whose field_6012 is 0 or 1; the same counter drives time below, so spin
        // and width start from it.
        if (entity.field_6012 < 2) return;

        class_310 client = class_310.method_1551();
        // Only a method_5739 result above 32.0 skips drawing; exactly 32 still draws.
        if (entity.method_5739(client.field_1719) > 32.0f) return;

        class_1799 stack = entity.method_6983();
        if (stack.method_7960()) return;

        int color = getColor(stack);
        // Unpacks 0xRRGGBB into 0..1 floats, e.g. 0x9040FF gives red 144/255 ≈ 0.565, green 64/255
        // ≈ 0.251 and blue 1.0.
        float red = ((color >> 16) & 0xFF) / 255.0f;
        float green = ((color >> 8) & 0xFF) / 255.0f;
        float blue = (color & 0xFF) / 255.0f;

        // tickDelta makes time fractional between ticks: field_6012 40 with tickDelta 0.5 gives
        // 40.5, which the rotation below turns into 121.5 degrees.
        float time = entity.field_6012 + tickDelta;
        float breatheScale = class_3532.method_15374(time * 0.1f) * 0.05f;

        // breatheScale is added to both the beam width and the ground patch size, so the two grow
        // and shrink together.
        float beamWidth = 0.25f + breatheScale;
        float beamHeight = 1.6f;
        float alpha = 0.45f;

        matrices.method_22903();
        matrices.method_22904(0, 0.05, 0);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 3.0f));

        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23593());
        Matrix4f matrix = matrices.method_23760().method_23761();

        // Beam Planes
        drawSoftPlane(buffer, matrix, beamWidth, beamHeight, red, green, blue, alpha);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0f));
        drawSoftPlane(buffer, matrix, beamWidth, beamHeight, red, green, blue, alpha);

        // Ground Circle
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
        float circleSize = 0.4f + breatheScale;
        // Shifts by half the patch size after the field_40714 turn, e.g. -0.2 for a circleSize of
        // 0.4; the patch uses a fixed 0.3 alpha instead of 0.45.
        matrices.method_22904(0, -circleSize / 2, 0);
        drawSoftPlane(buffer, matrix, circleSize, circleSize, red, green, blue, 0.3f);

        matrices.method_22909();
    }

    /**
     * Emits four groups of four vertices in the z=0 plane, spanning x from -width/2 to width/2 and
     * y from 0 to height. The first two groups are the left and right halves, and the last two are
     * the same halves in reversed order. Only each group's bottom centre vertex carries alpha, so
     * the colour fades toward both sides and the top. Width 0.25 puts the edges at ±0.125.
     */
    private static void drawSoftPlane(class_4588 buffer, Matrix4f matrix, float width, float height, float r, float g, float b, float alpha) {
        float halfW = width / 2.0f;
        float y1 = 0.0f;
        float y2 = height;

        // Left Edge (Transparent)
        vertex(buffer, matrix, -halfW, y2, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, -halfW, y1, 0, r, g, b, 0.0f);
        // Center (Solid)
        vertex(buffer, matrix, 0, y1, 0, r, g, b, alpha);
        vertex(buffer, matrix, 0, y2, 0, r, g, b, 0.0f);

        // Center (Solid)
        vertex(buffer, matrix, 0, y2, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, 0, y1, 0, r, g, b, alpha);
        // Right Edge (Transparent)
        vertex(buffer, matrix, halfW, y1, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, halfW, y2, 0, r, g, b, 0.0f);

        // Back faces (reverse winding)
        vertex(buffer, matrix, halfW, y2, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, halfW, y1, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, 0, y1, 0, r, g, b, alpha);
        vertex(buffer, matrix, 0, y2, 0, r, g, b, 0.0f);

        vertex(buffer, matrix, 0, y2, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, 0, y1, 0, r, g, b, alpha);
        vertex(buffer, matrix, -halfW, y1, 0, r, g, b, 0.0f);
        vertex(buffer, matrix, -halfW, y2, 0, r, g, b, 0.0f);
    }

    private static void vertex(class_4588 buffer, Matrix4f matrix, float x, float y, float z, float r, float g, float b, float a) {
        buffer.method_22918(matrix, x, y, z).method_22915(r, g, b, a).method_1344();
    }

    /**
     * Checks run top to bottom and the first match wins. A stack with method_7942 true gets
     * 0x9040FF unless its item is in the first list, and anything unmatched is white.
     */
    public static int getColor(class_1799 stack) {
        // --- TIER COLORS ---
        if (stack.method_7909() == class_1802.field_8367 || stack.method_7909() == class_1802.field_8137 || stack.method_7909() == class_1802.field_8288 || stack.method_7909() == class_1802.field_8833) return 0xFFAA00;
        if (stack.method_7909() == class_1802.field_8477 || stack.method_7909() == class_1802.field_22020 || stack.method_7909() == class_1802.field_8840 || stack.method_7942()) return 0x9040FF;

        // --- RESOURCE COLORS ---
        if (stack.method_7909() == class_1802.field_8695 || stack.method_7909() == class_1802.field_8687 || stack.method_7909() == class_1802.field_8634) return 0x00A0FF;
        if (stack.method_7909() == class_1802.field_8620 || stack.method_7909() == class_1802.field_8725 || stack.method_7909() == class_1802.field_8287) return 0x40FF40;

        return 0xFFFFFF; // Default
    }
}
