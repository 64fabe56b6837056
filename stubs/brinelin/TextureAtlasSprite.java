// Stand-in for the game's sprite in a texture atlas: its atlas and its corner coordinates there.
package brinelin;

public class TextureAtlasSprite {
    private final AtlasTexture atlas;
    public final float minU, minV, maxU, maxV;

    public TextureAtlasSprite(AtlasTexture atlas, float minU, float minV, float maxU, float maxV) {
        this.atlas = atlas;
        this.minU = minU;
        this.minV = minV;
        this.maxU = maxU;
        this.maxV = maxV;
    }

    public AtlasTexture getAtlasTexture() {
        return atlas;
    }

    public static class AtlasTexture {
        private final ResourceLocation location;

        public AtlasTexture(ResourceLocation location) {
            this.location = location;
        }

        public ResourceLocation getTextureLocation() {
            return location;
        }
    }
}
