// Stand-in for Minecraft's HUD: records whether it drew.
package net.minecraft;

public class class_329 {
    public boolean drawn;

    public void method_1753() { drawn = true; }
}
