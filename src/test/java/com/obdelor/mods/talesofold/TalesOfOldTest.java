package com.obdelor.mods.talesofold;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.Start;
import net.minecraft.class_2960;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the mod once per JVM, as its loot table listeners stay registered for good. */
class TalesOfOldTest {
    @BeforeAll
    static void start() throws Exception {
        Start.main(new String[] {"stubs/datapack"});
    }

    /** The last item that each pool of the loaded minecraft: table names, in pool order. */
    private static List<String> items(String path) {
        return Stream.of(Start.LOOT_MANAGER.method_367(new class_2960("minecraft", path)).field_943)
                .map(pool -> pool.toString().replaceAll(".*\"minecraft:(\\w+)\"}].*", "$1")).toList();
    }

    @Test
    void fabricModJsonStartsAllThreeEntrypoints() {
        assertEquals(List.of(TalesOfOld.class, TalesOfOldClient.class, TalesOfOldDataGenerator.class),
                Start.ENTRYPOINTS.stream().map(Object::getClass).toList());
    }

    @Test
    void loadAppendsTheModPoolsToTheListedTablesOnly() {
        assertEquals(List.of("bone", "gold_ingot", "cobblestone"), items("chests/desert_pyramid"));
        assertEquals(List.of("map", "diamond", "cobblestone"), items("chests/shipwreck_map"));
        assertEquals(List.of("saddle"), items("chests/simple_dungeon"));
        assertEquals(List.of("ender_pearl", "ender_eye"), items("entities/enderman"));
    }
}
