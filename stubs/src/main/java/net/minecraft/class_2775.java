package net.minecraft;

/** Stand-in for Minecraft's ItemPickupAnimationS2CPacket. */
public class class_2775 {
	/**
	 * No network buffer reading or writing here.
	 */
	private final int entityId, collectorId, amount;

	public class_2775(int entityId, int collectorId, int amount) { this.entityId = entityId; this.collectorId = collectorId; this.amount = amount; }

	public int method_11915() { return entityId; }

	public int method_11912() { return collectorId; }

	public int method_11913() { return amount; }
}
