/*
 * Keeps a list of item pickup notices and draws them as fading boxes stacked upward from near the
 * bottom right of the screen. addPickup merges into or appends to the shared static list. render
 * raises each notice's age once per call, drops expired ones and passes the rest, with fade and
 * slide factors, to drawNotification.
 */
package com.calnovel.untitled.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PickupNotificationHUD {
    private static final List<Notification> notifications = new ArrayList<>();

    private static class Notification {
        class_1799 stack;
        int count;
        int age;
        int maxAge;

        public Notification(class_1799 stack, int count) {
            this.stack = stack;
            this.count = count;
            this.age = 0;
            this.maxAge = 100;
        }
    }

    public static void addPickup(class_1799 stack, int count) {
        // Check if we already have this item active to "stack" the text (e.g. "10x Dirt")
        for (Notification n : notifications) {
            // Merges only into the first method_31577 match younger than maxAge - 10, i.e. 90. For
            // example, 10 at age 50 plus 5 becomes 15 at age 0, while a match at age 95 gets its
            // own entry.
            if (class_1799.method_31577(n.stack, stack) && n.age < n.maxAge - 10) {
                n.count += count;
                n.age = 0; // Reset timer
                return;
            }
        }
        notifications.add(new Notification(stack, count));
    }

    public static void render(class_332 context, float tickDelta) {
        if (notifications.isEmpty()) return;

        class_310 client = class_310.method_1551();
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        context.method_51448().method_22903();
        context.method_51448().method_46416(0, 0, 500); // Push to front

        int yPos = screenHeight - 45; // Start hovering above hotbar

        Iterator<Notification> iterator = notifications.iterator();
        while (iterator.hasNext()) {
            Notification n = iterator.next();
            n.age++;

            // Age rises before this test, so an entry lasts 100 render calls, and a removed entry
            // takes no vertical slot.
            if (n.age >= n.maxAge) {
                iterator.remove();
                continue;
            }

            // Animation: Fade out at the end, slide in at the start
            float alpha = 1.0f;
            if (n.age > n.maxAge - 20) {
                // Fades over the last 20 ages: age 90 gives 1 - 10/20 = 0.5, and age 99 gives
                // 0.05.
                alpha = 1.0f - (n.age - (n.maxAge - 20)) / 20f;
            }

            float slideIn = 1.0f;
            if (n.age < 5) {
                // The first drawn age is 1, giving slideIn 0.2, which drawNotification turns into
                // a 48 pixel shift to the right.
                slideIn = n.age / 5f;
            }

            drawNotification(context, n, screenWidth, yPos, alpha, slideIn, client);
            // Earlier list entries sit lowest; on a 480 high screen they land at y 435, 405, 375.
            yPos -= 30; // Spacing between notifications
        }

        context.method_51448().method_22909();
    }

    private static void drawNotification(class_332 context, Notification n, int screenWidth, int y, float alpha, float slide, class_310 client) {
        String text = n.count + "x " + n.stack.method_7964().getString();
        int textWidth = client.field_1772.method_1727(text);

        // Modern Box Style
        int boxWidth = textWidth + 30;
        int boxHeight = 24;
        int x = screenWidth - boxWidth - 10 + (int)((1.0f - slide) * 60); // Slide in from right

        int rarityColor = LootBeamRenderer.getColor(n.stack);
        int bgR = (rarityColor >> 16) & 0xFF;
        int bgG = (rarityColor >> 8) & 0xFF;
        int bgB = rarityColor & 0xFF;
        // Background alpha peaks at 200, while the stripe and text reach 255.
        int alphaInt = (int)(alpha * 200);

        // Gradient Background
        int colorStart = (alphaInt << 24) | (bgR/5 << 16) | (bgG/5 << 8) | (bgB/5); // Dark Rarity
        int colorEnd = (alphaInt << 24) | 0x000000; // Fade to black

        context.method_25296(x, y, x + boxWidth, y + boxHeight, colorStart, colorEnd);

        // Left Border Stripe
        context.method_25294(x, y, x + 2, y + boxHeight, (int)(alpha * 255) << 24 | rarityColor);

        // Content
        if (alpha > 0.1f) {
            context.method_51427(n.stack, x + 6, y + 4);
            int textColor = 0x00FFFFFF | ((int)(alpha * 255) << 24);
            context.method_51433(client.field_1772, text, x + 26, y + 8, textColor, true);
        }
    }
}
