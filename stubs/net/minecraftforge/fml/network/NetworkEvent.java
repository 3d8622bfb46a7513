// Stand-in for Forge's NetworkEvent: work runs at once on the receiving side.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
