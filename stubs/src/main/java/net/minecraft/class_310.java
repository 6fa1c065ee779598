// Stand-in for Minecraft's MinecraftClient (class_310): the one client, its player, and the game's loop.
package net.minecraft;

import java.util.Scanner;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 implements Runnable {
    private static final class_310 CLIENT = new class_310();
    /**
     * Non-null from the start, unlike Minecraft's player, which is null outside a world.
     */
    public class_1657 field_1724 = new class_1657(new class_243(0, 0), 0, new class_1937(true));

    public static class_310 method_1551() { return CLIENT; }

    // Reads standard input: "hit YAW" hurts the player from YAW, "frame" draws the HUD.
    @Override
    public void run() {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("hit ")) field_1724.method_5879(Float.parseFloat(line.substring(4)));
            if (line.equals("frame")) HudRenderCallback.EVENT.forEach(hud -> hud.onHudRender(new class_332(320, 180), new class_9779()));
        }
    }
}
