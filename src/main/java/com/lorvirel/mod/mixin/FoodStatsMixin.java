/*
 * Replaces the vanilla FoodStats logic so that the food cap and the healing threshold come from
 * the per-instance maxFoodLevel and minHealFoodLevel instead of fixed values. The per-tick method
 * func_75118_a first drains exhaustion into field_75125_b or foodLevel. It then picks one of three
 * timer-driven branches: fast healing at full food, slow healing above minHealFoodLevel, or
 * starvation damage at zero. Every setter and the eating path clamp foodLevel to maxFoodLevel and
 * field_75125_b to foodLevel. NBT read and write carry both custom limits alongside the four
 * standard keys, unless FoodStatsManager.Reset_default forces the defaults.
 */
package com.lorvirel.mod.mixin;

import com.lorvirel.mod.API.FoodStatsManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@Mixin(FoodStats.class)
public abstract class FoodStatsMixin {
    @Unique
    public int maxFoodLevel = FoodStatsManager.maxFoodLevel_default;
    @Unique
    public int minHealFoodLevel = FoodStatsManager.minHealFoodLevel_default;
    /**
     * Initialised after maxFoodLevel, so a new instance starts full at the default cap.
     */
    private int foodLevel = maxFoodLevel;
    @Shadow
    private float field_75125_b = 5.0F;
    /**
     * The player's food exhaustion level.
     */
    @Shadow
    private float field_75126_c;
    /**
     * food timer (used for player health and food)
     */
    @Shadow
    private int field_75123_d;

    /**
     * previous foodlevel
     */
    @Shadow
    private int field_75124_e;

    /**
     * Add food stats.
     *
     * @param foodLevelIn         the food level in
     * @param foodSaturationModIn the food saturation mod in
     * @reason 按最大饱食度计饱食度
     */
    @Overwrite
    public void func_75122_a(int foodLevelIn, float foodSaturationModIn) {
        // Eating can never push food past the custom cap. For example, 18 plus 4 with a cap of 20
        // gives min(22, 20) = 20.
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, maxFoodLevel);
        // The gain is capped by the new foodLevel, not by a fixed value. For example, 5 + 4 * 0.6
        // * 2 = 9.8, which stays under 20.
        this.field_75125_b = Math.min(this.field_75125_b + foodLevelIn * foodSaturationModIn * 2.0F, this.foodLevel);
    }

    /**
     * Perform food related actions.
     *
     * @param player the player
     * @reason 按自定义的maxFoodLevel,minHealFoodLevel控制饱食度与回血
     */
    @Overwrite
    public void func_75118_a(PlayerEntity player) {
        Difficulty difficulty = player.field_70170_p.func_175659_aa();
        // Records the value before this tick's changes so getLastFoodLevel can report it.
        this.field_75124_e = this.foodLevel;
        //饱和度消耗
        if (this.field_75126_c > 4.0F) {
            // Each 4 units of exhaustion costs one point, taken from field_75125_b while it is
            // above zero, otherwise from foodLevel (except on PEACEFUL).
            this.field_75126_c -= 4.0F;
            if (this.field_75125_b > 0.0F) {
                this.field_75125_b = Math.max(this.field_75125_b - 1.0F, 0.0F);
            } else if (difficulty != Difficulty.PEACEFUL) {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
        boolean naturalRegeneration = player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223606_i);
        //饱食度超过滿饱食度，飽食恢复生命
        if (naturalRegeneration && this.field_75125_b > 0.0F && player.func_70996_bM() && this.foodLevel >= this.maxFoodLevel) {
            field_75123_d++;
            if (field_75123_d >= 10) {
                // At full food, heals every 10 ticks. For example, field_75125_b = 3 gives cost 3,
                // which heals 0.5 and passes 3 to func_75113_a.
                float cost = Math.min(this.field_75125_b, 6.0F);
                player.func_70691_i(cost / 6.0F);
                func_75113_a(cost);
                field_75123_d = 0;
            }
            //饱食度大于最低回血饱食度，恢复生命
        } else if (naturalRegeneration && this.foodLevel >= this.minHealFoodLevel && player.func_70996_bM()) {
            field_75123_d++;
            // Below the cap but at or above minHealFoodLevel, heals 1 every 80 ticks at a fixed
            // cost of 6.
            if (field_75123_d >= 80) {
                player.func_70691_i(1.0F);
                func_75113_a(6.0F);
                field_75123_d = 0;
            }
        } else if (this.foodLevel <= 0) {
            field_75123_d++;
            if (field_75123_d >= 80) {
                // Starvation damage stops at func_110143_aJ() of 10 on EASY and 1 on NORMAL, but
                // never stops on HARD.
                if (player.func_110143_aJ() > 10.0F || difficulty == Difficulty.HARD || player.func_110143_aJ() > 1.0F && difficulty == Difficulty.NORMAL) {
                    player.func_70097_a(DamageSource.field_76366_f, 1.0F);
                }
                field_75123_d = 0;
            }
        } else {
            // Resets the timer when no branch applies, so partial progress is not carried into a
            // later branch.
            this.field_75123_d = 0;
        }
    }

    /**
     * Check if player isn't at max food level
     *
     * @return boolean needFood
     * @reason 不到滿飽食度即需要食物
     */
    @Overwrite
    public boolean func_75121_c() {
        // A player counts as hungry until reaching the custom cap, not a fixed value.
        return this.foodLevel < maxFoodLevel;
    }

    /**
     * Read the foodstats from the nbt
     *
     * @param compoundNBT readFoodStats
     * @reason To save changes of food level
     */
    @Overwrite
    public void func_75112_a(CompoundNBT compoundNBT) {
        // The four standard values are read only when a foodLevel entry is present; otherwise the
        // current fields stay as they are.
        if (compoundNBT.func_150297_b("foodLevel", 99)) {
            this.foodLevel = compoundNBT.func_74762_e("foodLevel");
            this.field_75123_d = compoundNBT.func_74762_e("foodTickTimer");
            this.field_75125_b = compoundNBT.func_74760_g("foodSaturationLevel");
            this.field_75126_c = compoundNBT.func_74760_g("foodExhaustionLevel");
        }
        if (FoodStatsManager.Reset_default) {
            // Goes through setMaxFoodLevel so the loaded foodLevel and field_75125_b are clamped
            // to the default cap. minHealFoodLevel is then overwritten with its own default rather
            // than the derived max - 2.
            setMaxFoodLevel(FoodStatsManager.maxFoodLevel_default);
            this.minHealFoodLevel = FoodStatsManager.minHealFoodLevel_default;
        } else {
            // saves without these keys fall back to the defaults
            this.maxFoodLevel = compoundNBT.func_150297_b("maxFoodLevel", 99)
                    ? compoundNBT.func_74762_e("maxFoodLevel") : FoodStatsManager.maxFoodLevel_default;
            this.minHealFoodLevel = compoundNBT.func_150297_b("minHealFoodLevel", 99)
                    ? compoundNBT.func_74762_e("minHealFoodLevel") : FoodStatsManager.minHealFoodLevel_default;
        }
    }

    /**
     * Write the foodstats to the nbt
     *
     * @param compoundNBT the compound nbt
     * @reason To save the changes of food level
     */
    @Overwrite
    public void func_75117_b(CompoundNBT compoundNBT) {
        // Writes the same four keys that func_75112_a reads back.
        compoundNBT.func_74768_a("foodLevel", this.foodLevel);
        compoundNBT.func_74768_a("foodTickTimer", this.field_75123_d);
        compoundNBT.func_74776_a("foodSaturationLevel", this.field_75125_b);
        compoundNBT.func_74776_a("foodExhaustionLevel", this.field_75126_c);
        // With Reset_default set, the stored limits are the defaults, matching what a later load
        // would apply anyway.
        if (FoodStatsManager.Reset_default) {
            compoundNBT.func_74768_a("maxFoodLevel", FoodStatsManager.maxFoodLevel_default);
            compoundNBT.func_74768_a("minHealFoodLevel", FoodStatsManager.minHealFoodLevel_default);
        } else {
            compoundNBT.func_74768_a("maxFoodLevel", this.maxFoodLevel);
            compoundNBT.func_74768_a("minHealFoodLevel", this.minHealFoodLevel);
        }
    }

    /**
     * Called by both healing branches with the cost of that heal.
     */
    @Shadow
    public abstract void func_75113_a(float exhaustion);

    /**
     * Get the player's food level.
     *
     * @return foodLevel
     * @reason 返回自定义饱食度
     */
    @Overwrite
    public int func_75116_a() {
        return this.foodLevel;
    }

    @Shadow
    public abstract float func_75115_e();

    /**
     * Set the player's food level.
     *
     * @param foodLevel the new food level
     * @reason 不得高于自定义饱食度
     */
    @Overwrite
    public void func_75114_a(int foodLevel) {
        // Oversized values are logged but still accepted after clamping to maxFoodLevel. The old
        // value is kept in field_75124_e.
        if (foodLevel > this.maxFoodLevel) {
            System.err.println("foodLevel不能大于maxFoodLevel！");
        }
        this.field_75124_e = this.foodLevel;
        this.foodLevel = Math.min(foodLevel, this.maxFoodLevel);
    }

    /**
     * Set food saturation level.
     *
     * @param saturation the new food saturation
     * @reason 不得高于自定义饱食度
     */
    @Overwrite
    @OnlyIn(Dist.CLIENT)
    public void func_75119_b(float saturation) {
        if (saturation > this.foodLevel) {
            System.err.println("saturation不能大于foodLevel！");
        }
        // field_75125_b is never allowed above the current foodLevel.
        this.field_75125_b = Math.min(saturation, this.foodLevel);
    }

    @Unique
    public int getMaxFoodLevel() {
        return this.maxFoodLevel;
    }

    @Unique
    public int getMinHealFoodLevel() {
        return this.minHealFoodLevel;
    }

    @Unique
    public int getLastFoodLevel() {
        // Set at the start of each func_75118_a call and by func_75114_a.
        return this.field_75124_e;
    }

    @Unique
    public void setMaxFoodLevel(int maxFoodLevelIn) {
        if (maxFoodLevelIn < 1) {
            System.err.println("maxFoodLevel 最小只能设置为1！");
        }
        // Inputs below 1 are logged and raised to 1. minHealFoodLevel is re-derived as max - 2
        // with a floor of 1, so 20 gives 18 and 2 gives 1.
        this.maxFoodLevel = Math.max(maxFoodLevelIn, 1);
        this.minHealFoodLevel = Math.max(this.maxFoodLevel - 2, 1);
        // Order matters here: foodLevel is clamped first, so field_75125_b is clamped against the
        // new, lower value.
        this.foodLevel = Math.min(this.maxFoodLevel, this.foodLevel);
        this.field_75125_b = Math.min(this.foodLevel, this.field_75125_b);
    }

    @Unique
    public void setMinHealFoodLevel(int minHealFoodLevelIn) {
        if (minHealFoodLevelIn < 1) {
            System.err.println("minHealFoodLevel 最小只能设置为1！");
        }
        // Inputs below 1 are logged and raised to 1.
        this.minHealFoodLevel = Math.max(minHealFoodLevelIn, 1);
    }

}
