/*
 * Hooks PickupNotificationHUD.render into every HUD render callback; those calls are the only
 * place notifications age and expire.
 */
package com.calnovel.untitled.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class UntitledClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register HUD
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            PickupNotificationHUD.render(context, tickDelta);
        });
    }
}
