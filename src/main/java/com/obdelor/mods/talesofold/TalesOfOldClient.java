/*
 * Client entry point; its initialization hook performs no work.
 */
package com.obdelor.mods.talesofold;

import net.fabricmc.api.ClientModInitializer;

public class TalesOfOldClient implements ClientModInitializer{

    @Override
    public void onInitializeClient() {
        
    }
}
