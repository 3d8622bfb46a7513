/*
 * Carries two ints and a UUID through a PacketBuffer and applies them on the receiving side. The
 * handler runs its work through enqueueWork. That work finds the player with this UUID in
 * Minecraft's client world, sets the cap by reflection and then sets the food level.
 */
package com.lorvirel.mod.Network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.network.NetworkEvent;

// A player's food level and cap, from the server to the client's copy.
public class SendPack {
    private final int maxFoodLevel;
    private final int foodLevel;
    private final UUID uuid;

    public SendPack(int maxFoodLevel, int foodLevel, UUID uuid) {
        this.maxFoodLevel = maxFoodLevel;
        this.foodLevel = foodLevel;
        this.uuid = uuid;
    }

    public SendPack(PacketBuffer buffer) {
        // Reads in the same order toBytes writes: cap, food, then UUID.
        this(buffer.readInt(), buffer.readInt(), buffer.func_179253_g());
    }

    public void toBytes(PacketBuffer buffer) {
        buffer.writeInt(maxFoodLevel);
        buffer.writeInt(foodLevel);
        buffer.func_179252_a(uuid);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            FoodStats foodStats = Minecraft.func_71410_x().field_71441_e.func_217371_b(uuid).func_71024_bL();
            try {
                // setMaxFoodLevel is not declared on FoodStats at compile time, so it is found by
                // name at run time.
                foodStats.getClass().getMethod("setMaxFoodLevel", int.class).invoke(foodStats, maxFoodLevel);
            } catch (ReflectiveOperationException e) {
                // A missing or failing setter is rethrown unchecked, and the food level is then
                // never set.
                throw new RuntimeException(e);
            }
            // The cap goes first because setting food clamps to the cap. With an old cap of 12, a
            // food level of 15 would otherwise drop to 12.
            foodStats.func_75114_a(foodLevel);
        });
        ctx.get().setPacketHandled(true);
    }
}
