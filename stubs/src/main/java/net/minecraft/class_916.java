package net.minecraft;

/** Stand-in for Minecraft's ItemEntityRenderer; the item model itself isn't drawn. */
public class class_916 extends class_897<class_1542> {
	public class_916(class_5617.class_5618 ctx) { super(ctx); }

	public void method_3996(class_1542 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}
}
