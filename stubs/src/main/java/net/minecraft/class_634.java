package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: the pickup packet's effect on the world, without sound or particles. */
public class class_634 {
	private class_638 field_3699;

	public class_634(class_638 world) { this.field_3699 = world; }

	public void method_11150(class_2775 packet) {
		if (field_3699.method_8469(packet.method_11915()) instanceof class_1542 item) {
			class_1799 stack = item.method_6983();
			stack.method_7934(packet.method_11913());
			if (stack.method_7960()) field_3699.method_2945(packet.method_11915());
		}
	}
}
