// Stand-in for Fabric Loader's start: it calls the entrypoints of each fabric.mod.json on the classpath, then
// carries out one loot table load of the game with the mods' resources and the data packs given as arguments.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.LootManager;

public class Start {
    /** Every entrypoint created, in the order they were called. */
    public static final List<Object> ENTRYPOINTS = new ArrayList<>();
    public static final LootManager LOOT_MANAGER = new LootManager();

    public static void main(String[] args) throws Exception {
        List<Path> packs = new ArrayList<>();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Start.class.getClassLoader().getResources("fabric.mod.json"))) {
            Path modJson = Path.of(url.toURI());
            packs.add(modJson.getParent());
            mods.add(JsonParser.parseString(Files.readString(modJson)).getAsJsonObject().getAsJsonObject("entrypoints"));
        }
        for (ModInitializer entrypoint : entrypoints(mods, "main", ModInitializer.class)) entrypoint.onInitialize();
        for (ClientModInitializer entrypoint : entrypoints(mods, "client", ClientModInitializer.class)) entrypoint.onInitializeClient();
        for (DataGeneratorEntrypoint entrypoint : entrypoints(mods, "fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
        }
        for (String pack : args) packs.add(Path.of(pack));
        LOOT_MANAGER.load(packs).forEach((id, table) -> System.out.println(id + " " + table));
    }

    /** Creates the classes that the mods name under the key; a name that does not resolve, or a class of another type, ends the start. */
    private static <T> List<T> entrypoints(List<JsonObject> mods, String key, Class<T> type) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        for (JsonObject mod : mods) {
            for (JsonElement name : mod.has(key) ? mod.getAsJsonArray(key) : new JsonArray()) {
                created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
        ENTRYPOINTS.addAll(created);
        return created;
    }
}
