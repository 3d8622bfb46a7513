// Stand-in for Minecraft's GameRules, each rule at its default: naturalRegeneration is on.
package net.minecraft.world;

public class GameRules {
    public static final String field_223606_i = "naturalRegeneration";

    public boolean func_223586_b(String rule) { return true; }
}
