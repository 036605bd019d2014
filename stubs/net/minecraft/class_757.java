// Stand-in for Minecraft's game renderer: records whether it drew the hand.
package net.minecraft;

public class class_757 {
    public boolean handDrawn;

    public void method_3172() { handDrawn = true; }
}
