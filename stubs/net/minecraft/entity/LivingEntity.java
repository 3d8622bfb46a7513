// Stand-in for Minecraft's LivingEntity, with a maximum health of 20.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); }
    public float func_110143_aJ() { return health; }
    public void func_70691_i(float amount) { health = Math.min(health + amount, 20.0F); }
    /**
     * Unlike Minecraft, damage here skips every check and always succeeds.
     */
    public boolean func_70097_a(DamageSource source, float amount) { health -= amount; return true; }
}
