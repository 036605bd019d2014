/*
 * Client startup first registers BlockKeysPayload's ID and CODEC for server-to-client play
 * packets, then installs ClientNetworking's receiver, which relies on that registration being in
 * place.
 */
package dalvefen.dev.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import dalvefen.dev.network.BlockKeysPayload;

public class BlockKeysClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        PayloadTypeRegistry.playS2C().register(
                BlockKeysPayload.ID,
                BlockKeysPayload.CODEC
        );

        ClientNetworking.register();
    }
}
