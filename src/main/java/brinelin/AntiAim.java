package brinelin;

@ModuleInfo(name = "AntiAim",
        category = Category.Player,
        description = "Ну типо рейдж на кске")
public class AntiAim extends Module {
    public BooleanSetting serverSide = new BooleanSetting("Сервер сайд", false);
    public BooleanSetting stopOnCrit = new BooleanSetting("Останавливть при крите", true);
    public BooleanSetting onSneak = new BooleanSetting("На шифте", true);
    public BooleanSetting slowPosition = new BooleanSetting("Замедлять позицию", true);
    public ModeSetting mode = new ModeSetting("Тип", "180", "180", "Рандом");
    public NumberSetting speed = new NumberSetting("Скорость", 0.0f, 0.0f, 180.0f, 0.1f);
    public NumberSetting pitch = new NumberSetting("Питч (>90 кик)", 0.0f, -180f, 180.0f, 0.1f);
    public AntiAim() {
        addSettings(serverSide, stopOnCrit, onSneak, slowPosition, mode, speed, pitch);
    }
    float yawAngle = 0f;
    Vec3d lastPosition = null;
    @Override
    public void onEvent(Event event) {
        if (event instanceof PositionEvent e) {
            if (e.isPre() && lastPosition != null) {
                RenderUtils.Render3D.drawBlockBox(new BlockPos(lastPosition), -1);
            }
        }
        if (event instanceof PacketEvent e) {
            if (e.getPacket() instanceof PlayerPacket p) {
                if (slowPosition.getValue() && lastPosition != null) {
                    p.x = lastPosition.x;
                    p.y = lastPosition.y;
                    p.z = lastPosition.z;
                }
            }
        }
        if (event instanceof UpdateEvent e) {
            assert mc.player != null;
            if (lastPosition == null) lastPosition = mc.player.getPositionVec(); else {
                if (mc.player.ticksExisted % 10 == 0 || lastPosition.distanceTo(mc.player.getPositionVec()) > 10) {
                    lastPosition = mc.player.getPositionVec();
                }
            }
        }
        if (event instanceof MotionEvent e) {
            if (mc.currentScreen != null) return;
            if (!Utils.hasTarget()) {
                assert mc.player != null;

                mc.player.rotationYawHead = yawAngle;
                mc.player.renderYawOffset = yawAngle;

                if (mode.is("180")) {
                    yawAngle += speed.getValue().floatValue();
                } else if (mode.is("Рандом")){
                    yawAngle = RandomUtil.randomFloat(0.0f, 360.0f);
                }

                mc.player.rotationPitch = mode.is("Рандом") ? RandomUtil.randomFloat(-90.0f, 90.0f) : pitch.getValue().floatValue();

                if (serverSide.getValue()) {
                    e.setYaw(yawAngle);
                    e.setPitch(mode.is("Рандом") ? RandomUtil.randomFloat(-90.0f, 90.0f) : pitch.getValue().floatValue());
                }
            } else if (Utils.savedRotation != null && Utils.hasTarget() && stopOnCrit.getValue()) {
                mc.player.renderYawOffset = Utils.savedRotation.yaw;
                mc.player.rotationPitch = Utils.savedRotation.pitch;
                mc.player.rotationYawHead = Utils.savedRotation.yaw;
            }
        }
    }
}
