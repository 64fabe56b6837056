package brinelin;

import java.util.concurrent.CopyOnWriteArrayList;

@ModuleInfo(name = "Blink", category = Category.Player, description = "Позволяет замереть для всех и продолжать движение")
public final class Blink extends Module {

    private final CopyOnWriteArrayList<Packet> packets = new CopyOnWriteArrayList<>();

    private BooleanSetting pulse = new BooleanSetting("Пульсации", false);
    private NumberSetting delay = new NumberSetting("Задержка", 100f, 50f, 1000f, 50f).visibleIf(() -> pulse.getValue());

    private long lastBlinkTime;

    public Blink() {
        addSettings(pulse, delay);
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        lastBlinkTime = System.currentTimeMillis();
        lastPos = mc.player.getPositionVec();
    }

    public Timer timer = new Timer();
    Vec3d lastPos = new Vec3d(0, 0, 0);
    int ticks = 0;

    float animation;

    @Override
    public void onEvent(Event event) {
        if (event instanceof EntityRenderEvent e) {
            if (e.entity instanceof PlayerEntity p && p == mc.player) {
                // Draw a copy of the local player at the position where it was frozen
                Vec3d delta = lastPos.subtract(mc.player.getInterpolatedPos(e.partialTicks));
                e.matrix.translate(delta.x, delta.y, delta.z);
                e.model.renderModel(mc.player, 0, e.partialTicks, e.matrix, e.packedLight, e.overlay);
                e.matrix.translate(-delta.x, -delta.y, -delta.z);
            }
        }

        if (event instanceof RenderOverlayEvent e) {
            if (e.isPre()) {
                float width = 360;
                float height = 10;

                float state = timer.getElapsed() / delay.getValue();
                animation = MathUtil.fast(animation, width * state, 100);
                RenderUtils.rounded.drawCircle(e.window.getWidth() / 2f, 25, 0, width, 14, 5, true, Colors.hudBackground);
                RenderUtils.rounded.drawArc(e.window.getWidth() / 2f, 25,
                        90 - animation / 2f,
                        90 + animation / 2f,
                        13,
                        5, false, Themes.gradient.get());
                Fonts.fonts[14].draw(e.context, "Blink", e.window.getWidth() / 2f, 23.0, -1);
            }
        }

        if (event instanceof PacketEvent e) {
            if (mc.player != null && mc.world != null && !mc.isGamePaused() && !mc.player.isDead()) {
                if (e.isOutgoing()) {
                    packets.add(e.getPacket());
                    e.setCancelled(true);
                }
            } else {
                toggle();
            }
        }

        if (event instanceof TickEvent) {
            // Turn off shortly before 30 seconds of held packets
            if (System.currentTimeMillis() - lastBlinkTime >= 30 * 1000 - 100) {
                toggle();
            }
            if (
                    pulse.getValue() && timer.getElapsed() >= delay.getValue()
            ) {
                for (Packet packet : packets) {
                    if (packet instanceof CChatMessagePacket p) ChatHelper.sendMessage(p.getMessage());
                    mc.player.connection.getNetworkManager().sendPacket(packet);
                }
                lastPos = mc.player.getInterpolatedPos(1f);
                packets.clear();
                lastBlinkTime = System.currentTimeMillis();
                timer.reset();
            }
        }
    }

    @Override
    public void onDisable() {
        super.onDisable();
        for (Packet packet : packets) {
            if (mc.player != null) mc.player.connection.sendPacket(packet);
        }
        packets.clear();
    }
}
