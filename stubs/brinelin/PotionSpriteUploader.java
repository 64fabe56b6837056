// Stand-in for the game's potion icon atlas: one sprite per effect, laid out in a row of the atlas.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class PotionSpriteUploader {
    private final TextureAtlasSprite.AtlasTexture atlas = new TextureAtlasSprite.AtlasTexture(new ResourceLocation("textures/atlas/mob_effects.png"));
    private final Map<Effect, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite getSprite(Effect effect) {
        return sprites.computeIfAbsent(effect, e -> new TextureAtlasSprite(atlas, 0, 0, 1, 1));
    }
}
