// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

public class class_2561 {
    /**
     * Drops the string, unlike Minecraft's Text.literal, which keeps it as the content.
     */
    public static class_2561 method_43470(String literal) { return new class_2561(); }
}
