// Stand-in for Minecraft's CompoundNBT, holding numbers only.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    private final Map<String, Number> values = new HashMap<>();

    /**
     * Only type 99 matches here; Minecraft also matches exact tag types.
     */
    public boolean func_150297_b(String key, int type) { return type == 99 && values.containsKey(key); }
    public int func_74762_e(String key) { return values.getOrDefault(key, 0).intValue(); }
    public float func_74760_g(String key) { return values.getOrDefault(key, 0).floatValue(); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public void func_74776_a(String key, float value) { values.put(key, value); }
}
