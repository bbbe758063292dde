// Stand-in for the game's loot table: its pools, and a builder that adds pools.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LootTable {
    public final class_55[] field_943;

    public LootTable(class_55[] pools) {
        field_943 = pools;
    }

    @Override
    public String toString() {
        return Arrays.toString(field_943);
    }

    public static class Builder {
        private final List<class_55> pools;

        public Builder(class_55[] pools) {
            this.pools = new ArrayList<>(List.of(pools));
        }

        /**
         * Takes a finished pool, whereas the game's builder takes a pool builder.
         */
        public Builder pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public LootTable build() {
            return new LootTable(pools.toArray(new class_55[0]));
        }
    }
}
