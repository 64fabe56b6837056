// Stand-in for the game's interface of screens that show a recipe book.
package brinelin;

public interface RecipeShownListener {
    RecipeBookGui getRecipeBookGui();
}
