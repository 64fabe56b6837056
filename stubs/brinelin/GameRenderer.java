// Stand-in for the game's renderer: the field of view and the first-person item renderer with its equip animation.
package brinelin;

public class GameRenderer {
    public double getFOVModifier(Entity entity, float partialTicks, boolean useFovSetting) {
        return Minecraft.getInstance().gameSettings.fov;
    }

    public final FirstPersonRenderer itemRenderer = new FirstPersonRenderer();

    public static class FirstPersonRenderer {
        /** How far each hand's item is raised (1 = fully shown). */
        public float equippedProgressMainHand = 1, equippedProgressOffHand = 1;

        /** The hand's item is lowered and raised again, as after a switch. */
        public void resetEquippedProgress(Hand hand) {
            if (hand == Hand.MAIN_HAND) equippedProgressMainHand = 0;
            else equippedProgressOffHand = 0;
        }
    }
}
