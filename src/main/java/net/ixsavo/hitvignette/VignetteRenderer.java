/*
 * Draws a red gradient along the edge named by hitDirection on each HUD render, then lowers the
 * shared opacity so the effect fades over later frames. Nothing is drawn, and opacity is left as
 * it is, while the mod is disabled, opacity is zero or the direction is NONE.
 */
package net.ixsavo.hitvignette;

import net.minecraft.class_332;
import net.minecraft.class_9779;

public class VignetteRenderer {
    public static void render(class_332 context, class_9779 tickCounter) {
        if (!ModConfig.enabled || DirectionalhitVignette.opacity <= 0.0F || DirectionalhitVignette.hitDirection == DirectionalhitVignette.Direction.NONE) return;

        int w = context.method_51421();
        int h = context.method_51443();
        
        // Alpha peaks at 150, so with the default 0.35 it starts at 52.
        int maxAlpha = (int)(DirectionalhitVignette.opacity * 150);
        int t = ModConfig.thickness;

        switch (DirectionalhitVignette.hitDirection) {
            case TOP -> {
                // Directional Top: Fades Red to Transparent downwards
                int startColor = (maxAlpha << 24) | 0xCC0000;
                int endColor = 0x00CC0000; 
                context.method_25296(0, 0, w, t, startColor, endColor);
            }
            case BOTTOM -> {
                // Directional Bottom: Fades Transparent to Red downwards
                int startColor = 0x00CC0000;
                int endColor = (maxAlpha << 24) | 0xCC0000;
                context.method_25296(0, h - t, w, h, startColor, endColor);
            }
            case LEFT -> {
                // Directional Left: Fades Red to Transparent rightwards
                for (int i = 0; i < t; i++) {
                    // Side edges are drawn one pixel column at a time so that alpha falls off
                    // linearly; with t 45 and alpha 52, column 0 gets 52 and column 44 gets 1.
                    float ratio = 1.0f - ((float)i / t);
                    int alpha = (int)(maxAlpha * ratio);
                    int color = (alpha << 24) | 0xCC0000;
                    context.method_25294(i, 0, i + 1, h, color);
                }
            }
            case RIGHT -> {
                // Directional Right: Fades Transparent to Red rightwards
                for (int i = 0; i < t; i++) {
                    // This mirrors the left edge: the innermost column is transparent and the
                    // outermost gets 44/45 of maxAlpha.
                    float ratio = (float)i / t;
                    int alpha = (int)(maxAlpha * ratio);
                    int color = (alpha << 24) | 0xCC0000;
                    int x = w - t + i;
                    context.method_25294(x, 0, x + 1, h, color);
                }
            }
        }

        // Automatically decrease opacity for the fade-out effect
        DirectionalhitVignette.opacity -= ModConfig.fadeSpeed;
        // At 0.35 with a fade of 0.03, about twelve renders are drawn before opacity reaches zero,
        // so the fade time depends on frame rate.
        if (DirectionalhitVignette.opacity < 0) DirectionalhitVignette.opacity = 0;
    }
}
