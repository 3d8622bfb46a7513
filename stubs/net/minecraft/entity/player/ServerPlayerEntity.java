// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * Takes only world and id, unlike Minecraft's.
     */
    public ServerPlayerEntity(World world, UUID id) { super(world, id); }
}
