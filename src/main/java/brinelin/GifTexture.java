package brinelin;

/** An animated image: its location, frames a second and whether it loops. */
public class GifTexture {
    public final ResourceLocation location;
    public final int fps;
    public final boolean loop;

    public GifTexture(ResourceLocation location, int fps, boolean loop) {
        this.location = location;
        this.fps = fps;
        this.loop = loop;
    }
}
