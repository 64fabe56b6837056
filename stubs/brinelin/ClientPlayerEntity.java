// Stand-in for the game's local player: input-driven movement, the update and motion events, movement packets, swing and respawn.
package brinelin;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public final ClientPlayNetHandler connection;
    protected final Minecraft mc;
    public MovementInput movementInput = new MovementInput();
    public float moveForward, moveStrafing;
    private double lastReportedX, lastReportedY, lastReportedZ;
    private float lastReportedYaw, lastReportedPitch;
    private int positionUpdateTicks;
    /** The yaw the input moves the player by (the rotate event's), the speed and direction the input adds this tick. */
    public float moveYaw;
    private float inputSpeed;
    private double inputX, inputZ;
    public float rotationYawHead, prevRotationYawHead, renderYawOffset, renderPitch;
    public float rotationPitchHead;
    public boolean inWeb;
    public boolean serverSprintState, canFly, isCollidedHorizontally, isCollidedVertically;
    public final PlayerAbilities capabilities = new PlayerAbilities();
    public Entity ridingEntity;
    private boolean elytraFlying;
    public boolean spectator;
    /** Ticks since the player left the ground. */
    public int airTicks;

    public ClientPlayerEntity(Minecraft mc, ClientWorld world, ClientPlayNetHandler connection) {
        super(world, mc.getSession().getUsername());
        this.mc = mc;
        this.connection = connection;
    }

    @Override
    public void tick() {
        Client.call(new UpdateEvent());
        movementInput.tick(mc.gameSettings);
        applyInput();
        if (mc.gameSettings.keySprint.isKeyDown() && moveForward > 0) sprinting = true;
        else if (moveForward <= 0) sprinting = false;
        super.tick();
        airTicks = onGround ? 0 : airTicks + 1;
        onUpdateWalkingPlayer();
    }

    /** Turns the movement input into motion after the input, rotate and jump events. */
    protected void applyInput() {
        MoveInputEvent input = new MoveInputEvent(movementInput.moveForward, movementInput.moveStrafe);
        Client.call(input);
        movementInput.moveForward = input.getForward();
        movementInput.moveStrafe = input.getStrafe();
        moveForward = movementInput.moveForward;
        moveStrafing = movementInput.moveStrafe;
        RotateEvent rotate = new RotateEvent(rotationYaw, rotationPitch);
        Client.call(rotate);
        moveYaw = rotate.getYaw();
        double yaw = Math.toRadians(moveYaw);
        inputSpeed = onGround ? 0.1F : 0.02F;
        inputX = moveStrafing * Math.cos(yaw) - moveForward * Math.sin(yaw);
        inputZ = moveForward * Math.cos(yaw) + moveStrafing * Math.sin(yaw);
        motion.x += inputX * inputSpeed;
        motion.z += inputZ * inputSpeed;
        if (movementInput.jump && onGround) jump();
    }

    public void jump() {
        Client.call(new JumpEvent());
        motion.y = 0.42;
    }

    /**
     * Moves by the offset after the move event (cancelling it keeps the player in place): a changed move speed
     * changes what the input adds, the speed event scales it, sneaking stops at edges, a web slows unless the slow
     * event is cancelled; a module that takes the move off the ground keeps the vertical motion it gave; a fall of more
     * than three blocks hurts.
     */
    @Override
    public void move(double dx, double dy, double dz) {
        MoveEvent event = new MoveEvent(new Vec3d(dx, dy, dz), onGround, movementInput.sneaking, inputSpeed, getPositionVec(), ____120_____17());
        Client.call(event);
        if (event.isCancelled()) return;
        Vec3d offset = event.getMotion();
        offset.x += inputX * (event.moveSpeed - inputSpeed);
        offset.z += inputZ * (event.moveSpeed - inputSpeed);
        SpeedEvent speed = new SpeedEvent();
        Client.call(speed);
        offset.x *= speed.getMultiplier();
        offset.z *= speed.getMultiplier();
        if (event.isSneaking() && onGround && !standsOn(posX + offset.x, posY - 1, posZ + offset.z)) offset.x = offset.z = 0;
        inWeb = world.getBlockState(getBlockPos()).getBlock() instanceof BlockWeb;
        if (inWeb) {
            SlowEvent slow = new SlowEvent();
            Client.call(slow);
            if (!slow.isCancelled()) {
                offset.x *= 0.25;
                offset.y *= 0.05;
                offset.z *= 0.25;
            }
        }
        float fall = fallDistance;
        boolean wasOnGround = onGround;
        double motionY = motion.y;
        super.move(offset.x, offset.y, offset.z);
        isCollidedVertically = onGround && offset.y < 0;
        if (wasOnGround && !event.isOnGround()) {
            onGround = false;
            motion.y = motionY;
        }
        if (onGround) elytraFlying = false;
        if (onGround && fall > 3) {
            setHealth(getHealth() - (float) Math.ceil(fall - 3));
            Client.call(new DamageEvent(DamageEvent.Type.FALL));
        }
        Client.call(new PostMoveEvent(Math.hypot(offset.x, offset.z)));
    }

    /** The living entity's own tick (movement, hurt and death time), without the local player's reporting. */
    protected void livingEntityTick() {
        super.tick();
    }

    /** Reports sprinting, then position and rotation to the server between the pre and post motion events. */
    private void onUpdateWalkingPlayer() {
        PlayerUpdateEvent preUpdate = new PlayerUpdateEvent(PlayerUpdateEvent.Stage.PRE);
        Client.call(preUpdate);
        Baritone.post(preUpdate);
        ActionEvent action = new ActionEvent(sprinting);
        Client.call(action);
        if (action.isSprinting() != serverSprintState) {
            serverSprintState = action.isSprinting();
            connection.sendPacket(new EntityActionPacket(this, serverSprintState ? EntityActionPacket.Action.START_SPRINTING : EntityActionPacket.Action.STOP_SPRINTING));
        }
        MotionEvent pre = new MotionEvent(MotionEvent.Type.PRE, posX, posY, posZ, rotationYaw, rotationPitch, onGround);
        Client.call(pre);
        Baritone.post(pre);
        if (pre.isCancelled()) return;
        double dx = pre.getX() - lastReportedX, dy = pre.getY() - lastReportedY, dz = pre.getZ() - lastReportedZ;
        boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4 || ++positionUpdateTicks >= 20;
        boolean rotated = pre.getYaw() != lastReportedYaw || pre.getPitch() != lastReportedPitch;
        if (moved && rotated) connection.sendPacket(new PlayerPacket.PositionRotation(pre.getX(), pre.getY(), pre.getZ(), pre.getYaw(), pre.getPitch(), pre.isOnGround()));
        else if (moved) connection.sendPacket(new PlayerPacket.Position(pre.getX(), pre.getY(), pre.getZ(), pre.isOnGround()));
        else if (rotated) connection.sendPacket(new PlayerPacket.Rotation(pre.getYaw(), pre.getPitch(), pre.isOnGround()));
        else connection.sendPacket(new PlayerPacket(pre.isOnGround()));
        if (moved) {
            lastReportedX = pre.getX();
            lastReportedY = pre.getY();
            lastReportedZ = pre.getZ();
            positionUpdateTicks = 0;
        }
        lastReportedYaw = pre.getYaw();
        lastReportedPitch = pre.getPitch();
        Client.call(new MotionEvent(MotionEvent.Type.POST, posX, posY, posZ, rotationYaw, rotationPitch, onGround));
        PlayerUpdateEvent postUpdate = new PlayerUpdateEvent(PlayerUpdateEvent.Stage.POST);
        Client.call(postUpdate);
        Baritone.post(postUpdate);
    }

    @Override
    public void swingArm(Hand hand) {
        super.swingArm(hand);
        connection.sendPacket(new HandSwingC2SPacket(hand));
    }

    /** The local player sneaks while the sneak key is held. */
    @Override
    public boolean isSneaking() {
        return movementInput.sneaking;
    }

    /** Closes the open window, telling the server. */
    public void closeScreen() {
        connection.sendPacket(new CloseHandledScreenC2SPacket(openContainer.windowId));
        inventory.setItemStack(ItemStack.EMPTY);
        openContainer = container;
        mc.displayGuiScreen(null);
    }

    public void respawn() {
        connection.sendPacket(new ClientStatusPacket(ClientStatusPacket.State.PERFORM_RESPAWN));
    }

    public boolean isOnLadder() {
        return world.getBlockState(getBlockPos()).getBlock() == Blocks.LADDER;
    }

    public boolean isRidingHorse() {
        return ridingEntity instanceof AbstractHorseEntity;
    }

    public void sendChatMessage(String message) {
        connection.sendPacket(new CChatMessagePacket(message));
    }

    public boolean isSpectator() {
        return spectator;
    }

    public boolean isFalling() {
        return fallDistance > 0;
    }

    /** The item worn in the armour slot. */
    public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
        return inventory.getStackInSlot(slot.index);
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public boolean isElytraFlying() {
        return elytraFlying;
    }

    public void startFallFlying() {
        elytraFlying = true;
    }

    public boolean isPotionActive(____122121120124____ effect) {
        return ____121_____91(effect);
    }

    /** Whether the input moves the player by a yaw a module gave on the rotate event, not by its own. */
    public boolean useGivenYaw() {
        return moveYaw != rotationYaw;
    }

    /** The pitch kept within straight down and straight up. */
    public float clamp(float pitch) {
        return Math.max(-90, Math.min(90, pitch));
    }
}
