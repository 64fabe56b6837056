// Stand-in for a part of the pathfinding bot's API that the project reaches under a hidden name.
package brinelin;

public final class ____122____ {
    private static final ____122____ PROVIDER = new ____122____();

    public static ____122____ ____121_____3() {
        return PROVIDER;
    }

    public ____125____ ____121_____3(ClientPlayer player) {
        return Baritone.getPrimary();
    }
}
