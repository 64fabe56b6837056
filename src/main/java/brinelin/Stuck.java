package brinelin;

import java.util.ArrayList;

@ModuleInfo(name = "Stuck", category = Category.Player, description = "Отменяет пакет позиции и фризит вас на месте")
public class Stuck extends Module {
    ArrayList<PlayerPacket> packets = new ArrayList<>();
    int packetCounter = 0;
    Vec3d serverPos = Vec3d.ZERO;
    Rotation serverRotation;

    @Override
    public void onEvent(Event event) {
        if (event instanceof MoveEvent e) {
            e.setCancelled(true);
        }
        if (event instanceof MotionEvent e) {
            mc.player.motion = new Vec3d(0, 0, 0);
            mc.player.setPosition(serverPos.x, serverPos.y, serverPos.z);
        }
        if (event instanceof PacketEvent e) {
            if (e.isOutgoing()) {
                if (e.getPacket() instanceof TeleportConfirmPacket teleportPacket) {
                    e.setCancelled(true);
                }
                if (e.getPacket() instanceof PlayerPacket playerPacket) {
                    e.setCancelled(true);
                }
            }
        }
    }

    @Override
    protected void onDisable() {
        super.onDisable();
    }

    @Override
    protected void onEnable() {
        serverPos = mc.player.getPositionVec();
        super.onEnable();
    }
}
