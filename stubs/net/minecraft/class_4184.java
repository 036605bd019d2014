// Stand-in for Minecraft's camera: each update follows the focused entity's position and rotation.
package net.minecraft;

public class class_4184 {
    private double x, y, z;
    private float yaw, pitch;

    /**
     * The area, thirdPerson, inverseView and tickDelta arguments are ignored here, whereas
     * Minecraft's camera uses them.
     */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19327(focusedEntity.x(), focusedEntity.y(), focusedEntity.z());
        method_19325(focusedEntity.yaw(), focusedEntity.pitch());
    }

    protected void method_19327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public String toString() { return x + "," + y + "," + z + " yaw " + yaw + " pitch " + pitch; }
}
