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

    public ClientPlayerEntity(Minecraft mc, ClientWorld world, ClientPlayNetHandler connection) {
        super(world, mc.getSession().getUsername());
        this.mc = mc;
        this.connection = connection;
    }

    @Override
    public void tick() {
        Client.call(new UpdateEvent());
        movementInput.tick(mc.gameSettings);
        moveForward = movementInput.moveForward;
        moveStrafing = movementInput.moveStrafe;
        if (moveForward != 0 || moveStrafing != 0) {
            double yaw = Math.toRadians(rotationYaw), speed = onGround ? 0.1 : 0.02;
            motion.x += (moveStrafing * Math.cos(yaw) - moveForward * Math.sin(yaw)) * speed;
            motion.z += (moveForward * Math.cos(yaw) + moveStrafing * Math.sin(yaw)) * speed;
        }
        if (movementInput.jump && onGround) motion.y = 0.42;
        super.tick();
        onUpdateWalkingPlayer();
    }

    /** The living entity's own tick (movement, hurt and death time), without the local player's reporting. */
    protected void livingEntityTick() {
        super.tick();
    }

    /** Reports position and rotation to the server between the pre and post motion events. */
    private void onUpdateWalkingPlayer() {
        MotionEvent pre = new MotionEvent(MotionEvent.Type.PRE, posX, posY, posZ, rotationYaw, rotationPitch, onGround);
        Client.call(pre);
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

    public boolean isMoving() {
        return movementInput.moveForward != 0 || movementInput.moveStrafe != 0;
    }
}
