/*
 * After class_4184's method_19321 finishes, overrides its result while CameraManager is active. It
 * sets CameraManager's coordinates and a rotation of (0,0) through CameraAccessor.
 */
package dalvefen.dev.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dalvefen.dev.client.CameraManager;

@Mixin(class_4184.class)
public class CameraMixin {

    /**
     * TAIL runs this after the body of each call, so these values replace whatever method_19321
     * just set.
     */
    @Inject(
            method = "method_19321",
            at = @At("TAIL")
    )
    private void onUpdate(
            class_1922 area,
            class_1297 focusedEntity,
            boolean thirdPerson,
            boolean inverseView,
            float tickDelta,
            CallbackInfo ci
    ) {

        if (!CameraManager.isActive()) return;

        // The cast through Object is required because the mixin class is not a subtype of
        // class_4184 at compile time.
        class_4184 self = (class_4184)(Object)this;

        ((CameraAccessor) self).invokeSetPos(
                CameraManager.getX(),
                CameraManager.getY(),
                CameraManager.getZ()
        );

        ((CameraAccessor) self).invokeSetRotation(0,0);
    }

}
