// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123123112127____ extends Entity {
    public ____123123112127____(ClientWorld world) {
        super(world);
    }
}
