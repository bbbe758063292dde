/*
 * Data generation entry point; the hook receives the generator but adds no providers, so nothing
 * is generated.
 */
package com.obdelor.mods.talesofold;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TalesOfOldDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator){

    }
}
