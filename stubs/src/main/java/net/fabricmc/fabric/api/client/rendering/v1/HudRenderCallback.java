// Stand-in for Fabric API's HudRenderCallback: EVENT keeps the callbacks.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import net.minecraft.*;

public interface HudRenderCallback {
    Event EVENT = new Event();

    void onHudRender(class_332 drawContext, class_9779 tickCounter);

    /**
     * Unlike Fabric's Event, this has no invoker; callers iterate the list.
     */
    class Event extends ArrayList<HudRenderCallback> {
        public void register(HudRenderCallback callback) { add(callback); }
    }
}
