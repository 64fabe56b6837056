// Stand-in for the game's renderer: the field of view.
package brinelin;

public class GameRenderer {
    public double getFOVModifier(Entity entity, float partialTicks, boolean useFovSetting) {
        return Minecraft.getInstance().gameSettings.fov;
    }
}
