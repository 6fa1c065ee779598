// Stand-in for Minecraft's PlayerEntity (class_1657), here for any entity.
package net.minecraft;

public record class_1657(class_243 method_19538, float method_36454, class_1937 method_37908) {
    // Called when the player is hurt from yaw; PlayerEntityMixin hooks it.
    public void method_5879(float yaw) {}
}
