package net.ixsavo.hitvignette;

/**
 * At the defaults, 0.35 opacity fading by 0.03 per frame lasts twelve frames.
 */
public class ModConfig {
    public static boolean enabled = true;

    // Width of the red edge gradient
    public static int thickness = 45;

    // Maximum opacity of the vignette (0.0 - 1.0)
    public static float maxOpacity = 0.35f;

    // How fast it disappears (opacity decrease per frame)
    public static float fadeSpeed = 0.03f;
}
