// Stand-in for Minecraft's PlayerEntity; it joins the world it is made in.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    protected FoodStats field_71100_bB = new FoodStats();

    public PlayerEntity(World world, UUID id) {
        super(null, world);
        field_96093_i = id;
        world.players.add(this);
    }

    public void tick() {
        // Only updates food, on the server; Minecraft's tick does far more.
        if (!field_70170_p.field_72995_K) {
            field_71100_bB.func_75118_a(this);
        }
    }

    public boolean func_70996_bM() { return func_110143_aJ() > 0.0F && func_110143_aJ() < 20.0F; }
    public FoodStats func_71024_bL() { return field_71100_bB; }
}
