/*
 * Tests the directional hit vignette: hit sources setting an edge, rendering printing fills
 * through the stub draw context, and a full run through the Knot stub that applies the mixin and
 * replays hurt and frame commands from standard input. The tests set the mod's static state
 * directly, then check that state or the fills drawn. Each test captures standard output, because
 * the stub draw context prints one line per fill, and restores it afterwards.
 */
package net.ixsavo.hitvignette;

import static net.ixsavo.hitvignette.DirectionalhitVignette.*;
import static net.ixsavo.hitvignette.DirectionalhitVignette.Direction.*;
import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.*;

public class HitVignetteTest {
    /**
     * Kept so release can restore the real stream after each test.
     */
    static final PrintStream STDOUT = System.out;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before public void capture() { System.setOut(new PrintStream(printed)); }
    @After public void release() { System.setOut(STDOUT); }

    /**
     * Splits the captured output into one string per printed fill.
     */
    String[] fills() { return printed.toString().lines().toArray(String[]::new); }

    static Direction hit(class_243 pos, class_243 attacker) {
        // Resetting opacity first matters because a trigger while a vignette is still showing
        // leaves the direction unchanged, as the last assertion of the first test checks.
        opacity = 0;
        triggerHitSource(new class_1282(pos, null, attacker == null ? null : new class_1657(attacker, 0, null)));
        return hitDirection;
    }

    @Test
    public void hitSourceGivesTheSideOfTheHit() {
        // The player faces yaw 90, towards -x.
        class_310.method_1551().field_1724 = new class_1657(new class_243(0, 0), 90, null);
        assertEquals(RIGHT, hit(new class_243(0, 5), null));
        assertEquals(BOTTOM, hit(null, new class_243(5, 0)));
        assertEquals(TOP, hit(null, null));
        assertEquals(TOP, hit(new class_243(-5, 0), null));

        // A vignette that is still showing is left alone.
        triggerHitSource(new class_1282(new class_243(0, -5), null, null));
        assertEquals(TOP, hitDirection);
    }

    @Test
    public void renderFadesOneEdgeFrameByFrame() {
        ModConfig.thickness = 10;
        ModConfig.fadeSpeed = 0.5f;
        hitDirection = RIGHT;
        opacity = 1;
        for (int frame = 0; frame < 3; frame++) VignetteRenderer.render(new class_332(320, 180), null);
        assertEquals(20, fills().length);
        assertEquals("fill 319 0 320 180 87cc0000 87cc0000", fills()[9]);
    }

    @Test
    public void knotAppliesTheMixinAndRunsTheGame() throws Exception {
        System.setIn(new ByteArrayInputStream("hit 90\nframe\nframe\nhit 0\nframe\n".getBytes()));
        Knot.main(new String[0]);
        assertEquals(2 + 45, fills().length);
        assertEquals("fill 0 0 320 45 34cc0000 00cc0000", fills()[0]);
        assertEquals("fill 0 0 320 45 30cc0000 00cc0000", fills()[1]);
        assertEquals("fill 0 0 1 180 34cc0000 34cc0000", fills()[2]);
    }
}
