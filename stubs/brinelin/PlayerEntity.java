// Stand-in for the game's player entity: a named living entity with an inventory, its open window, hunger, item use, swimming and fishing.
package brinelin;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public float distanceWalked, prevDistanceWalked, swingYaw, prevSwingYaw;
    public boolean sprinting;
    public final PlayerInventory inventory = new PlayerInventory();
    /** The player's own inventory window, and the window open now (the same when none other is). */
    public final Container container = Container.playerContainer(inventory);
    public Container openContainer = container;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    public FishingBobberEntity fishEntity;
    private Hand activeHand;
    private int itemInUseCount;
    public boolean usingItem;
    /** ARGB colour of the cape worn, 0 for none. */
    public int capeColor;
    public HandSide primaryHand = HandSide.RIGHT;
    /** The skin layers worn; all by default. */
    public final java.util.Set<PlayerModelPart> wornParts = java.util.EnumSet.allOf(PlayerModelPart.class);
    private int ticksSinceLastSwing;

    public PlayerEntity(ClientWorld world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public void tick() {
        super.tick();
        cooldownTracker.tick();
        ticksSinceLastSwing++;
        if (activeHand != null && --itemInUseCount <= 0) {
            getHeldItem(activeHand).getItem().onItemUseFinish(getHeldItem(activeHand), this);
            stopActiveHand();
        }
    }

    public java.util.UUID getUuid() {
        return java.util.UUID.nameUUIDFromBytes(getName().getString().getBytes());
    }

    @Override
    public ITextComponent getName() {
        return new StringTextComponent(name);
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** The speed walking adds per tick on the ground. */
    public float getAIMoveSpeed() {
        return sprinting ? 0.13F : 0.1F;
    }

    public HandSide getPrimaryHand() {
        return primaryHand;
    }

    public Hand getActiveHand() {
        return activeHand;
    }

    public int getItemInUseCount() {
        return itemInUseCount;
    }

    public boolean isWearing(PlayerModelPart part) {
        return wornParts.contains(part);
    }

    public ResourceLocation getLocationSkin() {
        return getSkinLocation();
    }

    public Scoreboard getWorldScoreboard() {
        return world.getScoreboard();
    }

    /** Sprinting in water. */
    public boolean isSwimming() {
        return sprinting && isInWater();
    }

    /** How far the body has turned into the swimming pose: all the way while swimming. */
    public float getSwimAnimation(float partialTicks) {
        return isSwimming() ? 1 : 0;
    }

    public boolean isElytraFlying() {
        return false;
    }

    public int getTicksElytraFlying() {
        return 0;
    }

    public boolean isSpinAttacking() {
        return false;
    }

    public ItemStack getHeldItem(Hand hand) {
        return hand == Hand.MAIN_HAND ? inventory.getCurrentItem() : inventory.getStackInSlot(40);
    }

    public ItemStack getHeldItemMainhand() {
        return getHeldItem(Hand.MAIN_HAND);
    }

    public ItemStack getHeldItemOffhand() {
        return getHeldItem(Hand.OFF_HAND);
    }

    public Iterable<ItemStack> getArmorInventoryList() {
        return inventory.getArmorInventoryList();
    }

    public FoodStats getFoodStats() {
        return foodStats;
    }

    public CooldownTracker getCooldownTracker() {
        return cooldownTracker;
    }

    /** Starts using the item in the hand (eating takes its use duration). */
    public void setActiveHand(Hand hand) {
        activeHand = hand;
        itemInUseCount = getHeldItem(hand).getUseDuration();
    }

    /** How many ticks the item in use has been used. */
    public int getItemInUseDuration() {
        return isHandActive() ? getHeldItem(activeHand).getUseDuration() - itemInUseCount : 0;
    }

    /** How far the attack cooldown has filled (1 when full), the given ticks ahead; it fills in 5 ticks. */
    public float getCooledAttackStrength(float adjustTicks) {
        return MathHelper.clamp((ticksSinceLastSwing + adjustTicks) / 5.0F, 0.0F, 1.0F);
    }

    public void resetCooldown() {
        ticksSinceLastSwing = 0;
    }

    public boolean isHandActive() {
        return activeHand != null;
    }

    public void stopActiveHand() {
        activeHand = null;
    }

    /** How fast the player breaks the block with the held item; the client may change it. */
    public float getDigSpeed(BlockState state) {
        BreakSpeedEvent event = new BreakSpeedEvent(state, inventory.getCurrentItem().getDestroySpeed(state));
        Client.call(event);
        return event.newSpeed;
    }
}
