/*
 * Keeps the vignette state that VignetteRenderer reads. hitDirection picks the screen edge, and
 * opacity is set to ModConfig.maxOpacity when a trigger fires and is faded by the renderer.
 * onInitializeClient hooks the renderer into the HUD render event. The mixin feeds triggerHitYaw,
 * while triggerHitSource works out the edge from where a damage source sits relative to the
 * player. Both triggers do nothing while ModConfig.enabled is false.
 */
package net.ixsavo.hitvignette;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1282;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class DirectionalhitVignette implements ClientModInitializer {

    public enum Direction { TOP, BOTTOM, LEFT, RIGHT, NONE }

    /**
     * Zero means no vignette is drawn; the renderer lowers it by ModConfig.fadeSpeed on each call
     * and clamps it at zero.
     */
    public static float opacity = 0f;
    public static Direction hitDirection = Direction.NONE;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(VignetteRenderer::render);
    }

    // Pure yaw-based hit direction
    public static void triggerHitYaw(float yaw) {
        if (!ModConfig.enabled) return;

        // Wrap yaw into the -180..180 range
        float relativeAngle = class_3532.method_15393(yaw);
        // The LEFT bounds are inclusive, so 45 and -45 give LEFT, 90 gives TOP, -90 gives BOTTOM,
        // and 135, -135 and 180 all fall through to RIGHT.
        if (relativeAngle >= -45 && relativeAngle <= 45) hitDirection = Direction.LEFT;
        else if (relativeAngle > 45 && relativeAngle < 135) hitDirection = Direction.TOP;
        else if (relativeAngle < -45 && relativeAngle > -135) hitDirection = Direction.BOTTOM;
        else hitDirection = Direction.RIGHT;

        opacity = ModConfig.maxOpacity;
    }

    // Source-based hit direction
    public static void triggerHitSource(class_1282 source) {
        if (!ModConfig.enabled) return;
        // A source hit that lands while a vignette is still fading keeps the old edge rather than
        // restarting it; triggerHitYaw has no such check.
        if (opacity > 0f) return; // Already showing

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_243 sourcePos = source.method_5510();

        // Each fallback runs only if the lookup before it gave no position.
        if (sourcePos == null && source.method_5526() != null)
            sourcePos = source.method_5526().method_19538();
        if (sourcePos == null && source.method_5529() != null)
            sourcePos = source.method_5529().method_19538();

        if (sourcePos == null) {
            hitDirection = Direction.TOP;
            opacity = ModConfig.maxOpacity;
            return;
        }

        class_243 playerPos = client.field_1724.method_19538();
        double dx = sourcePos.field_1352 - playerPos.field_1352;
        double dz = sourcePos.field_1350 - playerPos.field_1350;
        // A source straight along +z (dx 0, dz 1) gives atan2 of 90 degrees, minus 90 is 0; the
        // player's rotation is then subtracted, and what is left is bucketed like above but with 0
        // meaning TOP.
        double worldAngle = Math.toDegrees(Math.atan2(dz, dx)) - 90.0;
        double relativeAngle = class_3532.method_15338(worldAngle - client.field_1724.method_36454());

        if (relativeAngle >= -45 && relativeAngle <= 45) hitDirection = Direction.TOP;
        else if (relativeAngle > 45 && relativeAngle < 135) hitDirection = Direction.LEFT;
        else if (relativeAngle < -45 && relativeAngle > -135) hitDirection = Direction.RIGHT;
        else hitDirection = Direction.BOTTOM;

        opacity = ModConfig.maxOpacity;
    }
}
