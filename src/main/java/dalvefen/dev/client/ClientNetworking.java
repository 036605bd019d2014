/*
 * Receives BlockKeysPayload packets and applies each action on the client thread. Key names go
 * through KeyTranslator into KeyManager's blocked set; other actions toggle KeyManager's freeze
 * flag or set and disable CameraManager's position.
 */
package dalvefen.dev.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import dalvefen.dev.network.BlockKeysPayload;

public class ClientNetworking {

    public static void register() {

        ClientPlayNetworking.registerGlobalReceiver(BlockKeysPayload.ID, (payload, context) -> {

            // The work is passed to the client's execute, so KeyManager and CameraManager state is
            // changed only on that thread.
            context.client().execute(() -> {

                // An action string that matches no case is ignored.
                switch (payload.action()) {

                    case "block" -> {
                        String real = KeyTranslator.translate(payload.key());
                        KeyManager.block(real);
                    }

                    case "unblock" -> {
                        String real = KeyTranslator.translate(payload.key());
                        KeyManager.unblock(real);
                    }
                    case "freeze" -> KeyManager.setFreeze(true);
                    case "unfreeze" -> KeyManager.setFreeze(false);
                    case "camera" -> {

                        // The key field carries "x,y,z". For example, "10.5,64,-3" gives x=10.5,
                        // y=64 and z=-3. Fewer than three parts throws an index exception, and a
                        // non-number throws NumberFormatException.
                        String[] parts = payload.key().split(",");

                        double x = Double.parseDouble(parts[0]);
                        double y = Double.parseDouble(parts[1]);
                        double z = Double.parseDouble(parts[2]);

                        CameraManager.setCamera(x, y, z);
                    }
                    case "camera_off" -> {
                        CameraManager.disable();
                    }

                }

            });

        });

    }
}
