package brinelin;

@ModuleInfo(name = "WaterSpeed",
        category = Category.Movement,
        description = "Ускоряет в воде")
public class WaterSpeed extends Module {
    public ModeSetting mode = new ModeSetting("Тип спидов", "Обычные", "Обычные", "Фантайм");
    public NumberSetting speed = new NumberSetting("Скорость", 0.41f, 0.1f, 0.5f, 0.01f).visibleIf(()->{return mode.getIndex() == 0;});
    public NumberSetting ySpeed = new NumberSetting("Скорость по Y", 0.0f, 0.0f, 0.1f, 0.01f).visibleIf(()->{return mode.getIndex() == 0;});
    public WaterSpeed() {
        addSettings(mode, speed, ySpeed);
    }
    private float progress;
    private float timeFactor = 1f;
    private float lastPosY;

    @Override
    public void onEvent(Event event) {
        if (event instanceof MoveEvent e) {
            switch (mode.getIndex()) {
                case 0:
                    if (!mc.player.isCollidedHorizontally && !mc.player.isCollidedVertically) {
                        if (mc.player.isInWater()) {
                            float speed = this.speed.getValue().floatValue() / 10f;
                            if (mc.gameSettings.keyBindJump.pressed) {
                                mc.player.motion.y += ySpeed.getValue().floatValue();
                            }
                            if (mc.gameSettings.keyBindSneak.pressed) {
                                mc.player.motion.y -= ySpeed.getValue().floatValue();
                            }
                            e.moveSpeed += speed;
                        }
                        break;
                    }
                    return;
            }
        }
        if (event instanceof PacketEvent e) {

        }
        if (event instanceof MotionEvent e) {
            switch (mode.getIndex()) {

            }
        }
        if (event instanceof SpeedEvent e) {
            switch (mode.getIndex()) {
                case 1:
                    if (mc.player.isInWater() && MoveUtil.isMoving()) {
                        boolean doubleSpeed = MoveUtil.isDoubleSpeed(mc.player);
                        if (doubleSpeed) {
                            e.setMultiplier(1.5f);
                        } else {
                            e.setMultiplier(1.05f);
                        }
                    }
                    break;
            }
        }
    }
    public float applyRamp(float value, float increment) {
        return value * Math.min((progress += increment) / 100.0f, 1.0f);
    }

    @Override
    public void onEnable() {
        assert mc.player != null;
        lastPosY = (float) mc.player.getPosY();
        timeFactor = 0f;
    }
}
