// Stand-in for Fabric API's client networking: hands each received packet, decoded with the codec
// registered for its id, to the receiver of that id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<class_8710>> receivers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        receivers.put(id.id(), (PlayPayloadHandler<class_8710>) handler);
    }

    public static void receive(class_2960 id, class_2540 packet, class_310 client) {
        receivers.get(id).receive(PayloadTypeRegistry.playS2C().decode(id, packet), () -> client);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
