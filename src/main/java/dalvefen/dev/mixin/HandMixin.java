/*
 * Cancels class_757's method_3172 at its start whenever CameraManager is active, so none of its
 * body runs then. Otherwise the method runs normally.
 */
package dalvefen.dev.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dalvefen.dev.client.CameraManager;

@Mixin(class_757.class)
public class HandMixin {

    @Inject(
            method = "method_3172",
            at = @At("HEAD"),
            cancellable = true
    )
    private void hideHand(CallbackInfo ci) {

        // The state is checked on every call, so turning the camera off restores the method on its
        // next invocation.
        if (CameraManager.isActive()) {
            ci.cancel();
        }

    }

}
