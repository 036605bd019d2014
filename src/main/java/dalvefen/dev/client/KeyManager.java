/*
 * Holds client-wide static state: a set of blocked binding names and a freeze flag.
 * ClientNetworking writes this state, and KeyBindingMixin reads it on every key query.
 */
package dalvefen.dev.client;

import java.util.HashSet;
import java.util.Set;

public class KeyManager {

    /**
     * An entry "all" makes KeyBindingMixin block every binding; adding a duplicate name has no
     * extra effect.
     */
    private static final Set<String> blocked = new HashSet<>();

    public static void block(String key) {
        blocked.add(key);
    }

    public static void unblock(String key) {
        blocked.remove(key);
    }

    public static boolean isBlocked(String key) {
        return blocked.contains(key);
    }

    public static void clear() {
        blocked.clear();
    }

    private static boolean freeze = false;

    public static void setFreeze(boolean value) {
        freeze = value;
    }

    public static boolean isFreeze() {
        return freeze;
    }

}
