// Stand-in for Fabric API's data generator; no provider is added to it, so it holds nothing.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
