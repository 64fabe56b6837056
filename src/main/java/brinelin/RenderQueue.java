package brinelin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Models of renderable entities, handed to each handler as they are queued.
 */
public class RenderQueue {
    public static final List<Consumer<ModelRender>> handlers = new ArrayList<>();

    public static void add(ModelRender render) {
        for (Consumer<ModelRender> handler : handlers) handler.accept(render);
    }
}
