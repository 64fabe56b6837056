// Stand-in for the game's player's food level.
package brinelin;

public class FoodStats {
    public int foodLevel = 20;

    public int ____124122121_____2() {
        return foodLevel;
    }
}
