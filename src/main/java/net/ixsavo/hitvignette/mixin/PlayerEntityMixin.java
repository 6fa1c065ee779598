/*
 * Injects at the head of the player's method_5879 and passes its yaw argument to triggerHitYaw,
 * but only when the client-side check on the player's world passes.
 */
package net.ixsavo.hitvignette.mixin;

import net.minecraft.class_1657;
import net.ixsavo.hitvignette.DirectionalhitVignette;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "method_5879", at = @At("HEAD"))
    private void onAnimateDamage(float yaw, CallbackInfo ci) {
        // The cast through Object gives access to the player this mixin is applied to.
        class_1657 player = (class_1657) (Object) this;
        
        // Client-side check
        if (player.method_37908().method_8608()) {
            DirectionalhitVignette.triggerHitYaw(yaw);
        }
    }
}
