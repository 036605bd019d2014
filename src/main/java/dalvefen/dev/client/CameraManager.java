package dalvefen.dev.client;

/**
 * Static client-wide state read by CameraMixin, HandMixin and HudMixin. While active, the camera
 * stays at the stored point.
 */
public class CameraManager {

    private static boolean active = false;

    private static double x, y, z;

    public static void setCamera(double x, double y, double z) {
        CameraManager.x = x;
        CameraManager.y = y;
        CameraManager.z = z;
        active = true;
    }

    public static void disable() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }

    public static double getX() {
        return x;
    }

    public static double getY() {
        return y;
    }

    public static double getZ() {
        return z;
    }

}
