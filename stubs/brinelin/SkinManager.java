// Stand-in for the game's skin manager: hands a profile's skin, cape and elytra textures to a callback once the session service has sent them.
package brinelin;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class SkinManager {
    public interface ISkinAvailableCallback {
        void onSkinTextureAvailable(MinecraftProfileTexture.Type type, Texture location, MinecraftProfileTexture texture);
    }

    /** The stand-in has no session service and the profiles it is given carry no textures, so the callback is not called. */
    public void loadProfileTextures(GameProfile profile, ISkinAvailableCallback callback, boolean requireSecure) {
    }
}
