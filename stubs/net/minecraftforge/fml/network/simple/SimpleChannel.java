// Stand-in for Forge's SimpleChannel, for one message type: send encodes, decodes and handles it at once, as the client.
package net.minecraftforge.fml.network.simple;

import java.util.function.*;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private Consumer<Object> deliver;

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        // Only the last registered message is kept and the index is ignored; Forge keeps each
        // message by its index.
        deliver = message -> {
            PacketBuffer buffer = new PacketBuffer();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buffer), () -> context);
        };
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        deliver.accept(message);
    }
}
