// Stand-in for the game's synchronised values of the fishing bobber.
package brinelin;

public class FishHookData {
    /** A fish bites: the bobber dips, and reeling in now catches it. */
    public static final DataParameter<Boolean> HOOKED = new DataParameter<>(false);
}
