// Stand-in for the game's potion effect type: a name key.
package brinelin;

public class Effect extends ____122121120120____ {
    private final String name;

    public Effect(String name) {
        this.name = name;
    }

    public String getName() {
        return "effect.minecraft." + name;
    }
}
