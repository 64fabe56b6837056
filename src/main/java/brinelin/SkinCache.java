package brinelin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The skin shown for a player id until the game hands on the profile's own: the game's default
 * skin for that id (Steve or Alex by the id's hash).
 */
public class SkinCache {
    private static final Map<UUID, Texture> skins = new HashMap<>();

    public static Texture getSkin(UUID uuid) {
        return skins.computeIfAbsent(uuid, id -> new Texture((id.hashCode() & 1) == 0 ? "textures/entity/steve.png" : "textures/entity/alex.png"));
    }
}
