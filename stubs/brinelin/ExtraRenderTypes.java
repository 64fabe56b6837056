// Stand-in for the game's extra block layers: none in the stand-in.
package brinelin;

import java.util.List;

public class ExtraRenderTypes {
    public static final List<RenderType> extraLayers = List.of();
}
