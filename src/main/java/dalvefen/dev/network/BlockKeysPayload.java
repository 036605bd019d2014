/*
 * Defines the single packet type that carries an action string and a key string, identified by
 * "blockkeys" and "main", along with the codec that writes and reads both strings.
 */
package dalvefen.dev.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record BlockKeysPayload(String action, String key)
        implements class_8710 {

    public static final class_8710.class_9154<BlockKeysPayload> ID =
            new class_8710.class_9154(
                    class_2960.method_60655("blockkeys", "main")
            );

    /**
     * Field order matters: action is written before key, and the two reader calls fill the
     * record's arguments in that same left-to-right order.
     */
    public static final class_9139<class_2540, BlockKeysPayload> CODEC =
            class_9139.method_56438(

                    (payload, buf) -> {
                        buf.method_10814(payload.action());
                        buf.method_10814(payload.key());
                    },

                    buf -> new BlockKeysPayload(
                            buf.method_19772(),
                            buf.method_19772()
                    )

            );

    /**
     * Returns the shared ID, which is the one BlockKeysClient registers with the CODEC.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

}
