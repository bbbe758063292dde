/*
 * Extends vanilla chest and entity loot tables with pools copied from this mod's own loot tables.
 * registerModLootTableModifiers calls modifyLootTable once per target and source pair. Each call
 * registers a listener on Fabric's loot table modify event. Later, whenever the target table
 * loads, that listener copies the source table's pools into it, so nothing changes at registration
 * time.
 */
package com.obdelor.mods.talesofold.util;

import com.obdelor.mods.talesofold.TalesOfOld;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_55;

public class ModLootTableModifiers {
    /**
     * Appends the pools of this mod's loot table at the given path onto the loot table with the given id
     * whenever that table is loaded.
     * @param id the loot table to extend
     * @param lootTablePath path of this mod's loot table whose pools are added
     */
    public static void modifyLootTable(class_2960 id, String lootTablePath) {
        // Each call adds a separate listener, and the event fires it for every loot table being
        // loaded. Registering the same pair twice would therefore append its pools twice.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, lootTableId, supplier, setter) -> {
            // Only the exact target id passes, so every other table is left untouched by this
            // listener.
            if (id.equals(lootTableId)) {
                // The source table is looked up at load time through the manager passed in, using
                // this mod's namespace and lootTablePath, and its field_943 array supplies the
                // pools.
                class_55[] pools = lootManager.method_367(new class_2960(TalesOfOld.MOD_ID, lootTablePath)).field_943;
                // When field_943 is null, nothing is appended and the target keeps only its own
                // pools.
                if (pools != null) {
                    for (class_55 pool : pools) {
                        // Pools are added alongside the target's existing pools rather than
                        // replacing them, so the vanilla loot still rolls.
                        supplier.pool(pool);
                    }
                }

            }
        });
    }

    /**
     * Edit minecraft loot tables such that this mod's expanded loot tables are added to the equation.
     */
    public static void registerModLootTableModifiers() {
        // Each target here uses a mod table with the same path. Six of them (desert pyramid,
        // igloo, jungle temple, nether bridge, ancient city, end city) are registered again below
        // with builder_chests, so two listeners match them and they gain pools from both sources.
        modifyLootTable(new class_2960("minecraft", "chests/desert_pyramid"), "chests/desert_pyramid");
        modifyLootTable(new class_2960("minecraft", "chests/igloo_chest"), "chests/igloo_chest");
        modifyLootTable(new class_2960("minecraft", "chests/jungle_temple"), "chests/jungle_temple");
        modifyLootTable(new class_2960("minecraft", "chests/nether_bridge"), "chests/nether_bridge");
        modifyLootTable(new class_2960("minecraft", "chests/woodland_mansion"), "chests/woodland_mansion");
        modifyLootTable(new class_2960("minecraft", "chests/ancient_city"), "chests/ancient_city");
        modifyLootTable(new class_2960("minecraft", "chests/spawn_bonus_chest"), "chests/spawn_bonus_chest");
        modifyLootTable(new class_2960("minecraft", "chests/end_city_treasure"), "chests/end_city_treasure");

        // All three shipwreck variants share the treasure source, so map and supply chests also
        // receive the treasure pools.
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_map"), "chests/shipwreck_treasure");
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_treasure"), "chests/shipwreck_treasure");
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_supply"), "chests/shipwreck_treasure");

        // The sixteen village tables all draw from one shared chests/village source.
        modifyLootTable(new class_2960("minecraft", "chests/village/village_armorer"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_butcher"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_cartographer"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_desert_house"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_fisher"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_fletcher"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_mason"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_plains_house"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_savanna_house"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_shepherd"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_snowy_house"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_taiga_house"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_tannery"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_temple"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_toolsmith"), "chests/village");
        modifyLootTable(new class_2960("minecraft", "chests/village/village_weaponsmith"), "chests/village");

        // The corridor, crossing and library stronghold tables share the chests/stronghold source.
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_corridor"), "chests/stronghold");
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_crossing"), "chests/stronghold");
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_library"), "chests/stronghold");

        // builder_chests is spread across seventeen tables, and twelve of them also appear above,
        // so those end up with two added sources. The woodland mansion, bonus chest and village
        // tables get nothing from builder_chests.
        modifyLootTable(new class_2960("minecraft", "chests/abandoned_mineshaft"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/ancient_city"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/ancient_city_ice_box"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/buried_treasure"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/desert_pyramid"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/end_city_treasure"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/igloo_chest"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/jungle_temple"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/jungle_temple_dispenser"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/nether_bridge"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/ruined_portal"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_map"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_supply"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/shipwreck_treasure"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_corridor"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_crossing"), "chests/builder_chests");
        modifyLootTable(new class_2960("minecraft", "chests/stronghold_library"), "chests/builder_chests");

        // Besides chests, the enderman entity loot table is extended from the mod's
        // entities/enderman table.
        modifyLootTable(new class_2960("minecraft", "entities/enderman"), "entities/enderman");

        // Logged once all listeners are registered; the pools themselves are copied only later,
        // each time a target table loads.
        TalesOfOld.LOGGER.info("Tales Of Old LootTables initialized.");
    }
}
