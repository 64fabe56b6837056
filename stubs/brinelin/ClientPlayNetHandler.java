// Stand-in for the game's connection: outgoing packets go through the client's packet event into a list (the server places the blocks they use); incoming ones are handed to the client.
package brinelin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClientPlayNetHandler {
    /** Every packet sent to the server, in order. */
    public final List<Packet> sentPackets = new ArrayList<>();
    private final Minecraft mc;

    public ClientPlayNetHandler(Minecraft mc) {
        this.mc = mc;
    }

    public void sendPacket(Packet packet) {
        PacketEvent event = new PacketEvent(packet, PacketEvent.Type.SEND);
        Client.call(event);
        if (event.isCancelled()) return;
        sentPackets.add(event.getPacket());
        if (event.getPacket() instanceof SelectedSlotC2SPacket slot) serverSlot = slot.getSlot();
        if (event.getPacket() instanceof PlayerInteractBlockC2SPacket use && mc.player != null) placeBlock(use.getHitResult());
    }

    /** The hotbar slot the server was last told the player holds. */
    private int serverSlot;

    /** The server's part of a use on a block: a block item in the held slot is placed where it aims, if that is air. */
    private void placeBlock(BlockHitResult hit) {
        BlockPos target = hit.getPos().offset(hit.getFace());
        if (mc.player.inventory.getStackInSlot(serverSlot).getItem() instanceof BlockItem item && mc.world.getBlockState(target).isAir())
            mc.world.setBlockState(target, item.getBlock().getDefaultState());
    }

    /** A packet from the server: the client sees it first and may cancel it. */
    public void receivePacket(Packet packet) {
        PacketEvent event = new PacketEvent(packet, PacketEvent.Type.RECEIVE);
        Client.call(event);
        if (event.isCancelled()) return;
        if (event.getPacket() instanceof ServerResourcePackPacket)
            mc.displayGuiScreen(new ResourcePackConfirmScreen(accepted -> {
                sendPacket(new ResourcePackStatusPacket(accepted ? ResourcePackStatusPacket.Action.ACCEPTED : ResourcePackStatusPacket.Action.DECLINED));
                // The stand-in downloads nothing, so an accepted pack fails to download.
                if (accepted) sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.FAILED_DOWNLOAD));
            }, new TranslationTextComponent("multiplayer.texturePrompt.line1")));
        if (mc.player == null) return;
        if (packet instanceof SPlayerPosLookPacket look) {
            mc.player.setPosition(look.getX(), look.getY(), look.getZ());
            sendPacket(new TeleportConfirmPacket());
        }
        if (packet instanceof VelocityPacket velocity && velocity.entityId == mc.player.entityId)
            mc.player.motion = new Vec3d(velocity.motionX, velocity.motionY, velocity.motionZ);
    }

    /** The tab list: every player on the server by name. */
    public final Map<String, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
        return playerInfoMap.values();
    }

    public NetworkPlayerInfo getPlayerInfo(String name) {
        return playerInfoMap.get(name);
    }

    public NetworkManager getNetworkManager() {
        return new NetworkManager(this);
    }
}
