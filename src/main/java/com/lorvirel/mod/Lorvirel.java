/*
 * Mod entry point; each construction sets up the network channel again.
 */
package com.lorvirel.mod;

import com.lorvirel.mod.Network.Networking;

import net.minecraftforge.fml.common.Mod;

@Mod("lorvirel")
public class Lorvirel {
    public Lorvirel() {
        Networking.registerMessage();
    }
}
