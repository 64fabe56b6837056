// Stand-in for the game's client-side state that the local player resets after asking to respawn.
package brinelin;

public class ClientState {
    public int resets;

    public void ____124113113_____2() {
        resets++;
    }
}
