/*
 * Creates the mod's channel and registers SendPack as message 0. INSTANCE stays null until
 * registerMessage runs, and each later call replaces it with a fresh channel.
 */
package com.lorvirel.mod.Network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Networking {
    private static final String VERSION = "1.0";
    public static SimpleChannel INSTANCE;

    public static void registerMessage() {
        // Both sides accept only the exact version string "1.0".
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("lorvirel", "main"), () -> VERSION, VERSION::equals, VERSION::equals);
        INSTANCE.registerMessage(0, SendPack.class, SendPack::toBytes, SendPack::new, SendPack::handler);
    }
}
