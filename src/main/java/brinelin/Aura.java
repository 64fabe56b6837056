package brinelin;

/**
 * While on, each tick: the target is the nearest living entity in attack reach (not the player, not a friend), the
 * rotation toward it is the one Criticals and AntiAim read, and it is attacked at full attack cooldown.
 */
@ModuleInfo(name = "Aura", category = Category.Combat, description = "Бьёт цель")
public class Aura extends Module {
    private static final float REACH = 3;
    public static LivingEntity target;

    public static LivingEntity getTarget() {
        return target;
    }

    @Override
    public void onEvent(Event event) {
        if (!(event instanceof TickEvent)) return;
        target = findTarget();
        Rotations.target = target;
        if (target == null) return;
        Rotations.targetRot = Utils.savedRotation = RotationUtil.getRotationTo(RotationUtil.getAimPoint(target, REACH));
        if (mc.player.getCooledAttackStrength(0) >= 1) {
            mc.playerController.attackEntity(mc.player, target);
            mc.player.swingArm(Hand.MAIN_HAND);
        }
    }

    @Override
    protected void onDisable() {
        super.onDisable();
        target = null;
        Rotations.target = null;
    }

    private static LivingEntity findTarget() {
        LivingEntity nearest = null;
        for (Entity entity : mc.world.getAllEntities()) {
            if (entity instanceof LivingEntity living && living != mc.player && living.isAlive() && living.getHealth() > 0
                    && !Client.friends.contains(living.getName().getString()) && mc.player.getDistance(living) <= REACH
                    && (nearest == null || mc.player.getDistance(living) < mc.player.getDistance(nearest)))
                nearest = living;
        }
        return nearest;
    }
}
