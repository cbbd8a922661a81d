package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DrawContext: records each draw as "kind x y AARRGGBB detail". */
public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() { return matrices; }

	private void draw(String kind, int x, int y, int color, String detail) {
		drawn.add(String.format("%s %d %d %08X %s", kind, x, y, color, detail));
	}

	public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
		draw("gradient", x1, y1, colorStart, String.format("to %d %d %08X", x2, y2, colorEnd));
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		draw("fill", x1, y1, color, "to " + x2 + " " + y2);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		draw("item", x, y, -1, stack.method_7964().getString());
	}

	/**
	 * The shadow flag is ignored here; Minecraft draws a drop shadow under the text when it is
	 * true.
	 */
	public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		draw("text", x, y, color, text);
		return x + textRenderer.method_1727(text);
	}
}
