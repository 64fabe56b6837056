package brinelin;

@ModuleInfo(name = "Strafe", category = Category.Movement, enabled = true, description = "Прыг-скок туда-сюда")
public class Strafe extends Module {
    public ModeSetting mode = new ModeSetting("Тип стрейфов", "Обычный", "Обычный", "Легит");
    private BooleanSetting boostWithDamage = new BooleanSetting("Буст с дамагом", false).visibleIf(() -> mode.is("Обычный"));
    private NumberSetting speed = new NumberSetting("Скорость буста", 0.7f, 0.1f, 5f, 0.1f).visibleIf(boostWithDamage::getValue);

    private Timer timer = new Timer();

    public Strafe() {
        addSettings(mode, boostWithDamage, speed);
    }

    @Override
    public void onEvent(final Event event) {
        if (Client.moduleManager.get(ElytraFlight.class).enabled &&
                ElytraFlight.flagBoost.is("Флаг буст") || MoveUtil.getTimerSpeed() > 1) return;
        if (mode.is("Обычный")) {
            if (event instanceof ActionEvent action) {
                handleAction(action);
            } else if (event instanceof MoveEvent) {
                handleMove((MoveEvent) event);
            } else if (event instanceof PostMoveEvent) {
                handlePostMove((PostMoveEvent) event);
            } else if (event instanceof PacketEvent packet) {
                handlePacket(packet);
            } else if (event instanceof DamageEvent damage) {
                handleDamage(damage);
            }
        }
        if (mode.is("Легит")) {
            if (event instanceof TickEvent) {
                if (mc.gameSettings.keyForward.isKeyDown()) {
                    fallFlag = false;
                }
                if (mc.gameSettings.keyShift.isKeyDown()) {
                    fallFlag = true;
                }
            }
            if (event instanceof RotateEvent e) {
                e.setYaw(targetYaw);
                mc.player.rotationYawHead = targetYaw;
            }
            if (event instanceof MoveInputEvent e) {
                float factor = -e.getForward() * 90;
                if (e.getForward() != 0 && e.getStrafe() != 0){
                    factor += e.getForward() * 45 * e.getStrafe();
                }
                targetYaw = MathHelper.approach(targetYaw, mc.player.rotationYaw + factor, 0.8f);
                if(e.getForward() != 0){
                    e.setForward(1f);
                    e.setStrafe(0f);
                }
            }
        }
    }
    public static float targetYaw = 0;
    public boolean fallFlag = false;
    private void handleDamage(DamageEvent damage) {
        if (boostWithDamage.getValue() && mode.is("Обычный")) timer.onDamage(damage);
    }

    private void handleAction(ActionEvent event) {
        if (mc.player.isInWater() || mc.player.isInLava()) {
            return;
        }
        if (canBoost()) {
            updateSprint(event);
        }
        if (MoveUtil.SpeedHelper.wasAirborne) {
            applySprintAction(event);
        }
    }

    private void handleMove(MoveEvent event) {
        if (canBoost()) {
            applyBoost(event);
        } else {
            MoveUtil.SpeedHelper.lastSpeed = 0;
        }
    }

    private void handlePostMove(PostMoveEvent event) {
        if (mc.player.isInWater() || mc.player.isInLava()) {
            return;
        }
        MoveUtil.SpeedHelper.updateSpeed(event.getMotion());
    }

    private void handlePacket(PacketEvent event) {
        if (event.isIncoming()) {
            if (boostWithDamage.getValue()) timer.onPacket(event);
            onVelocity(event);
        }
    }

    private void updateSprint(ActionEvent event) {
        if (mc.player.serverSprintState != MoveUtil.SpeedHelper.sprintState) {

        }
    }

    private void applyBoost(MoveEvent event) {
        if (mc.player.isInWater() || mc.player.isInLava()) {
            return;
        }

        if (boostWithDamage.getValue()) timer.reset(700);
        float damageSpeed = speed.getValue().floatValue() / 10;

        double speed = MoveUtil.SpeedHelper.calcMaxSpeed(event, boostWithDamage.getValue(), timer.isPassed(), damageSpeed);

        MoveUtil.MotionHelper.setMotion(event, speed);
    }

    private void applySprintAction(ActionEvent event) {
        event.setSprinting(!mc.player.sprinting);
        MoveUtil.SpeedHelper.wasAirborne = false;
    }

    private void onVelocity(PacketEvent event) {
        if (event.getPacket() instanceof VelocityPacket) {
            MoveUtil.SpeedHelper.lastSpeed = 0;
        }
    }

    // Whether the player's current surroundings allow the strafe boost
    public static boolean canBoost() {
        if (mc.player == null || mc.world == null) return false;
        if (mc.player.isRiding() || mc.player.isElytraFlying()) {
            return false;
        }
        if ((mc.player.isInWater() || mc.player.isInLava()) && mc.gameSettings.keyJump.isKeyDown() && !mc.player.isRiding() && mc.world.getBlockState(mc.player.getPositionVec().add(0, 1, 0)).getBlock() instanceof BlockAir) {
            return false;
        }
        if (mc.world.getBlockState(new BlockPos(mc.player.getPosX(), mc.player.getPosY(), mc.player.getPosZ())).getMaterial() == Material.WEB || mc.world.getBlockState(new BlockPos(mc.player.getPosX(), mc.player.getPosY() - 0.01, mc.player.getPosZ())).getBlock() instanceof BlockLiquid) {
            return false;
        }
        return !mc.player.capabilities.isFlying && !mc.player.isPotionActive(Potions.LEVITATION);
    }

    @Override
    protected void onDisable() {
        MoveUtil.SpeedHelper.lastSpeed = 0;
        super.onDisable();
    }

    @Override
    protected void onEnable() {
        mc.player.motion.x *= 0.7f;
        mc.player.motion.z *= 0.7f;
        super.onEnable();
    }
}
