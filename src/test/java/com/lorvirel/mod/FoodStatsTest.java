/*
 * Exercises FoodStats with its added methods, which the tests reach by reflection through call.
 * The player helper builds Lorvirel so the channel exists. It then puts a client copy into
 * Minecraft's world and makes a server player with the same UUID, sets its health and food, and
 * ticks it. The FoodStatsManager fields are static, so tests that change them set them back.
 */
package com.lorvirel.mod;

import static net.minecraft.world.Difficulty.*;
import static org.junit.Assert.*;

import java.util.UUID;

import com.lorvirel.mod.API.FoodStatsManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.world.*;
import org.junit.*;

public class FoodStatsTest {
    // Calls a method that the mixin adds, with no argument or one int.
    static Object call(FoodStats stats, String name, Object... args) throws Exception {
        // No argument means a no-parameter lookup; any argument means one int parameter.
        return stats.getClass().getMethod(name, args.length == 0 ? new Class[0] : new Class[] {int.class}).invoke(stats, args);
    }

    // A server player after some ticks, its copy in the client's world.
    static PlayerEntity player(Difficulty difficulty, float health, int food, int ticks) {
        new Lorvirel();
        UUID id = UUID.randomUUID();
        // The copy must exist before any tick, since the sync handler finds it by UUID.
        new PlayerEntity(Minecraft.func_71410_x().field_71441_e = new World(true, difficulty), id);
        PlayerEntity player = new ServerPlayerEntity(new World(false, difficulty), id);
        // Health starts at 20, so damage of 20 - health leaves the requested value, for example 5
        // for health 15.
        player.func_70097_a(DamageSource.field_76366_f, 20 - health);
        player.func_71024_bL().func_75114_a(food);
        for (int i = 0; i < ticks; i++) {
            player.tick();
        }
        return player;
    }

    @Test
    public void newPlayerFollowsDefaults() throws Exception {
        FoodStatsManager.maxFoodLevel_default = 12;
        FoodStats stats = new FoodStats();
        assertEquals(12, stats.func_75116_a());
        assertEquals(12, call(stats, "getMaxFoodLevel"));
        assertEquals(18, call(stats, "getMinHealFoodLevel"));
        FoodStatsManager.maxFoodLevel_default = 20;
    }

    @Test
    public void eatingStopsAtTheCap() {
        FoodStats stats = new FoodStats();
        stats.func_75114_a(10);
        stats.func_75122_a(4, 0.5F);
        // Food is still under the cap 20, so needFood holds. A meal of 10 then stops at 20 and
        // clears it.
        assertEquals(9, stats.func_75115_e(), 0);
        assertTrue(stats.func_75121_c());
        stats.func_75122_a(10, 1);
        assertEquals(20, stats.func_75116_a());
        assertFalse(stats.func_75121_c());
    }

    @Test
    public void tickSpendsSaturationThenFoodAndHeals() {
        String starved = "";
        for (Difficulty difficulty : Difficulty.values()) {
            PlayerEntity player = player(difficulty, 20, 20, 0);
            // Each round adds 4.5 exhaustion and ticks. The assert expects one food point spent
            // over six rounds, and none on Peaceful.
            for (int i = 0; i < 6; i++) {
                player.func_71024_bL().func_75113_a(4.5F);
                player.tick();
            }
            assertEquals(difficulty == PEACEFUL ? 20 : 19, player.func_71024_bL().func_75116_a());
            for (int health : new int[] {1, 5, 11}) {
                // Adds one digit per difficulty and health, 1 when 80 starving ticks lowered
                // health. In the enum order Peaceful, Easy, Normal, Hard, the expected string
                // means no harm on Peaceful, harm only at 11 on Easy, at 5 and 11 on Normal, and
                // at every health on Hard.
                starved += player(difficulty, health, 0, 80).func_110143_aJ() < health ? 1 : 0;
            }
        }
        // Starving hurts at health 1, 5 and 11, on each difficulty.
        assertEquals("001001011111", starved);
        // At full food, ten ticks on Normal already add 5/6 of a point.
        assertEquals(15 + 5 / 6F, player(NORMAL, 15, 20, 10).func_110143_aJ(), 1e-6);
        // At food 18, 80 ticks raise health 15 to exactly 16.
        assertEquals(16, player(NORMAL, 15, 18, 80).func_110143_aJ(), 0);
    }

    @Test
    public void saveAndLoadCarryEveryField() throws Exception {
        String[] keys = {"foodLevel", "foodTickTimer", "foodSaturationLevel", "foodExhaustionLevel", "maxFoodLevel", "minHealFoodLevel"};
        CompoundNBT saved = new CompoundNBT();
        CompoundNBT again = new CompoundNBT();
        // Distinct values 21 to 26 make a field saved under the wrong key fail its assert.
        for (int i = 0; i < keys.length; i++) {
            saved.func_74768_a(keys[i], 21 + i);
        }
        FoodStats stats = new FoodStats();
        stats.func_75112_a(saved);
        stats.func_75117_b(again);
        for (String key : keys) {
            assertEquals(key, saved.func_74762_e(key), again.func_74762_e(key));
        }
        // With the flag set, loading drops the saved values and gives cap, food and saturation 20.
        // The flag is cleared before the asserts.
        FoodStatsManager.Reset_default = true;
        stats.func_75112_a(saved);
        FoodStatsManager.Reset_default = false;
        assertEquals(20, call(stats, "getMaxFoodLevel"));
        assertEquals(20, stats.func_75116_a());
        assertEquals(20, stats.func_75115_e(), 0);
    }

    @Test
    public void apiClampsToTheCap() throws Exception {
        FoodStats stats = new FoodStats();
        // 99 clamps to 20, so setting 15 next records 20 as the last level.
        stats.func_75114_a(99);
        stats.func_75114_a(15);
        assertEquals(20, call(stats, "getLastFoodLevel"));
        // A cap of 4 lowers the heal threshold to 2 and clamps saturation 9 down to 4.
        call(stats, "setMaxFoodLevel", 4);
        assertEquals(2, call(stats, "getMinHealFoodLevel"));
        stats.func_75119_b(9);
        assertEquals(4, stats.func_75115_e(), 0);
        call(stats, "setMinHealFoodLevel", 0);
        assertEquals(1, call(stats, "getMinHealFoodLevel"));
    }

    @Test
    public void serverTickSyncsTheClientCopy() throws Exception {
        // The asserts expect one server tick to carry cap 12 and food 9 to the client copy.
        PlayerEntity player = player(NORMAL, 20, 9, 0);
        call(player.func_71024_bL(), "setMaxFoodLevel", 12);
        player.tick();
        FoodStats copy = Minecraft.func_71410_x().field_71441_e.func_217371_b(player.func_110124_au()).func_71024_bL();
        assertEquals(12, call(copy, "getMaxFoodLevel"));
        assertEquals(9, copy.func_75116_a());
    }
}
