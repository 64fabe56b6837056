// Stand-in for the game's resource-pack status answer to the server.
package brinelin;

public class ResourcePackStatusPacket implements Packet {
    public enum Action {SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED}

    public Action status;

    public ResourcePackStatusPacket(Action status) {
        this.status = status;
    }
}
