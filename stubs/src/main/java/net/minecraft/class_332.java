// Stand-in for Minecraft's DrawContext (class_332) of a width x height screen: prints each fill.
package net.minecraft;

public record class_332(int method_51421, int method_51443) {
    public void method_25294(int x1, int y1, int x2, int y2, int color) { method_25296(x1, y1, x2, y2, color, color); }

    public void method_25296(int x1, int y1, int x2, int y2, int topColor, int bottomColor) {
        System.out.printf("fill %d %d %d %d %08x %08x%n", x1, y1, x2, y2, topColor, bottomColor);
    }
}
