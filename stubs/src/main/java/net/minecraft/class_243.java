// Stand-in for Minecraft's Vec3d (class_243): x and z of a position.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1350;

    public class_243(double x, double z) { field_1352 = x; field_1350 = z; }
}
