// Stand-in for Minecraft's block view, which the camera update takes; empty.
package net.minecraft;

public interface class_1922 {}
