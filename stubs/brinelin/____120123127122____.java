// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in ClientPlayNetHandler. */
public class ____120123127122____ extends ClientPlayNetHandler {
    private final Minecraft mc;

    public ____120123127122____(Minecraft mc) {
        super(mc);
        this.mc = mc;
    }

    public void ____121_____93(Packet packet) {
        sendPacket(packet);
    }

    public String ____121_____99() {
        return mc.getSession().getUsername();
    }
}
