// Stand-in for Minecraft's key binding: a named binding that the client holds down.
package net.minecraft;

public class class_304 {
    private final String name;
    private boolean down, pressedOnce;

    public class_304(String name) { this.name = name; }

    public String method_1431() { return name; }

    public void press() { down = pressedOnce = true; }

    public boolean method_1434() { return down; }

    /** True once for each press. */
    public boolean method_1436() {
        boolean was = pressedOnce;
        pressedOnce = false;
        return was;
    }
}
