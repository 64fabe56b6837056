package brinelin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Drawing queued for the glow pass after the GUI, and the models of renderable entities, handed to each handler as they are queued.
 */
public class RenderQueue {
    public static final List<Consumer<ModelRender>> handlers = new ArrayList<>();

    public static void submit(Runnable drawing) {
        RenderUtils.render2D.addGlow(drawing);
    }

    public static void add(ModelRender render) {
        for (Consumer<ModelRender> handler : handlers) handler.accept(render);
    }
}
