// Stand-in for Minecraft's PacketBuffer: values written, then read back in order.
package net.minecraft.network;

import java.util.*;

public class PacketBuffer {
    private final Queue<Object> values = new ArrayDeque<>();

    public void writeInt(int value) { values.add(value); }
    public int readInt() { return (Integer) values.remove(); }
    public void func_179252_a(UUID id) { values.add(id); }
    public UUID func_179253_g() { return (UUID) values.remove(); }
}
