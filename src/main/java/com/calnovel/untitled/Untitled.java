/*
 * Initialization for this entry point only logs one line and registers nothing; MOD_ID doubles as
 * the logger's name.
 */
package com.calnovel.untitled;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Untitled implements ModInitializer {
	public static final String MOD_ID = "untitled";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Loot beams and pickup notifications are CLIENT-side features.
		LOGGER.info("Untitled Mod initialized!");
	}
}
