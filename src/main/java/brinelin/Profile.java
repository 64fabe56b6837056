package brinelin;

/** The user the client runs for: the game session's name and player id. */
public class Profile {
    public String getName() {
        return Minecraft.getInstance().getSession().getUsername();
    }

    public String getUid() {
        return Minecraft.getInstance().getSession().getPlayerID();
    }
}
