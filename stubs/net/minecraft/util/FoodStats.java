// Stand-in for Minecraft's FoodStats; the mod's mixin overwrites the empty methods.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public class FoodStats {
    /**
     * Fields start at zero, unlike Minecraft's nonzero starting food and saturation.
     */
    private float field_75125_b;
    private float field_75126_c;
    private int field_75123_d;
    private int field_75124_e;

    public void func_75122_a(int food, float saturationModifier) {}
    public void func_75118_a(PlayerEntity player) {}
    public boolean func_75121_c() { return false; }
    public void func_75112_a(CompoundNBT nbt) {}
    public void func_75117_b(CompoundNBT nbt) {}
    public int func_75116_a() { return 0; }
    public void func_75114_a(int food) {}
    public void func_75119_b(float saturation) {}
    public void func_75113_a(float exhaustion) { field_75126_c += exhaustion; }
    public float func_75115_e() { return field_75125_b; }
}
