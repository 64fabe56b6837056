// Stand-in for the game's hunger bar: food level from 0 to 20.
package brinelin;

public class FoodStats {
    private int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void addStats(int food) {
        foodLevel = Math.min(foodLevel + food, 20);
    }

    public boolean needFood() {
        return foodLevel < 20;
    }
}
