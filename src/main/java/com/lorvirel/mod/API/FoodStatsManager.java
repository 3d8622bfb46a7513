/*
 * Mutable static defaults for food cap, heal threshold and reset; tests change them.
 */
package com.lorvirel.mod.API;

public class FoodStatsManager {
    public static int maxFoodLevel_default = 20;
    public static int minHealFoodLevel_default = 18;
    public static boolean Reset_default = false;
}
