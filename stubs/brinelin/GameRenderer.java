// Stand-in for the game's renderer: the first-person item renderer and its equip animation.
package brinelin;

public class GameRenderer {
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
