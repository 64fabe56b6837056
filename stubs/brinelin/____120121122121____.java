// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends the stand-in ClientPlayerEntity: the plain tick, move, swing, respawn, closing a window and the active hand
 * run through the hidden members, and the state both families hold is copied from the plain fields before the hidden code reads it.
 */
public abstract class ____120121122121____ extends ClientPlayerEntity {
    public static final ____123113121123____<Byte> ____120125_____2 = new ____123113121123____<>();
    public static final ____123113121123____<Byte> ____126_____2 = new ____123113121123____<>();
    public final EntityDataManager ____120_____7 = getDataManager();
    public final PlayerInventory ____120_____8 = inventory;
    public Container ____120_____9 = container;
    public final PlayerAbilities ____121_____14 = new PlayerAbilities();
    public final java.util.Random ____120_____6 = new java.util.Random();
    public final FoodStats foodStats = getFoodStats();
    public final Map<____122121120124____, ____122121120123____> effectInstances = new HashMap<>();
    public final Set<____122120127112____> flags = new HashSet<>();
    public ____123124126126____ offhand = ____123124126126____.____122121_____2;
    public float ____124124123_____2, ____124124125_____2, ____124124120_____2, ____124120120_____2;
    public boolean ____127126127_____2, ____127124126_____2, ____127125112_____2, ____127125124_____2, ____126126122_____2;
    public int ____120121112124_____2, ____120121126113_____2, ____120125121121_____2, ____120125121125_____2, ____120125121122_____2;

    protected ____120121122121____(____120113120123____ world, String name) {
        super(Minecraft.getInstance(), world, world.connection);
        ____120_____7.register(____120125_____2, (byte) 0);
        ____120_____7.register(____126_____2, (byte) 0);
    }

    /** Copies what the plain family holds (rotation, ground) into the hidden fields. */
    private void readPlainState() {
        ____120_____8.____120125121126_____2 = inventory.selectedSlot;
        ____120_____9 = openContainer;
        ____123113122_____2 = rotationYaw;
        ____123113125_____2 = rotationPitch;
        ____124120127_____2 = prevRotationYaw;
        ____124120126_____2 = prevRotationPitch;
        ____125124127_____2 = onGround;
    }

    @Override
    public void tick() {
        ____120120112_____2();
    }

    public void ____120120112_____2() {
        readPlainState();
        if (____125123126_____2()) ____122123127_____3();
        ____122123125_____3();
        livingEntityTick();
        readPlainState();
    }

    public void ____122123125_____3() {
        if (____120125121121_____2 > 0) --____120125121121_____2;
        ____122123122_____3();
        movementInput.moveForward = ____124124125_____2;
        movementInput.moveStrafe = ____124124123_____2;
        movementInput.jump = ____127126127_____2;
        applyInput();
    }

    public void ____122123122_____3() {
    }

    public void ____122123127_____3() {
    }

    @Override
    public void move(double dx, double dy, double dz) {
        ____121_____24(____123121124124____.SELF, new ____122124113112____(dx, dy, dz));
    }

    public void ____121_____24(____123121124124____ type, ____122124113112____ offset) {
        super.move(offset.x, offset.y, offset.z);
        ____125124127_____2 = onGround;
    }

    @Override
    public void swingArm(Hand hand) {
        ____121_____106(____122123113122____.values()[hand.ordinal()]);
    }

    public void ____121_____106(____122123113122____ hand) {
        isSwingInProgress = true;
        swingingHand = Hand.values()[hand.ordinal()];
    }

    @Override
    public void respawn() {
        ____122120127_____2();
    }

    public void ____122120127_____2() {
    }

    public void ____122120125_____3() {
    }

    public float ____120112127_____2() {
        return getHealth();
    }

    public void ____120127112_____2(float health) {
        super.setHealth(health);
    }

    public boolean ____121_____58(____122123127126____ source) {
        return false;
    }

    protected void ____121_____104(____122123127126____ source, float amount) {
        ____120127112_____2(____120112127_____2() - amount);
    }

    public float ____120125_____3(float partialTicks) {
        return ____124120127_____2 + (____123113122_____2 - ____124120127_____2) * partialTicks;
    }

    public void ____120127126_____2(float yawHead) {
        rotationYaw = yawHead;
    }

    @Override
    public void closeScreen() {
        readPlainState();
        ____122120126_____2();
    }

    public void ____122120126_____2() {
        ____120_____9 = openContainer = container;
    }

    public boolean ____123121122_____3() {
        return true;
    }

    public boolean ____123121125_____3() {
        return true;
    }

    public boolean ____123121124_____2() {
        return true;
    }

    protected int ____120112121_____3() {
        return 0;
    }

    public void ____121_____51(byte id) {
    }

    public ____122122123123____ ____120_____19() {
        return ____122122123123____.AMBIENT;
    }

    public ____123124126126____ ____121_____113(____122123113122____ hand) {
        return hand == ____122123113122____.MAIN_HAND ? ____120_____8.____120120_____2() : offhand;
    }

    @Override
    public void setActiveHand(Hand hand) {
        readPlainState();
        ____120_____38(____122123113122____.values()[hand.ordinal()]);
    }

    public void ____120_____38(____122123113122____ hand) {
        super.setActiveHand(Hand.values()[hand.ordinal()]);
    }

    @Override
    public void stopActiveHand() {
        ____122123123_____3();
    }

    public void ____122123123_____3() {
        super.stopActiveHand();
    }

    public boolean ____125113120_____2() {
        return false;
    }

    public boolean ____125122127_____2() {
        return false;
    }

    public boolean ____125122125_____2() {
        return false;
    }

    public boolean ____125113125_____2() {
        return false;
    }

    public boolean ____121_____48(____123121124126____ pose) {
        return true;
    }

    public FoodStats ____121_____152() {
        return foodStats;
    }

    @Override
    public boolean ____121_____91(____122121120124____ effect) {
        return effectInstances.containsKey(effect) || super.____121_____91(effect);
    }

    public ____122121120123____ ____120_____14(____122121120124____ effect) {
        return effectInstances.get(effect);
    }

    public ____122121120123____ ____121_____92(____122121120120____ effect) {
        activeEffects.remove(effect);
        return effectInstances.remove(effect);
    }

    public boolean ____122113_____3() {
        return sprinting;
    }

    public void ____127125_____3(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean ____125120123_____2() {
        return false;
    }

    public boolean ____125127112_____2() {
        return false;
    }

    public void ____113121113_____2() {
    }

    public boolean ____125124112_____2() {
        return false;
    }

    public ____123124126126____ ____121_____115(____123125127112____ slot) {
        return ____120_____8.armorInventory[2 - slot.ordinal()];
    }

    public boolean ____126121120_____2() {
        return !____125124127_____2;
    }

    public boolean ____120_____7(____122120127112____ flag) {
        return flags.contains(flag);
    }

    public float ____123121122_____2() {
        return 0.1F;
    }

    public ____122124113112____ ____112_____3() {
        return ____121_____35(____123113125_____2, ____123113122_____2);
    }

    public float ____120125125_____2() {
        return 1.0F;
    }

    public boolean ____127112113_____2() {
        return false;
    }

    protected boolean ____123123121_____2() {
        ____126126122_____2 = false;
        return false;
    }

    public void ____126126122_____2() {
    }

    public ____122124113112____ ____121_____87(float partialTicks) {
        return ____125_____8(partialTicks);
    }

    public ____122123113125____ ____121_____123() {
        return ____122123113125____.RIGHT;
    }

    public ____124120123121____ ____121_____26() {
        return new ____124120123121____();
    }
}
