// Stand-in for the game's utility: make an object and initialise it in one expression.
package brinelin;

import java.util.function.Consumer;

public class Util {
    public static <T> T make(T object, Consumer<T> init) {
        init.accept(object);
        return object;
    }
}
