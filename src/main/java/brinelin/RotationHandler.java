package brinelin;

public final class RotationHandler extends Behavior implements EventListener {


    private Rotation target;

    Rotation angles = new Rotation(0, 0);

    private boolean targetSet;

    private float savedYaw;

    Smoother smoother = new Smoother();

    public RotationHandler(Baritone baritone) {
        super(baritone);
    }

    @Override
    public void setTarget(Rotation target, boolean force) {
        this.target = target;

        if (!force) {
            double rand = Math.random() - 0.5;
            if (Math.abs(rand) < 0.1D) {
                rand *= 4.0D;
            }

            this.target = new Rotation(
                    this.target.getYaw() + (float) (rand * Baritone.getSettings().randomYaw.value.doubleValue()),
                    this.target.getPitch()
            );
        }
        angles.yaw = MathHelper.rotLerp(angles.yaw, this.target.getYaw(),0.7F);
        angles.pitch = MathHelper.rotLerp(angles.pitch, target.getPitch(),0.6F);
        this.targetSet = force || !Baritone.getSettings().silentRotation.value;
    }

    @Override
    public void onPlayerUpdate(PlayerUpdateEvent event) {
        if (target == null) {
            return;
        }

        // set angles server-side
        final boolean silent = Baritone.getSettings().silentRotation.value && !targetSet;

        switch (event.getStage()) {
            case PRE:
                if (this.targetSet) {
                    this.ctx.player().rotationYaw = angles.yaw;
                    final float oldPitch = this.ctx.player().rotationPitch;
                    final float desiredPitch = angles.pitch;
                    ctx.player().rotationPitch = desiredPitch;
                    ctx.player().rotationYaw += (Math.random() - 0.5) * Baritone.getSettings().randomLooking.value.doubleValue();
                    ctx.player().rotationPitch += (Math.random() - 0.5) * Baritone.getSettings().randomLooking.value.doubleValue();
                    if (desiredPitch == oldPitch && !Baritone.getSettings().pitchAdjust.value) {
                        adjustPitch();

                    }
                    ctx.player().prevRotationYaw = ctx.player().rotationYaw;
                    ctx.player().prevRotationPitch = ctx.player().rotationPitch;
                    ctx.player().prevRotationYawHead = ctx.player().rotationYaw;
                    this.target = null;
                }
                if (silent) {
                    this.savedYaw = ctx.player().rotationYaw;
                    ctx.player().rotationYaw = angles.yaw;
                }
                break;
            case POST:
                if (silent) {
                    ctx.player().rotationYaw = this.savedYaw;
                    this.target = null;
                }
                break;
        }
    }

    public void applyTargetYaw() {
        if (target != null) {
            ctx.player().rotationYaw = target.getYaw();
        }
    }

    @Override
    public void onMotion(MotionEvent event) {
        if (target != null) {
            ctx.player().prevRotationYaw = angles.yaw;
            ctx.player().prevRotationYawHead = angles.yaw;
            ctx.player().rotationYaw = angles.yaw;
            event.setYaw(angles.yaw);

            if (!Baritone.getSettings().silentRotation.value && event.getType() == MotionEvent.Type.PRE && !this.targetSet) {
                this.target = null;
            }
        }
    }

    private void adjustPitch() {
        if (ctx.player().rotationPitch < -20.0F) {
            ctx.player().rotationPitch++;
        } else if (ctx.player().rotationPitch > 10.0F) {
            ctx.player().rotationPitch--;
        }
    }


}
