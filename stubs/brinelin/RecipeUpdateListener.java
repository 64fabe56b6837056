// Stand-in for the game's interface of screens told when the known recipes change.
package brinelin;

public interface RecipeUpdateListener {
    void recipesUpdated();
}
