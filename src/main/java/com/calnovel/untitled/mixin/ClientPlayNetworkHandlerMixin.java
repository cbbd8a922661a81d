/*
 * Hooks class_634's method_11150. When the collector's method_5628 equals client.field_1724's and
 * the collected entity is a class_1542, it prints the item name and queues a notification with the
 * packet's count.
 */
package com.calnovel.untitled.mixin;

import com.calnovel.untitled.client.PickupNotificationHUD;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_2775;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Shadow private class_638 field_3699;

    // Inject into the item pickup animation packet handler, before it decrements the stack and removes the entity
    @Inject(method = "method_11150", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7934(I)V"))
    public void onPickup(class_2775 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // field_3699 is shadowed from the target class; without it, or without client.field_1724,
        // neither entity lookup can run.
        if (client.field_1724 == null || this.field_3699 == null) return;

        class_1297 collector = this.field_3699.method_8469(packet.method_11912());
        class_1297 item = this.field_3699.method_8469(packet.method_11915());

        if (collector == null || item == null) return;

        // If the Player is the collector
        if (collector.method_5628() == client.field_1724.method_5628()) {
            if (item instanceof class_1542 itemEntity) {
                // Debug output to the console
                System.out.println("PICKUP DETECTED: " + itemEntity.method_6983().method_7964().getString());

                // Passes method_7972 of the stack, not the stack itself, along with the count that
                // packet.method_11913 reports.
                PickupNotificationHUD.addPickup(itemEntity.method_6983().method_7972(), packet.method_11913());
            }
        }
    }
}
