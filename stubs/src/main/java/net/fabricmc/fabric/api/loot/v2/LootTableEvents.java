// Stand-in for Fabric API's loot table events: MODIFY keeps its listeners in registration order.
package net.fabricmc.fabric.api.loot.v2;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.LootManager;
import net.minecraft.LootTable;
import net.minecraft.class_2960;

public final class LootTableEvents {
    public static final Event MODIFY = new Event();

    public interface Modify {
        void modifyLootTable(List<Path> resourceManager, LootManager lootManager, class_2960 id, LootTable.Builder tableBuilder, Path source);
    }

    public static final class Event {
        /**
         * A public list here, unlike Fabric API's Event, which calls its listeners through an
         * invoker.
         */
        public final List<Modify> listeners = new ArrayList<>();

        public void register(Modify listener) {
            listeners.add(listener);
        }
    }
}
