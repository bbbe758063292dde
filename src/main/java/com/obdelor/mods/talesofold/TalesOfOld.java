/*
 * Common mod entry point: initialization logs a startup message, then registers the loot table
 * extensions; MOD_ID also serves as the namespace of this mod's own loot tables.
 */
package com.obdelor.mods.talesofold;

import com.obdelor.mods.talesofold.util.ModLootTableModifiers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TalesOfOld implements ModInitializer {
	public static final String MOD_ID = "talesofold";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Minecraft World! Tales of Old Mod just Initizalized.");

		ModLootTableModifiers.registerModLootTableModifiers();
	}
}
