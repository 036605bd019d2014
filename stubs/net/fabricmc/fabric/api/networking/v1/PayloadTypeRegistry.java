// Stand-in for Fabric API's payload type registry: keeps the codec of each server-to-client payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<? super class_2540, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        // A repeated id silently replaces its codec here, whereas Fabric API throws on a duplicate
        // registration.
        codecs.put(id.id(), codec);
    }

    public class_8710 decode(class_2960 id, class_2540 packet) { return codecs.get(id).decoder().apply(packet); }
}
