// Stand-in for Minecraft's World (class_1937): whether it is the client's world.
package net.minecraft;

public record class_1937(boolean method_8608) {}
