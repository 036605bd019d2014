/*
 * Intercepts two boolean queries on each class_304, method_1434 and method_1436, and can force
 * them to return false based on KeyManager state. The binding is identified by the name
 * method_1431 returns. Both handlers apply the same checks in order: the freeze flag against seven
 * movement names, then the "all" entry, then that exact name. If none matches, the original method
 * runs.
 */
package dalvefen.dev.mixin;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dalvefen.dev.client.KeyManager;

@Mixin(class_304.class)
public class KeyBindingMixin {

    @Inject(method = "method_1434", at = @At("HEAD"), cancellable = true)
    private void blockIsPressed(CallbackInfoReturnable<Boolean> cir) {

        class_304 key = (class_304)(Object)this;
        // These names are compared with the translated strings from KeyTranslator, such as
        // "key.jump". An untranslated name from the server matches only if it is identical.
        String name = key.method_1431();

        // FREEZE

        if (KeyManager.isFreeze()) {

            if (
                    name.equals("key.forward") ||
                            name.equals("key.back") ||
                            name.equals("key.left") ||
                            name.equals("key.right") ||
                            name.equals("key.jump") ||
                            name.equals("key.sprint") ||
                            name.equals("key.sneak")
            ) {
                // setReturnValue cancels the original and yields false. The return skips the later
                // checks, which could only also give false.
                cir.setReturnValue(false);
                return;
            }
        }

        // BLOQUEO GLOBAL
        if (KeyManager.isBlocked("all")) {
            cir.setReturnValue(false);
            return;
        }

        // BLOQUEO INDIVIDUAL
        if (KeyManager.isBlocked(name)) {
            // Without a match in any check, the handler does nothing and the original result
            // stands.
            cir.setReturnValue(false);
        }
    }

    /**
     * Mirrors blockIsPressed for method_1436, so a change to either check list must be made in
     * both.
     */
    @Inject(method = "method_1436", at = @At("HEAD"), cancellable = true)
    private void blockWasPressed(CallbackInfoReturnable<Boolean> cir) {

        class_304 key = (class_304)(Object)this;
        String name = key.method_1431();

        // FREEZE

        if (KeyManager.isFreeze()) {

            if (
                    name.equals("key.forward") ||
                            name.equals("key.back") ||
                            name.equals("key.left") ||
                            name.equals("key.right") ||
                            name.equals("key.jump") ||
                            name.equals("key.sprint") ||
                            name.equals("key.sneak")
            ) {
                cir.setReturnValue(false);
                return;
            }
        }

        // BLOQUEO GLOBAL
        if (KeyManager.isBlocked("all")) {
            cir.setReturnValue(false);
            return;
        }

        // BLOQUEO INDIVIDUAL
        if (KeyManager.isBlocked(name)) {
            cir.setReturnValue(false);
        }
    }
}
