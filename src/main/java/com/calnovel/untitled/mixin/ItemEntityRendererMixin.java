/*
 * Runs LootBeamRenderer.render at the head of every class_916 method_3996 call, passing the same
 * tickDelta, matrix stack and vertex provider; yaw and light are not used.
 */
package com.calnovel.untitled.mixin;

import com.calnovel.untitled.client.LootBeamRenderer;

import net.minecraft.class_1542;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_916.class)
public abstract class ItemEntityRendererMixin extends class_897<class_1542> {

    protected ItemEntityRendererMixin(class_5617.class_5618 ctx) {
        super(ctx);
    }

    /**
     * Because it runs at HEAD, the beam is emitted before any of method_3996's own drawing, and
     * the filters on age, distance and empty stack all live in LootBeamRenderer.
     */
    @Inject(method = "method_3996", at = @At("HEAD"))
    public void renderBeam(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        LootBeamRenderer.render(itemEntity, tickDelta, matrixStack, vertexConsumerProvider);
    }
}
