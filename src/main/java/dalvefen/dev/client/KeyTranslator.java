/*
 * Maps short key names sent by the server, without regard to case, to binding names such as
 * "key.forward", so the blocked set matches the names KeyBindingMixin reads from each binding.
 */
package dalvefen.dev.client;

import java.util.HashMap;
import java.util.Map;

public class KeyTranslator {

    /**
     * Every key is lowercase and is filled once by the static block below, so lookups must use
     * lowercased input.
     */
    private static final Map<String, String> map = new HashMap<>();

    static {

        // movimiento
        map.put("w", "key.forward");
        map.put("s", "key.back");
        map.put("a", "key.left");
        map.put("d", "key.right");

        // acciones
        map.put("space", "key.jump");
        map.put("shift", "key.sneak");
        map.put("ctrl", "key.sprint");

        // mouse
        map.put("click_izq", "key.attack");
        map.put("click_der", "key.use");

        // inventario
        map.put("e", "key.inventory");
        map.put("1", "key.hotbar.1");
        map.put("2", "key.hotbar.2");
        map.put("3", "key.hotbar.3");
        map.put("4", "key.hotbar.4");
        map.put("5", "key.hotbar.5");
        map.put("6", "key.hotbar.6");
        map.put("7", "key.hotbar.7");
        map.put("8", "key.hotbar.8");
        map.put("9", "key.hotbar.9");

        // otras
        map.put("q", "key.drop");
        map.put("f", "key.swapOffhand");
        map.put("t", "key.chat");

        // menus
        map.put("tab", "key.playerlist");

        map.put("f1", "key.toggleGui");
        map.put("f2", "key.screenshot");
        map.put("f3", "key.debug");
        map.put("f5", "key.togglePerspective");

        // "esc" maps to itself, so it behaves like any untranslated name.
        map.put("esc", "esc");
    }

    /**
     * The input is lowercased before lookup, so "W" gives "key.forward". Unmapped input comes back
     * unchanged, which lets the server send a full binding name or "all" directly. Null input
     * throws on toLowerCase.
     */
    public static String translate(String input) {
        return map.getOrDefault(input.toLowerCase(), input);
    }
}
