// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    /**
     * Null until a subclass sets it, unlike Minecraft's random UUID.
     */
    protected UUID field_96093_i;

    public Entity(EntityType<?> type, World world) { field_70170_p = world; }
    public UUID func_110124_au() { return field_96093_i; }
}
