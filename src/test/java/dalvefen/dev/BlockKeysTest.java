/*
 * Drives the mod end to end: each test sends commands of the form "<action> <key>" to a client
 * from StandInLoader.start, and each command returns a one-frame report of bindings read as not
 * held and not pressed once, plus the camera, HUD and hand state. The blocked helper builds the
 * report for a given blocked set, and one test checks the payload codec on its own.
 */
package dalvefen.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dalvefen.dev.network.BlockKeysPayload;
import java.util.function.UnaryOperator;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_2540;
import org.junit.jupiter.api.Test;

/** Each test starts a fresh stand-in client with the mod loaded and its mixins applied by Mixin. */
class BlockKeysTest {
    /**
     * Report tail when the camera is not pinned: the camera follows the stub player at 1,70,2 with
     * yaw 90 and pitch 30, and the HUD and hand both draw.
     */
    static final String FOLLOWING = "camera 1.0,70.0,2.0 yaw 90.0 pitch 30.0 | hud true | hand true";
    static final String MOVEMENT = "key.forward, key.back, key.left, key.right, key.jump, key.sneak, key.sprint";
    /**
     * Lists every binding the stub client creates, in its creation order, because the report lists
     * names in binding order.
     */
    static final String ALL = MOVEMENT + ", key.attack, key.use, key.inventory, key.hotbar.1, key.hotbar.2, key.hotbar.3, key.hotbar.4,"
            + " key.hotbar.5, key.hotbar.6, key.hotbar.7, key.hotbar.8, key.hotbar.9, key.drop, key.swapOffhand, key.chat,"
            + " key.playerlist, key.togglePerspective, key.screenshot, key.debug";

    static String blocked(String names) {
        // Each blocked binding must appear in both lists; blocked("") gives "[]" twice, which is
        // the report when nothing is blocked.
        return "not pressed [" + names + "] | wasPressed false [" + names + "] | " + FOLLOWING;
    }

    @Test
    void loadRegistersReceiverAndBlocksBindingName() throws Exception {
        assertEquals(blocked("key.use"), StandInLoader.start().apply("block key.use"));
    }

    @Test
    void codecWritesActionThenKey() {
        class_2540 packet = new class_2540();
        BlockKeysPayload.CODEC.encoder().accept(new BlockKeysPayload("block", "w"), packet);
        assertEquals("block", packet.method_19772());
        // Reading the strings back in write order shows that the action is encoded before the key.
        assertEquals("w", packet.method_19772());
    }

    @Test
    void blockAndUnblockShortNameInAnyCase() throws Exception {
        UnaryOperator<String> client = StandInLoader.start();
        assertEquals(blocked("key.forward"), client.apply("block W"));
        assertEquals(blocked(""), client.apply("unblock w"));
    }

    @Test
    void blockAllUntilUnblockAllAndCapitalAllMatchesNothing() throws Exception {
        UnaryOperator<String> client = StandInLoader.start();
        // Capital ALL matches no binding, yet lowercase all blocks every binding, and a single
        // unblock afterwards lifts none of them.
        assertEquals(blocked(""), client.apply("block ALL"));
        assertEquals(blocked(ALL), client.apply("block all"));
        assertEquals(blocked(ALL), client.apply("unblock w"));
        assertEquals(blocked(""), client.apply("unblock all"));
    }

    @Test
    void freezeStopsMovementOnlyAndUnblockDoesNotLiftIt() throws Exception {
        UnaryOperator<String> client = StandInLoader.start();
        assertEquals(blocked(MOVEMENT), client.apply("freeze"));
        // Freeze is kept apart from blocking, so unblock leaves the movement keys held back until
        // unfreeze.
        assertEquals(blocked(MOVEMENT), client.apply("unblock w"));
        assertEquals(blocked(""), client.apply("unfreeze"));
    }

    @Test
    void cameraPinsPointAndHidesHudAndHandUntilCameraOff() throws Exception {
        UnaryOperator<String> client = StandInLoader.start();
        // The pinned camera takes the given point, with 64 read as 64.0, and shows yaw and pitch
        // 0.0 while the HUD and hand stop drawing.
        assertEquals("not pressed [] | wasPressed false [] | camera 10.5,64.0,-3.0 yaw 0.0 pitch 0.0 | hud false | hand false",
                client.apply("camera 10.5,64,-3"));
        assertEquals(blocked(""), client.apply("camera_off"));
    }

    @Test
    void unknownActionChangesNothing() throws Exception {
        UnaryOperator<String> client = StandInLoader.start();
        client.apply("block w");
        assertEquals(blocked("key.forward"), client.apply("dance w"));
    }
}
