// Stand-in for the game's loot manager: one load of the data packs' loot tables, each rebuilt through
// LootTableEvents.MODIFY.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class LootManager {
    private Map<class_2960, LootTable> tables = new LinkedHashMap<>();

    public LootTable method_367(class_2960 id) {
        return tables.getOrDefault(id, new LootTable(new class_55[0]));
    }

    /** Reads data/NAMESPACE/loot_tables/PATH.json of each pack in order; a later pack replaces a table of the same id. */
    public Map<class_2960, LootTable> load(List<Path> packs) throws IOException {
        Map<class_2960, LootTable> loaded = new LinkedHashMap<>();
        Map<class_2960, Path> sources = new HashMap<>();
        for (Path pack : packs) {
            Path data = pack.resolve("data");
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path name = data.relativize(file);
                    if (name.getNameCount() < 3 || !name.getName(1).toString().equals("loot_tables") || !file.toString().endsWith(".json")) continue;
                    String path = name.subpath(2, name.getNameCount()).toString();
                    LootTable.Builder table = new LootTable.Builder(new class_55[0]);
                    // Only the pools array is read, each pool kept as raw JSON, whereas the game
                    // parses and checks the whole table.
                    for (JsonElement pool : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("pools")) table.pool(new class_55(pool));
                    class_2960 id = new class_2960(name.getName(0).toString(), path.substring(0, path.length() - 5));
                    loaded.put(id, table.build());
                    sources.put(id, pack);
                }
            }
        }
        tables = loaded;
        Map<class_2960, LootTable> built = new LinkedHashMap<>();
        loaded.forEach((id, table) -> {
            LootTable.Builder builder = new LootTable.Builder(table.field_943);
            // Listeners get the pack folders and the table's pack folder, where Fabric API passes
            // a resource manager and a LootTableSource.
            for (LootTableEvents.Modify listener : LootTableEvents.MODIFY.listeners) listener.modifyLootTable(packs, this, id, builder, sources.get(id));
            built.put(id, builder.build());
        });
        tables = built;
        return built;
    }
}
