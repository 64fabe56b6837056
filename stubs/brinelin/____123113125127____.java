// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113125127____ implements Packet {
    public final ____123127122124____<?> recipe;

    public ____123113125127____(____123127122124____<?> recipe) {
        this.recipe = recipe;
    }
}
