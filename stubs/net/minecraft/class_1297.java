// Stand-in for Minecraft's entity: a position and a rotation.
package net.minecraft;

public record class_1297(double x, double y, double z, float yaw, float pitch) {}
