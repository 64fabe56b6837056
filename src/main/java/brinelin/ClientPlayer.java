package brinelin;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * The local client-side player; reports its state and movement to the server.
 */
public class ClientPlayer extends ____120121122121____ {
    public final brinelin.____120123127122____ connection;
    private final ____122120127125____ stats;
    private final ____120126112121____ recipeBook;
    private final List<____120121121122____> tickableHandlers = Lists.newArrayList();
    private int permissionLevel = 0;
    /**
     * The last X position which was transmitted to the server, used to determine when the X position changes and needs to
     * be re-transmitted
     */
    private double lastReportedX;
    /**
     * The last Y position which was transmitted to the server, used to determine when the Y position changes and needs to
     * be re-transmitted
     */
    private double lastReportedY;
    /**
     * The last Z position which was transmitted to the server, used to determine when the Z position changes and needs to
     * be re-transmitted
     */
    private double lastReportedZ;
    /**
     * The last yaw value which was transmitted to the server, used to determine when the yaw changes and needs to be
     * re-transmitted
     */
    private float lastReportedYaw;
    /**
     * The last pitch value which was transmitted to the server, used to determine when the pitch changes and needs to be
     * re-transmitted
     */
    private float lastReportedPitch;
    /**
     * the last onGround value which was transmitted to the server
     */
    private boolean lastOnGround;
    /**
     * wether or not the clientPlayer is sneaking
     */
    public boolean sneaking;
    /**
     * Wether or not the clientPlayer sent the sneak packet (server side status of his sneaking)
     */
    private boolean serverSneaking;
    /**
     * the sprinting state last sent to the server
     */
    public boolean serverSprinting;
    /**
     * Ticks since the position was last sent; at 20 it is sent again
     */
    private int positionReminderTicks;
    /**
     * used when a new clientPlayer is created to set all starting health values in the super.onUpdate but not send those
     * changes to the server
     */
    private boolean healthInitialized;
    private String clientBrand;
    public ____122122121122____ movementInput;
    protected final ____112113124____ minecraft;
    /**
     * Used to tell if the player pressed forward twice. If this is at 0 and it's pressed (And they are allowed to
     * sprint, aka enough food on the ground etc) it sets this to 7. If it's pressed and it's greater than 0 enable
     * sprinting.
     */
    protected int sprintCooldown;
    /**
     * Ticks since the sprinting state was last changed.
     */
    public int sprintTicks;
    public float renderArmYaw;
    public float renderArmPitch;
    public float prevRenderArmYaw;
    public float prevRenderArmPitch;
    private int mountJumpTicks;
    private float horseJumpPower;
    public float timeInPortal;
    /**
     * the timeInPortal on the previous frame.
     */
    public float prevTimeInPortal;
    private boolean handActive;
    private ____122123113122____ activeHand;
    private boolean boatInputsActive;
    private boolean lastSneakInput = true;
    private int sprintToggleTimer;
    private boolean wasInWater;
    private int glideTicks;
    private boolean capeVisible = true;
    public float sendYaw;
    public float sendPitch;

    public ClientPlayer(
            ____112113124____ mc,
            ____120113120123____ world,
            ____120123127122____ connection,
            ____122120127125____ stats,
            ____120126112121____ recipeBook,
            boolean clientSneakState,
            boolean clientSprintState
    ) {
        super(world, connection.____121_____99());
        this.minecraft = mc;
        this.connection = connection;
        this.stats = stats;
        this.recipeBook = recipeBook;
        this.serverSneaking = clientSneakState;
        this.serverSprinting = clientSprintState;
        this.tickableHandlers.add(new ____120121123126____(this, mc.____121_____48()));
        this.tickableHandlers.add(new ____112112113____(this));
        this.tickableHandlers.add(new ____112112126____(this, mc.____121_____48(), world.____121_____39()));
    }

    public boolean ____121_____34(____122123127126____ source, float amount) {
        return false;
    }

    /**
     * Heal living entity (param: amount of half-hearts)
     */
    public void ____120125127_____3(float healAmount) {
    }

    /**
     * Called when a clientPlayer mounts an entity. e.g. mounts a pig, mounts a boat.
     */
    public boolean ____121_____47(____123121122124____ entityIn, boolean force) {
        if (!super.____121_____47(entityIn, force)) {
            return false;
        } else {
            if (entityIn instanceof ____123123112127____) {
                this.minecraft.____121_____48().____120_____3(new ____120121120124____(this, (____123123112127____) entityIn));
            }

            if (entityIn instanceof ____123123113122____) {
                this.____124120127_____2 = entityIn.____123113122_____2;
                this.____123113122_____2 = entityIn.____123113122_____2;
                this.____120127126_____2(entityIn.____123113122_____2);
            }

            return true;
        }
    }

    public void ____122120125_____3() {
        super.____122120125_____3();
        this.healthInitialized = false;
    }

    public float ____120122_____3(float partialTicks) {
        return this.____123113125_____2;
    }

    public float ____120125_____3(float partialTicks) {
        return this.____125123126_____2() ? super.____120125_____3(partialTicks) : this.____123113122_____2;
    }

    /**
     * Per-tick update; only runs while the block column the player stands in is loaded.
     */
    public void ____120120112_____2() {
        if (this.____120_____4.____125112_____2(new ____122124125124____(this.____122125_____2(), 0.0D, this.____122113_____4()))) {
            ____125127126123____.____120123112126_____2 = true;
            ____125126120113____.____121_____3(new ____125126124127____());
            ____125127126123____.____120125126124_____2();
            ____124121120112____.____120124126122_____2();
            ____124120121122____.____123127112_____2();
            super.____120120112_____2();

            if (this.____125123126_____2()) {
                this.connection.____121_____93(new ____123113124123____.____123____(this.____123113122_____2, this.____123113125_____2, this.____125124127_____2));
                this.connection.____121_____93(new ____123113125123____(this.____124124123_____2, this.____124124125_____2, this.movementInput.____112113126_____2, this.movementInput.____113122122_____2));
                ____123121122124____ entity = this.____125_____9();

                if (entity != this && entity.____125124122_____2()) {
                    this.connection.____121_____93(new ____123113125126____(entity));
                }
            } else {
                this.sendPitch = minecraft.____121_____50.____123113125_____2;
                this.sendYaw = minecraft.____121_____50.____123113122_____2;
                final ____125____ baritone = ____122____.____121_____3().____121_____3(
                        (ClientPlayer) ClientPlayer.this
                );
                if (baritone != null) {
                    baritone.____121_____16().____121_____16(new ____127124____(____126122____.PRE));
                }
                this.sendMotionPackets();
                if (baritone != null) {
                    baritone.____121_____16().____121_____16(new ____127124____(____126122____.POST));
                }
            }

            for (____120121121122____ iplayertickablehandler : this.tickableHandlers) {
                iplayertickablehandler.____120120112_____2();
            }
        }
    }

    /**
     * Returns the value reported by the first matching ambience sound handler, or 0 if there is none.
     */
    public float getAmbientTimer() {
        for (____120121121122____ iplayertickablehandler : this.tickableHandlers) {
            if (iplayertickablehandler instanceof ____112112126____) {
                return ((____112112126____) iplayertickablehandler).____120124121_____2();
            }
        }

        return 0.0F;
    }

    /**
     * Sends sprint, sneak, position and rotation updates to the server, wrapped in pre and post motion events.
     */
    private void sendMotionPackets() {
        final ____125126125122____ eventPre = new ____125126125122____(
                this.____122125_____2(),
                this.____122124_____2(),
                this.____122113_____4(),
                this.sendYaw,
                this.sendPitch,
                ____125124127_____2
        );
        ____125126120113____.____121_____3(eventPre);

        // Update state for sprinting
        final boolean flag = ____122113_____3();
        final ____125126122120____ sprintEvent = new ____125126122120____(flag);
        ____125126120113____.____121_____3(sprintEvent);
        if (sprintEvent.____120123113125_____2() != this.serverSprinting) {
            final ____123113125121____.____121____ action = sprintEvent.____120123113125_____2()
                    ? ____123113125121____.____121____.START_SPRINTING
                    : ____123113125121____.____121____.STOP_SPRINTING;
            this.connection.____121_____93(new ____123113125121____(this, action));
            this.serverSprinting = sprintEvent.____120123113125_____2();
        }

        // Update state for sneaking
        final boolean flag3 = this.____123120121_____2();

        if (flag3 != this.serverSneaking) {
            final ____123113125121____.____121____ entityplayer$action;

            if (flag3) {
                entityplayer$action = ____123113125121____.____121____.PRESS_SHIFT_KEY;
            } else {
                entityplayer$action = ____123113125121____.____121____.RELEASE_SHIFT_KEY;
            }

            this.connection.____121_____93(new ____123113125121____(this, entityplayer$action));
            this.serverSneaking = flag3;
        }

        // Player movement packets
        if (!this.isCurrentPlayer()
                || !____125127113124____.____121_____3.____121_____4(____125113127125____.class).____120122120122_____2)
        {
            if (((____125113123113____) ____125127113124____.____121_____3.____121_____4(____125113123113____.class))
                    .____120123_____2.____120121126_____2("Matrix")) {
                ((____125113123113____) ____125127113124____.____121_____3.____121_____4(____125113123113____.class))
                        .____121_____6(
                                eventPre.____120_____3(),
                                eventPre.____123_____2(),
                                eventPre.____120124_____2(),
                                this.____122124_____2(),
                                eventPre.____120126_____2()
                        );
            }

            final double d4 = eventPre.____120124_____2() - this.lastReportedX;
            final double d0 = eventPre.____120127_____2() - this.lastReportedY;
            final double d1 = eventPre.____120126_____2() - this.lastReportedZ;
            final double d2 = eventPre.____120_____3() - this.lastReportedYaw;
            final double d3 = eventPre.____123_____2() - this.lastReportedPitch;
            ++this.positionReminderTicks;
            boolean flag1 = d4 * d4 + d0 * d0 + d1 * d1 > 9.0E-4D
                    || this.positionReminderTicks >= 20;
            boolean flag2 = d2 != 0.0D || d3 != 0.0D;

            if (!eventPre.____120123126112_____2()) {
                if (this.____125123126_____2()) {
                    final ____122124113112____ vector3d = this.____120123_____6();
                    this.connection.____121_____93(new ____123113124123____.____120____(
                            vector3d.____127126_____2,
                            -999,
                            vector3d.____127112_____2,
                            eventPre.____120_____3(),
                            eventPre.____123_____2(),
                            eventPre.____125121127_____2()
                    ));
                    flag1 = false;
                } else if (flag1 && flag2) {
                    this.connection.____121_____93(new ____123113124123____.____120____(
                            eventPre.____120124_____2(),
                            eventPre.____120127_____2(),
                            eventPre.____120126_____2(),
                            eventPre.____120_____3(),
                            eventPre.____123_____2(),
                            eventPre.____125121127_____2()
                    ));
                } else if (flag1) {
                    this.connection.____121_____93(new ____123113124123____.____121____(
                            eventPre.____120124_____2(),
                            eventPre.____120127_____2(),
                            eventPre.____120126_____2(),
                            eventPre.____125121127_____2()
                    ));
                } else if (flag2) {
                    this.connection.____121_____93(new ____123113124123____.____123____(
                            eventPre.____120_____3(),
                            eventPre.____123_____2(),
                            eventPre.____125121127_____2()
                    ));
                } else if (this.lastOnGround != eventPre.____125121127_____2()) {
                    this.connection.____121_____93(new ____123113124123____(eventPre.____125121127_____2()));
                }
            }

            if (flag1) {
                this.lastReportedX = eventPre.____120124_____2();
                this.lastReportedY = eventPre.____120127_____2();
                this.lastReportedZ = eventPre.____120126_____2();
                this.positionReminderTicks = 0;
            }

            if (flag2) {
                this.lastReportedYaw = eventPre.____120_____3();
                this.lastReportedPitch = eventPre.____123_____2();
            }

            this.lastOnGround = eventPre.____125121127_____2();
            this.lastSneakInput = this.minecraft.____121_____21.____123120121_____2;
        }
        final ____125126125112____ eventPost = new ____125126125112____(
                this.____122125_____2(),
                this.____122124_____2(),
                this.____122113_____4(),
                this.sendYaw,
                this.sendPitch,
                ____125124127_____2
        );
        ____125126120113____.____121_____3(eventPost);
    }

    /**
     * Drops the selected item from the player's inventory, or the whole stack if dropAll is set.
     */
    public boolean ____121_____7(boolean dropAll) {
        final ____123113124120____.____121____ action = dropAll ? ____123113124120____.____121____.DROP_ALL_ITEMS : ____123113124120____.____121____.DROP_ITEM;
        this.connection.____121_____93(new ____123113124120____(action, ____122124125124____.____113121_____2, ____122123126121____.DOWN));
        return this.____120_____8.____121_____5(this.____120_____8.____120125121126_____2, dropAll && !this.____120_____8.____120120_____2().isEmpty() ? this.____120_____8.____120120_____2().____127_____2() : 1) != ____123124126126____.____122121_____2;
    }

    /**
     * Sends a chat message from the clientPlayer. Args: message
     */
    public void sendChatMessage(String message) {
        if (____125127113124____.____121_____3.____121_____4(____125113126126____.class).____120122120122_____2) {
            this.connection.____121_____93(new ____123113123112____(message));
        } else {
            if (!____124121120126____.____120125120122_____2 && !____125127113124____.____121_____3.____121_____4(____125113126126____.class).____120122120122_____2) {
                final ____127120____ event = new ____127120____(message);
                final ____125____ baritone = ____122____.____121_____3()
                        .____121_____3(this);
                if (baritone != null) baritone.____121_____16().____121_____12(event);
                if (event.____113_____2()) {
                    return;
                }
            }
            // send chat as usual unless canceled
            ____125127113124____.____121_____4.____120123124_____2(message);
            if (____125127113124____.____121_____4.____120122121122_____2) {
                return;
            }
            this.connection.____121_____93(new ____123113123112____(message));
        }
    }

    /**
     * Swings the item the clientPlayer is holding.
     */
    public void ____121_____106(____122123113122____ hand) {
        super.____121_____106(hand);
        this.connection.____121_____93(new ____123113123113____(hand));
        if (hand == ____122123113122____.MAIN_HAND) {
            ____125112122124____.____112112113_____2 += 360.0F;
        }
    }

    public void ____122120127_____2() {
        this.connection.____121_____93(new ____123113122123____(____123113122123____.____121____.PERFORM_RESPAWN));
        this.minecraft.____121_____9.____124113113_____2();
    }

    /**
     * Reduces health locally by the damage amount unless the entity is invulnerable to the source.
     */
    protected void ____121_____104(____122123127126____ damageSrc, float damageAmount) {
        if (!this.____121_____58(damageSrc)) {
            this.____120127112_____2(this.____120112127_____2() - damageAmount);
        }
    }

    /**
     * Closes the open container, telling the server unless the close event is cancelled, and clears the screen.
     */
    public void ____122120126_____2() {
        final ____125126122122____ closeScreenEvent = new ____125126122122____();
        ____125126120113____.____121_____3(closeScreenEvent);
        if (!closeScreenEvent.____120123126112_____2()) {
            this.connection.____121_____93(new ____123113122122____(____120_____9.____120125125126_____2));
        }
        this.closeScreenInternal();
    }

    public void closeScreenInternal() {
        this.____120_____8.____123121_____2(____123124126126____.____122121_____2);
        super.____122120126_____2();
        this.minecraft.____123_____3((____120120127120____) null);
    }

    /**
     * Updates health locally.
     */
    public void setHealth(float health) {
        if (this.healthInitialized) {
            float f = this.____120112127_____2() - health;

            if (f <= 0.0F) {
                this.____120127112_____2(health);

                if (f < 0.0F) {
                    this.____120121126113_____2 = 10;
                }
            } else {
                this.____124124120_____2 = f;
                this.____120127112_____2(this.____120112127_____2());
                this.____120121126113_____2 = 20;
                this.____121_____104(____122123127126____.____120124_____2, f);
                this.____120121112124_____2 = 10;
                this.____120121112125_____2 = this.____120121112124_____2;
            }
        } else {
            this.____120127112_____2(health);
            this.healthInitialized = true;
        }
    }

    /**
     * Sends the clientPlayer's abilities to the server.
     */
    public void ____122120112_____2() {
        this.connection.____121_____93(new ____123113124121____(this.____121_____14));
    }

    /**
     * Always true for the local player.
     */
    public boolean ____123121123_____3() {
        return true;
    }

    public boolean ____123121122_____3() {
        return !this.____121_____14.____126127113_____2 && super.____123121122_____3();
    }

    public boolean ____123121125_____3() {
        return !this.____121_____14.____126127113_____2 && super.____123121125_____3();
    }

    public boolean ____123121124_____2() {
        return !this.____121_____14.____126127113_____2 && super.____123121124_____2();
    }

    protected void sendRidingJump() {
        this.connection.____121_____93(new ____123113125121____(this, ____123113125121____.____121____.START_RIDING_JUMP, ____122124124124____.____123_____2(this.getHorseJumpPower() * 100.0F)));
    }

    public void sendOpenInventory() {
        this.connection.____121_____93(new ____123113125121____(this, ____123113125121____.____121____.OPEN_INVENTORY));
    }

    public void setClientBrand(String brand) {
        this.clientBrand = brand;
    }

    public String getClientBrand() {
        return this.clientBrand;
    }

    public ____122120127125____ getStats() {
        return this.stats;
    }

    public ____120126112121____ getRecipeBook() {
        return this.recipeBook;
    }

    public void unlockRecipe(____123127122124____<?> recipe) {
        if (this.recipeBook.____125_____2(recipe)) {
            this.recipeBook.____126_____2(recipe);
            this.connection.____121_____93(new ____123113125127____(recipe));
        }
    }

    /**
     * Gets the permission level of the clientPlayer.
     */
    protected int ____120112121_____3() {
        return this.permissionLevel;
    }

    public void setPermissionLevel(int level) {
        this.permissionLevel = level;
    }

    public void ____121_____146(____122127123120____ chatComponent, boolean actionBar) {
        if (actionBar) {
            this.minecraft.____121_____20.____120_____4(chatComponent, false);
        } else {
            this.minecraft.____121_____20.____121_____35().____120125_____2(chatComponent);
        }
    }

    private void preventFallingOff(double x, double z) {
        final ____122124125124____ blockpos = new ____122124125124____(x, this.____122124_____2(), z);
        if (this.isBlockFree(blockpos)) {
            final double d0 = x - blockpos.____121_____4();
            final double d1 = z - blockpos.____120_____3();
            ____122123126121____ direction = null;
            double d2 = Double.MAX_VALUE;
            final ____122123126121____[] directions = new ____122123126121____[]{
                    ____122123126121____.WEST, ____122123126121____.EAST, ____122123126121____.NORTH, ____122123126121____.SOUTH
            };
            for (____122123126121____ direction1 : directions) {
                final double d3 = direction1.____121_____8().____122_____2(d0, 0.0D, d1);
                final double d4 = direction1.____121_____7() == ____122123126121____.____120____.POSITIVE ? 1.0D - d3 : d3;
                if (d4 < d2 && !this.isBlockFree(blockpos.____121_____19(direction1))) {
                    d2 = d4;
                    direction = direction1;
                }
            }
            if (direction != null) {
                final ____122124113112____ vector3d = this.____120123_____6();
                if (direction.____121_____8() == ____122123126121____.____121____.X) {
                    this.____120113_____4(0.1D * direction.____120120121_____2(), vector3d.____127113_____2, vector3d.____127112_____2);
                } else {
                    this.____120113_____4(vector3d.____127126_____2, vector3d.____127113_____2, 0.1D * direction.____124126113_____2());
                }
            }
        }
    }

    private boolean isBlockFree(____122124125124____ pos) {
        if (____125127113124____.____121_____3.____121_____4(____125113113122____.class).____120122120122_____2
                && ____125113113122____.____120124_____2.____120121126_____2(1)) {
            return false;
        }
        ____122124125125____ axisalignedbb = this.____120_____17();
        final ____122124125125____ axisalignedbb1 = new ____122124125125____(
                pos.____121_____4(),
                axisalignedbb.____123126120_____2,
                pos.____120_____3(),
                pos.____121_____4() + 1.0F,
                axisalignedbb.____123126125_____2,
                pos.____120_____3() + 1.0F
        ).____123_____5(1.0E-7D);
        return !this.____120_____4.____121_____12(this, axisalignedbb1, (state, pos2) -> {
            return state.____125_____3(this.____120_____4, pos2);
        });
    }

    public void ____127125_____3(boolean sprinting) {
        super.____127125_____3(sprinting);
        this.sprintTicks = 0;
    }

    public void setExperience(float currentXP, int maxXP, int level) {
        this.____124120120_____2 = currentXP;
        this.____120125121125_____2 = maxXP;
        this.____120125121122_____2 = level;
    }

    public void ____121_____10(____122127123120____ component, UUID senderUUID) {
        this.minecraft.____121_____20.____121_____35().____120125_____2(component);
    }

    public double ____121_____130(____123121124122____ target) {
        double d0 = (double) target.____120112123_____2() / 2.0D;
        double d1 = ____122124124124____.____125_____4(this.____122125_____2() - target.____122125_____2(), -d0, d0);
        double d2 = ____122124124124____.____125_____4(this.____122124_____2() + (double) this.____120112120_____2() - target.____122124_____2(), 0.0D, target.____120112122_____2());
        double d3 = ____122124124124____.____125_____4(this.____122113_____4() - target.____122113_____4(), -d0, d0);
        return this.____125_____8(1.0F).____122_____3(target.____120120_____5().____122_____2(d1, d2, d3));
    }

    /**
     * Handles the given Byte Entity Data
     */
    public void ____121_____51(byte id) {
        if (id >= 24 && id <= 28) {
            this.setPermissionLevel(id - 24);
        } else {
            super.____121_____51(id);
        }
    }

    public void setShowCape(boolean show) {
        this.capeVisible = show;
    }

    public boolean isCapeVisible() {
        return this.capeVisible;
    }

    public void ____121_____22(____122122123122____ soundIn, float volume, float pitch) {
        this.____120_____4.____121_____54(
                this.____122125_____2(),
                this.____122124_____2(),
                this.____122113_____4(),
                soundIn, this.____120_____19(),
                volume,
                pitch,
                false
        );
    }

    public void ____121_____149(____122122123122____ sound, ____122122123123____ category, float volume, float pitch) {
        this.____120_____4.____121_____54(
                this.____122125_____2(),
                this.____122124_____2(),
                this.____122113_____4(),
                sound, category,
                volume,
                pitch,
                false
        );
    }

    public boolean ____123121126_____2() {
        return true;
    }

    public void ____120_____38(____122123113122____ hand) {
        ____123124126126____ itemstack = this.____121_____113(hand);
        if (!itemstack.isEmpty() && !this.____123121113_____2()) {
            super.____120_____38(hand);
            this.handActive = true;
            this.activeHand = hand;
        }
    }

    public boolean ____123121113_____2() {
        return this.handActive;
    }

    public void ____122123123_____3() {
        super.____122123123_____3();
        this.handActive = false;
    }

    public ____122123113122____ ____121_____124() {
        return this.activeHand;
    }

    public void ____121_____65(____123113121123____<?> key) {
        super.____121_____65(key);
        if (____120125_____2.equals(key)) {
            boolean flag = (this.____120_____7.____121_____6(____120125_____2) & 1) > 0;
            ____122123113122____ hand = (this.____120_____7.____121_____6(____120125_____2) & 2) > 0 ? ____122123113122____.OFF_HAND : ____122123113122____.MAIN_HAND;
            if (flag && !this.handActive) {
                this.____120_____38(hand);
            } else if (!flag && this.handActive) {
                this.____122123123_____3();
            }
        }

        if (____126_____2.equals(key) && this.____125113120_____2() && !this.wasInWater) {
            ____125126120113____.____121_____3(new ____125126127123____());
            if (!____125127113124____.____121_____3.____121_____4(____125113124112____.class).____120122120122_____2) {
                this.minecraft.____121_____48().____120_____3(new ____120121121121____(this));
            }
        }
    }

    /**
     * Returns if this entity is riding a jumpable animal
     */
    public boolean isRidingJumpableHorse() {
        ____123121122124____ entity = this.____124_____6();
        return this.____125123126_____2() && entity instanceof ____123121125127____ && ((____123121125127____) entity).____125127125_____2();
    }

    public float getHorseJumpPower() {
        return this.horseJumpPower;
    }

    public void ____121_____133(____122123122112____ signTile) {
        this.minecraft.____123_____3(new ____120120122125____(signTile));
    }

    public void ____121_____134(____122123120124____ commandBlock) {
        this.minecraft.____123_____3(new ____120120122122____(commandBlock));
    }

    public void ____121_____135(____122123120127____ commandBlock) {
        this.minecraft.____123_____3(new ____120120120124____(commandBlock));
    }

    public void ____121_____136(____122123125123____ structure) {
        this.minecraft.____123_____3(new ____120120122124____(structure));
    }

    public void ____121_____137(____122123122120____ tileEntity) {
        this.minecraft.____123_____3(new ____120120125127____(tileEntity));
    }

    public void ____121_____141(____123124126126____ stack, ____122123113122____ hand) {
        ____123124126122____ item = stack.____125_____3();
        if (item == ____123124113121____.____113125126_____2) {
            this.minecraft.____123_____3(new ____120120122120____(this, stack, hand));
        }
    }

    public void ____124_____14(____123121122124____ entityHit) {
        this.minecraft.____121_____13.____121_____7(entityHit, ____123112113113____.____124_____2);
    }

    public void ____127_____9(____123121122124____ entityHit) {
        this.minecraft.____121_____13.____121_____7(entityHit, ____123112113113____.____120124_____2);
    }

    public boolean ____123120121_____2() {
        return this.movementInput != null && this.movementInput.____113122122_____2;
    }

    public boolean ____123120120_____2() {
        return this.sneaking;
    }

    public boolean isSneakingState() {
        return ____123120120_____2() || this.____125122127_____2();
    }

    public void ____122123122_____3() {
        super.____122123122_____3();

        if (isCurrentPlayer() || this.movementInput instanceof ____123125112____) {
            this.____124124123_____2 = this.movementInput.____124112124_____2;
            this.____124124125_____2 = this.movementInput.____124124125_____2;
            this.____127126127_____2 = this.movementInput.____112113126_____2;
            this.prevRenderArmYaw = this.renderArmYaw;
            this.prevRenderArmPitch = this.renderArmPitch;
            this.renderArmPitch = (float) ((double) this.renderArmPitch + (double) (this.____123113125_____2 - this.renderArmPitch) * 0.5D);
            this.renderArmYaw = (float) ((double) this.renderArmYaw + (double) (this.____123113122_____2 - this.renderArmYaw) * 0.5D);
        }
    }

    protected boolean isCurrentPlayer() {
        return this.minecraft.____121_____52() == this;
    }

    /**
     * Per-tick movement logic: sneaking, sprinting, flying, elytra start and mount jumps.
     */
    public void ____122123125_____3() {
        ++this.sprintTicks;

        if (this.sprintCooldown > 0) {
            --this.sprintCooldown;
        }

        this.updateTimeInPortal();
        boolean flag = this.movementInput.____112113126_____2;
        boolean flag1 = this.movementInput.____113122122_____2;
        boolean flag2 = this.meetsSprintThreshold();
        this.sneaking = !this.____121_____14.____126127113_____2
                && !this.____125122125_____2()
                && this.____121_____48(____123121124126____.CROUCHING)
                && (this.____123120121_____2() || !this.____125113125_____2() && !this.____121_____48(____123121124126____.STANDING));
        final ____125126127121____ e = new ____125126127121____(this.sneaking);
        ____125126120113____.____121_____3(e);
        this.sneaking = e.____120122120123_____2;
        ____124121123125____.____123127112_____2();
        this.movementInput.____124_____2(isSneakingState());
        this.minecraft.____121_____62().____121_____3(this.movementInput);

        if (this.____123121113_____2() && !this.____125123126_____2()) {
            final ____125126125124____ noSlowEvent = new ____125126125124____();
            ____125126120113____.____121_____3(noSlowEvent);
            if (!noSlowEvent.____120123126112_____2()) {
                this.movementInput.____124112124_____2 *= noSlowEvent.____122120113_____2();
                this.movementInput.____124124125_____2 *= noSlowEvent.____122120113_____2();
            }
            this.sprintCooldown = 0;
        }

        boolean flag3 = false;

        if (this.sprintToggleTimer > 0) {
            --this.sprintToggleTimer;
            flag3 = true;
            this.movementInput.____112113126_____2 = true;
        }

        if (!this.____127125112_____2) {
            this.preventFallingOff(this.____122125_____2() - (double) this.____120112123_____2() * 0.35D, this.____122113_____4() + (double) this.____120112123_____2() * 0.35D);
            this.preventFallingOff(this.____122125_____2() - (double) this.____120112123_____2() * 0.35D, this.____122113_____4() - (double) this.____120112123_____2() * 0.35D);
            this.preventFallingOff(this.____122125_____2() + (double) this.____120112123_____2() * 0.35D, this.____122113_____4() - (double) this.____120112123_____2() * 0.35D);
            this.preventFallingOff(this.____122125_____2() + (double) this.____120112123_____2() * 0.35D, this.____122113_____4() + (double) this.____120112123_____2() * 0.35D);
        }

        if (flag1) {
            this.sprintCooldown = 0;
        }

        final ____125113123124____ sprintFunction = (____125113123124____) ____125127113124____.____121_____3.____121_____4(____125113123124____.class);
        boolean flag4 = (float) this.____121_____152().____124122121_____2() > 6.0F || sprintFunction.____124121_____2.____112112122_____2() && sprintFunction.____120122120122_____2 || this.____121_____14.____126127112_____2;

        if ((this.____125124127_____2 || this.____123120112_____2()) && !flag1 && !flag2 && this.meetsSprintThreshold() && !this.____122113_____3() && flag4 && !this.____123121113_____2() && !this.____121_____91(____122121120124____.____123123_____2)) {
            if (this.sprintCooldown <= 0 && !this.minecraft.____121_____21.____127_____2.____122124123_____2()) {
                this.sprintCooldown = 7;
            } else {
                this.____127125_____3(true);
            }
        }

        final boolean sprinting = this.minecraft.____121_____21.____127_____2.____122124123_____2() || sprintFunction.____120122120122_____2;

        if (!this.____122113_____3() && (!this.____125120123_____2() || this.____123120112_____2()) && this.meetsSprintThreshold() && flag4 && !this.____123121113_____2() && !this.____121_____91(____122121120124____.____123123_____2) && sprinting) {
            this.____127125_____3(true);
        }

        if (this.____122113_____3()) {
            boolean flag5 = !this.movementInput.____112124125_____2() || !flag4;
            boolean flag6 = flag5 || this.____127125124_____2 || this.____125120123_____2() && !this.____123120112_____2();

            if (this.____125122125_____2()) {
                if (!this.____125124127_____2 && !this.movementInput.____113122122_____2 && flag5 || !this.____125120123_____2()) {
                    this.____127125_____3(false);
                }
            } else if (flag6) {
                this.____127125_____3(false);

                if (sprintFunction.____120122120122_____2 && sprintFunction.____124120_____2.____112112122_____2() && ____124121127126____.____123120126_____2()) {
                    this.____127125_____3(true);
                }
            }
        }

        boolean flag7 = false;

        if (this.____121_____14.____126127112_____2) {
            if (this.minecraft.____121_____48.____123126112_____2()) {
                if (!this.____121_____14.____126127113_____2) {
                    this.____121_____14.____126127113_____2 = true;
                    flag7 = true;
                    this.____122120112_____2();
                }
            } else if (!flag && this.movementInput.____112113126_____2 && !flag3) {
                if (this.____120125121121_____2 == 0) {
                    this.____120125121121_____2 = 7;
                } else if (!this.____125122125_____2()) {
                    this.____121_____14.____126127113_____2 = !this.____121_____14.____126127113_____2;
                    flag7 = true;
                    this.____122120112_____2();
                    this.____120125121121_____2 = 0;
                }
            }
        }

        if (this.movementInput.____112113126_____2 && !flag7 && !flag && !this.____121_____14.____126127113_____2 && !this.____125123126_____2() && !this.____125124112_____2()) {
            ____123124126126____ itemstack = this.____121_____115(____123125127112____.CHEST);

            if (itemstack.____125_____3() == ____123124113121____.____112123121_____2 && ____123124125113____.____125125_____2(itemstack) && this.____126121120_____2()) {
                this.connection.____121_____93(new ____123113125121____(this, ____123113125121____.____121____.START_FALL_FLYING));
            }
        }

        this.wasInWater = this.____125113120_____2();

        if (this.____125120123_____2() && this.movementInput.____113122122_____2 && this.____125127112_____2()) {
            this.____113121113_____2();
        }

        if (this.____120_____7(____122120127112____.____112120_____2)) {
            int i = this.____120112124_____3() ? 10 : 1;
            this.glideTicks = ____122124124124____.____122_____4(this.glideTicks + i, 0, 600);
        } else if (this.glideTicks > 0) {
            this.____120_____7(____122120127112____.____112120_____2);
            this.glideTicks = ____122124124124____.____122_____4(this.glideTicks - 10, 0, 600);
        }

        if (this.____121_____14.____126127113_____2 && this.isCurrentPlayer()) {
            int j = 0;

            if (this.movementInput.____113122122_____2) {
                --j;
            }

            if (this.movementInput.____112113126_____2) {
                ++j;
            }

            if (j != 0) {
                this.____127_____7(this.____120123_____6().____122_____2(0.0D, (double) ((float) j * this.____121_____14.____123123126_____2() * 3.0F), 0.0D));
            }
        }

        if (this.isRidingJumpableHorse()) {
            ____123121125127____ ijumpingmount = (____123121125127____) this.____124_____6();
            if (this.mountJumpTicks < 0) {
                ++this.mountJumpTicks;

                if (this.mountJumpTicks == 0) {
                    this.horseJumpPower = 0.0F;
                }
            }

            if (flag && !this.movementInput.____112113126_____2) {
                this.mountJumpTicks = -10;
                ijumpingmount.____123122124_____2(____122124124124____.____123_____2(this.getHorseJumpPower() * 100.0F));
                this.sendRidingJump();
            } else if (!flag && this.movementInput.____112113126_____2) {
                this.mountJumpTicks = 0;
                this.horseJumpPower = 0.0F;
            } else if (flag) {
                ++this.mountJumpTicks;

                if (this.mountJumpTicks < 10) {
                    this.horseJumpPower = (float) this.mountJumpTicks * 0.1F;
                } else {
                    this.horseJumpPower = 0.8F + 2.0F / (float) (this.mountJumpTicks - 9) * 0.1F;
                }
            }
        } else {
            this.horseJumpPower = 0.0F;
        }

        super.____122123125_____3();

        if (this.____125124127_____2 && this.____121_____14.____126127113_____2 && !this.minecraft.____121_____48.____123126112_____2()) {
            this.____121_____14.____126127113_____2 = false;
            this.____122120112_____2();
        }
    }

    private void updateTimeInPortal() {
        this.prevTimeInPortal = this.timeInPortal;

        if (this.____127124126_____2) {
            if (this.minecraft.____120124_____2 != null && !this.minecraft.____120124_____2.____125120_____2()) {
                if (this.minecraft.____120124_____2 instanceof ____120120113125____) {
                    this.____122120126_____2();
                }

                this.minecraft.____123_____3((____120120127120____) null);
            }

            if (this.timeInPortal == 0.0F) {
                this.minecraft.____121_____48().____120_____3(____120121120127____.____120_____3(____122122123125____.____127126113_____2, ____120_____6.nextFloat() * 0.4F + 0.8F, 0.25F));
            }

            this.timeInPortal += 0.0125F;

            if (this.timeInPortal >= 1.0F) {
                this.timeInPortal = 1.0F;
            }

            this.____127124126_____2 = false;
        } else if (this.____121_____91(____122121120124____.____120127_____2) && this.____120_____14(____122121120124____.____120127_____2).____122121124_____2() > 60) {
            this.timeInPortal += 0.006666667F;

            if (this.timeInPortal > 1.0F) {
                this.timeInPortal = 1.0F;
            }
        } else {
            if (this.timeInPortal > 0.0F) {
                this.timeInPortal -= 0.05F;
            }

            if (this.timeInPortal < 0.0F) {
                this.timeInPortal = 0.0F;
            }
        }

        this.____126126122_____2();
    }

    /**
     * Passes the movement keys on to a ridden boat and records whether any of them is held.
     */
    public void ____122123127_____3() {
        super.____122123127_____3();
        this.boatInputsActive = false;
        if (this.____124_____6() instanceof ____123123113122____) {
            final ____123123113122____ boatentity = (____123123113122____) this.____124_____6();
            boatentity.____120_____5(
                    this.movementInput.____112113124_____2,
                    this.movementInput.____112113127_____2,
                    this.movementInput.____112113122_____2,
                    this.movementInput.____112113125_____2
            );
            this.boatInputsActive = this.boatInputsActive
                    | this.movementInput.____112113124_____2
                    | this.movementInput.____112113127_____2
                    | this.movementInput.____112113122_____2
                    | this.movementInput.____112113125_____2;
        }
    }

    public boolean isBoatInputActive() {
        return this.boatInputsActive;
    }

    @Nullable
    public ____122121120123____ ____121_____92(@Nullable ____122121120120____ potioneffectin) {
        if (potioneffectin == ____122121120124____.____120127_____2) {
            this.prevTimeInPortal = 0.0F;
            this.timeInPortal = 0.0F;
        }
        return super.____121_____92(potioneffectin);
    }

    public void ____121_____24(____123121124124____ typeIn, ____122124113112____ pos) {
        double d0 = this.____122125_____2();
        double d1 = this.____122113_____4();
        super.____121_____24(typeIn, pos);
        this.tryAutoJump((float) (this.____122125_____2() - d0), (float) (this.____122113_____4() - d1));
    }

    public boolean wasSneakingInput() {
        return this.lastSneakInput;
    }

    protected void tryAutoJump(final float movementX, final float movementZ) {
        if (this.canAutoJump()) {
            ____122124113112____ vector3d = this.____120120_____5();
            ____122124113112____ vector3d1 = vector3d.____122_____2(movementX, 0, movementZ);
            ____122124113112____ vector3d2 = new ____122124113112____(movementX, 0, movementZ);
            float f = this.____123121122_____2();
            float f1 = (float) vector3d2.____126125_____2();
            if (f1 <= 0.001F) {
                ____122124113113____ vector2f = this.movementInput.____123_____2();
                float f2 = f * vector2f.____125113_____2;
                float f3 = f * vector2f.____125112_____2;
                float f4 = ____122124124124____.____126121_____2(this.____123113122_____2 * 0.017453292F);
                float f5 = ____122124124124____.____126120_____2(this.____123113122_____2 * 0.017453292F);
                vector3d2 = new ____122124113112____((double) (f2 * f5 - f3 * f4), vector3d2.____127113_____2, (double) (f3 * f5 + f2 * f4));
                f1 = (float) vector3d2.____126125_____2();
                if (f1 <= 0.001F) {
                    return;
                }
            }

            float f12 = ____122124124124____.____126127_____2(f1);
            ____122124113112____ vector3d12 = vector3d2.____121_____7(f12);
            ____122124113112____ vector3d13 = this.____112_____3();
            float f13 = (float) (vector3d13.____127126_____2 * vector3d12.____127126_____2 + vector3d13.____127112_____2 * vector3d12.____127112_____2);
            if (!(f13 < -0.15F)) {
                ____122124127112____ iselectioncontext = ____122124127112____.____121_____4(this);
                ____122124125124____ blockpos = new ____122124125124____(this.____122125_____2(), this.____120_____17().____123126125_____2, this.____122113_____4());
                ____126127121____ blockstate = this.____120_____4.____122_____3(blockpos);
                if (blockstate.____120_____7(this.____120_____4, blockpos, iselectioncontext).isEmpty()) {
                    blockpos = blockpos.____113_____2();
                    ____126127121____ blockstate1 = this.____120_____4.____122_____3(blockpos);
                    if (blockstate1.____120_____7(this.____120_____4, blockpos, iselectioncontext).isEmpty()) {
                        float f6 = 7.0F;
                        float f7 = 1.2F;
                        if (this.____121_____91(____122121120124____.____120124_____2)) {
                            f7 += (float) (this.____120_____14(____122121120124____.____120124_____2).____124125125_____2() + 1) * 0.75F;
                        }

                        float f8 = Math.max(f * 7.0F, 1.0F / f12);
                        ____122124113112____ vector3d4 = vector3d1.____120121_____2(vector3d12.____121_____7(f8));
                        float f9 = this.____120112123_____2();
                        float f10 = this.____120112122_____2();
                        ____122124125125____ axisalignedbb = (new ____122124125125____(vector3d, vector3d4.____122_____2(0.0D, f10, 0.0D))).____124_____2(f9, 0.0D, f9);
                        ____122124113112____ origin = vector3d.____122_____2(0.0D, 0.5099999904632568D, 0.0D);
                        vector3d4 = vector3d4.____122_____2(0.0D, 0.5099999904632568D, 0.0D);
                        ____122124113112____ vector3d5 = vector3d12.____113_____2(new ____122124113112____(0.0D, 1.0D, 0.0D));
                        ____122124113112____ vector3d6 = vector3d5.____121_____7(f9 * 0.5F);
                        ____122124113112____ vector3d7 = origin.____112_____2(vector3d6);
                        ____122124113112____ vector3d8 = vector3d4.____112_____2(vector3d6);
                        ____122124113112____ vector3d9 = origin.____120121_____2(vector3d6);
                        ____122124113112____ vector3d10 = vector3d4.____120121_____2(vector3d6);
                        Iterator<____122124125125____> iterator = this.____120_____4.____120_____5(this, axisalignedbb, (entity) -> {
                            return true;
                        }).flatMap((shape) -> {
                            return shape.____126112_____2().stream();
                        }).iterator();
                        float f11 = Float.MIN_VALUE;

                        while (iterator.hasNext()) {
                            ____122124125125____ axisalignedbb1 = iterator.next();
                            if (!axisalignedbb1.____121_____5(vector3d7, vector3d8) && !axisalignedbb1.____121_____5(vector3d9, vector3d10)) {
                                continue;
                            }

                            f11 = (float) axisalignedbb1.____123126125_____2;
                            ____122124113112____ vector3d11 = axisalignedbb1.____123126_____2();
                            ____122124125124____ blockpos1 = new ____122124125124____(vector3d11);

                            for (int i = 1; (float) i < f7; ++i) {
                                ____122124125124____ blockpos2 = blockpos1.____124_____4(i);
                                ____126127121____ blockstate2 = this.____120_____4.____122_____3(blockpos2);
                                ____122124126127____ voxelshape;
                                if (!(voxelshape = blockstate2.____120_____7(this.____120_____4, blockpos2, iselectioncontext)).isEmpty()) {
                                    f11 = (float) voxelshape.____122_____2(____122123126121____.____121____.Y) + (float) blockpos2.____123121_____2();
                                    if ((double) f11 - this.____122124_____2() > (double) f7) {
                                        return;
                                    }
                                }

                                if (i > 1) {
                                    blockpos = blockpos.____113_____2();
                                    ____126127121____ blockstate3 = this.____120_____4.____122_____3(blockpos);
                                    if (!blockstate3.____120_____7(this.____120_____4, blockpos, iselectioncontext).isEmpty()) {
                                        return;
                                    }
                                }
                            }
                            break;
                        }

                        if (f11 != Float.MIN_VALUE) {
                            float f14 = (float) (f11 - this.____122124_____2());
                            if (!(f14 <= 0.5F) && !(f14 > f7)) {
                                this.sprintToggleTimer = 1;
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    private boolean canAutoJump() {
        return this.wasSneakingInput()
                && this.sprintToggleTimer <= 0
                && this.____125124127_____2
                && !this.____127112113_____2()
                && !this.____125123126_____2()
                && this.hasMovementInput()
                && (double) this.____120125125_____2() >= 1.0D;
    }

    private boolean hasMovementInput() {
        ____122124113113____ vector2f = this.movementInput.____123_____2();
        return vector2f.____125113_____2 != 0.0F || vector2f.____125112_____2 != 0.0F;
    }

    private boolean meetsSprintThreshold() {
        double d0 = 0.8D;
        return this.____123120112_____2() ? this.movementInput.____112124125_____2() : (double) this.movementInput.____124124125_____2 >= 0.8D;
    }

    public float getGlideFraction() {
        if (!this.____120_____7(____122120127112____.____112120_____2)) {
            return 0.0F;
        } else {
            float f = 600.0F;
            float f1 = 100.0F;
            if (this.glideTicks >= 600.0F) {
                return 1.0F;
            } else {
                float f2 = ____122124124124____.____122_____5((float) this.glideTicks / 100.0F, 0.0F, 1.0F);
                float f3 = (float) this.glideTicks < 100.0F ? 0.0F : ____122124124124____.____122_____5(((float) this.glideTicks - 100.0F) / 500.0F, 0.0F, 1.0F);
                return f2 * 0.6F + f3 * 0.39999998F;
            }
        }
    }

    public boolean ____123120112_____2() {
        return this.____126126122_____2;
    }

    protected boolean ____123123121_____2() {
        boolean flag = this.____126126122_____2;
        boolean flag1 = super.____123123121_____2();
        if (this.____120112124_____3()) {
            return this.____126126122_____2;
        } else {
            if (!flag && flag1) {
                this.____120_____4.____121_____54(this.____122125_____2(), this.____122124_____2(), this.____122113_____4(), ____122122123125____.____123112_____2, ____122122123123____.AMBIENT, 1.0F, 1.0F, false);
                this.minecraft.____121_____48().____120_____3(new ____120121123113____.____120____(this));
            }

            if (flag && !flag1) {
                this.____120_____4.____121_____54(this.____122125_____2(), this.____122124_____2(), this.____122113_____4(), ____122122123125____.____122121_____2, ____122122123123____.AMBIENT, 1.0F, 1.0F, false);
            }

            return this.____126126122_____2;
        }
    }

    /**
     * In first person, returns a point offset from the eye position by the interpolated rotation; otherwise defers to
     * the superclass.
     */
    public ____122124113112____ ____121_____87(float partialTicks) {
        if (this.minecraft.____121_____21.____121_____19().____122124127_____2()) {
            float f = ____122124124124____.____125_____6(partialTicks * 0.5F, this.____123113122_____2, this.____124120127_____2) * 0.017453292F;
            float f1 = ____122124124124____.____125_____6(partialTicks * 0.5F, this.____123113125_____2, this.____124120126_____2) * 0.017453292F;
            double d0 = this.____121_____123() == ____122123113125____.RIGHT ? -1.0D : 1.0D;
            ____122124113112____ vector3d = new ____122124113112____(0.39D * d0, -0.6D, 0.3D);
            return vector3d.____120121_____3(-f1).____120120_____3(-f).____120121_____2(this.____125_____8(partialTicks));
        } else {
            return super.____121_____87(partialTicks);
        }
    }

    public float getLastPitch() {
        return this.lastReportedPitch;
    }

    ____124120123121____ tickTracker = new ____124120123121____();

    @Override
    public ____124120123121____ ____121_____26() {
        return this.tickTracker;
    }
}
