// Stand-in for Minecraft's DamageSource (class_1282): position, direct source, attacker.
package net.minecraft;

public record class_1282(class_243 method_5510, class_1657 method_5526, class_1657 method_5529) {}
