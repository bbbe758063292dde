// Stand-in for the game's loot pool: it keeps the pool as its file gives it.
package net.minecraft;

import com.google.gson.JsonElement;

public record class_55(JsonElement json) {
    @Override
    public String toString() {
        return json.toString();
    }
}
