// Stand-in for Minecraft's MathHelper (class_3532): wraps angles in degrees into -180..180.
package net.minecraft;

public class class_3532 {
    public static float method_15393(float degrees) { return (float) method_15338(degrees); }
    public static double method_15338(double degrees) { return degrees - 360 * Math.floor((degrees + 180) / 360); }
}
