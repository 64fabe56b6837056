package brinelin;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MovementTest extends GameTestBase {
    private static double stepZ() {
        double z = mc.player.posZ;
        mc.tick();
        return mc.player.posZ - z;
    }

    private static long fallFlyingPackets() {
        return mc.getConnection().sentPackets.stream().filter(p -> p instanceof EntityActionPacket a
                && a.getAction() == EntityActionPacket.Action.START_FALL_FLYING).count();
    }

    @Test
    void strafeMovesAtTheComputedSpeedTogglesSprintAndScalesMotionOnEnable() {
        mc.player.motion = new Vec3d(1, 0, 1);
        Strafe strafe = enable(Strafe.class);
        assertEquals(0.7, mc.player.motion.x, 1e-6);
        mc.player.motion = new Vec3d(0, 0, 0);
        mc.gameSettings.keyForward.setPressed(true);
        double step = stepZ();
        assertTrue(step > 0.24 && Math.abs(mc.player.posX - 0.5) < 1e-6, "forward at the strafe speed, not the walking 0.1");
        mc.player.setPosition(0.5, 40, 0.5);
        mc.tick();
        mc.tick();
        assertTrue(sent(EntityActionPacket.class) > 0, "airborne, the sprint state is toggled");

        strafe.settings.stream().filter(s -> s instanceof BooleanSetting).forEach(s -> ((BooleanSetting) s).setValue(true));
        mc.getConnection().receivePacket(new VelocityPacket(mc.player.entityId, 0, 0, 0));
        stepZ();
        assertTrue(stepZ() > 0.28, "damage boost after the server's knockback");
        mc.gameSettings.keyForward.setPressed(false);
    }

    @Test
    void legitStrafeTurnsTowardTheInputAndMovesForwardOnly() {
        enable(Strafe.class).mode.setIndex(1);
        Strafe.targetYaw = 0;
        mc.gameSettings.keyForward.setPressed(true);
        mc.gameSettings.keyLeft.setPressed(true);
        for (int i = 0; i < 3; i++) mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        mc.gameSettings.keyLeft.setPressed(false);
        assertEquals(-2.4F, Strafe.targetYaw, 1e-4);
        assertEquals(Strafe.targetYaw, mc.player.rotationYawHead);
        assertEquals(Strafe.targetYaw, mc.player.moveYaw);
        assertEquals(1, mc.player.moveForward);
        assertEquals(0, mc.player.moveStrafing);
    }

    @Test
    void elytraBhopLocksPitchAndStartsFallFlyingAgainTenTicksAfterTakeoff() {
        mc.player.inventory.setInventorySlotContents(EquipmentSlotType.CHEST.index, new ItemStack(Items.ELYTRA));
        mc.tick();
        mc.tick();
        enable(ElytraBhop.class);
        for (int i = 0; i < 12; i++) mc.tick();
        assertEquals(0, fallFlyingPackets(), "on the ground");
        mc.player.setPosition(0.5, 60, 0.5);
        mc.tick();
        mc.tick();
        assertEquals(89, mc.player.rotationPitch);
        assertTrue(mc.player.isElytraFlying());
        assertEquals(1, fallFlyingPackets(), "once at takeoff, however long the module ran on the ground");
        for (int i = 0; i < 9; i++) mc.tick();
        assertEquals(1, fallFlyingPackets());
        mc.tick();
        assertEquals(2, fallFlyingPackets());
    }

    @Test
    void waterSpeedAddsToTheMoveSpeedInWaterAndMultipliesInItsSecondMode() {
        WaterSpeed waterSpeed = enable(WaterSpeed.class);
        mc.player.setPosition(0.5, 20.5, 0.5);
        mc.world.setBlockState(new BlockPos(0, 20, 0), Blocks.WATER.getDefaultState());
        mc.gameSettings.keyForward.setPressed(true);
        assertEquals(0.02 + 0.041, stepZ(), 1e-6);
        waterSpeed.mode.setIndex(1);
        mc.player.setPosition(0.5, 20.5, 0.5);
        mc.player.motion = new Vec3d(0, 0, 0);
        mc.gameSettings.keyForward.setPressed(true);
        double step = stepZ();
        mc.gameSettings.keyForward.setPressed(false);
        assertEquals(0.02 * 1.05, step, 1e-6);
    }

    @Test
    void webLeaveJumpsHighOverWebsAndRemovesTheSlowdown() {
        WebLeave webLeave = enable(WebLeave.class);
        mc.world.setBlockState(new BlockPos(0, 4, 0), Blocks.COBWEB.getDefaultState());
        mc.player.setPosition(0.5, 4.5, 0.5);
        mc.gameSettings.keyForward.setPressed(true);
        double step = stepZ();
        mc.gameSettings.keyForward.setPressed(false);
        assertEquals(0.02, step, 1e-6, "no web slowdown");

        webLeave.mode.setValue("High jump");
        mc.player.setPosition(0.5, 6, 0.5);
        mc.player.motion = new Vec3d(0, 0, 0);
        mc.player.fallDistance = 0;
        mc.world.setBlockState(new BlockPos(0, 4, 0), Blocks.AIR.getDefaultState());
        mc.world.setBlockState(new BlockPos(0, 5, 0), Blocks.COBWEB.getDefaultState());
        mc.tick();
        assertEquals(10, mc.player.motion.y);
        mc.player.setPosition(2.5, 4, 2.5);
        mc.player.motion = new Vec3d(0, 0, 0);
        mc.tick();
        mc.tick();
        assertTrue(mc.player.motion.y <= 0, "no jump on plain ground");
        mc.world.setBlockState(new BlockPos(2, 4, 2), Blocks.COBWEB.getDefaultState());
        mc.tick();
        assertEquals(1, mc.player.motion.y, "a jump out of the web it stands in");
    }

    @Test
    void stuckPinsThePlayerAndDropsPositionAndTeleportPackets() {
        enable(Stuck.class);
        mc.gameSettings.keyForward.setPressed(true);
        for (int i = 0; i < 5; i++) mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        mc.getConnection().receivePacket(new SPlayerPosLookPacket(10, 4, 10, 0, 0));
        mc.tick();
        assertEquals(0.5, mc.player.posZ);
        assertEquals(0, sent(PlayerPacket.class) + sent(TeleportConfirmPacket.class));
    }

    @Test
    void scaffoldPlacesBelowAtAnEdge() {
        mc.world.setBlockState(new BlockPos(0, 3, 1), Blocks.AIR.getDefaultState());
        ClientPlayerEntity player = mc.player;
        mc.player = null;
        Scaffold scaffold = enable(Scaffold.class);
        mc.player = player;
        mc.gameSettings.keyForward.setPressed(true);
        for (int i = 0; i < 12 && sent(PlayerInteractBlockC2SPacket.class) == 0; i++) mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        assertFalse(scaffold.enabled);
        assertEquals(1, mc.chat.lines.size(), "no blocks in the hotbar");

        mc.loadWorld();
        mc.world.setBlockState(new BlockPos(0, 3, 1), Blocks.AIR.getDefaultState());
        mc.player.inventory.setInventorySlotContents(2, new ItemStack(Items.GLOWSTONE, 64));
        scaffold.setEnabled(true);
        mc.gameSettings.keyForward.setPressed(true);
        for (int i = 0; i < 12 && sent(PlayerInteractBlockC2SPacket.class) == 0; i++) mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        assertEquals(1, sent(PlayerInteractBlockC2SPacket.class));
        assertEquals(2, sent(SelectedSlotC2SPacket.class), "switches to the blocks and back");
        assertEquals(0, InventoryModulesTest.packets(SelectedSlotC2SPacket.class).get(1).getSlot(), "the server gets the slot in hand back");
        assertEquals(1, sent(HandSwingC2SPacket.class));
        assertTrue(scaffold.rotation.pitch > 30, "looks down at the block below");

        mc.loadWorld();
        mc.world.setBlockState(new BlockPos(0, 3, 0), Blocks.AIR.getDefaultState());
        mc.world.setBlockState(new BlockPos(0, 2, 0), Blocks.AIR.getDefaultState());
        mc.player.movementInput.sneaking = true;
        assertEquals(1, scaffold.findPlaceData().getPos().getY(), "sneaking searches one layer lower");
        mc.player.movementInput.sneaking = false;

        mc.loadWorld();
        scaffold.setEnabled(false);
        mc.player.inventory.setInventorySlotContents(2, new ItemStack(Items.GLOWSTONE, 64));
        mc.player.rotationPitch = 90;
        scaffold.towerMode.setValue("Motion");
        scaffold.setEnabled(true);
        double y = mc.player.posY;
        for (int i = 0; i < 4; i++) mc.tick();
        assertTrue(mc.player.posY > y + 0.3, "tower mode Motion lifts the player " + mc.player.posY);

        mc.loadWorld();
        scaffold.setEnabled(false);
        mc.world.setBlockState(new BlockPos(0, 3, 1), Blocks.AIR.getDefaultState());
        mc.player.inventory.setInventorySlotContents(2, new ItemStack(Items.GLOWSTONE, 64));
        scaffold.backwardMode.setValue("Snap");
        scaffold.towerMode.setValue("Jump");
        scaffold.setEnabled(true);
        mc.gameSettings.keyForward.setPressed(true);
        for (long end = System.currentTimeMillis() + 10_000; mc.player.posZ < 2.5 && System.currentTimeMillis() < end; ) mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        assertEquals(1, sent(PlayerInteractBlockC2SPacket.class));
        assertTrue(mc.player.posZ >= 2.5, "Snap lets the player walk on over the placed block " + mc.player.posZ);
    }

    @Test
    void moveUtilDirectionFixStrafeAndSpeedFacingTheYaw() {
        assertEquals(Math.toRadians(-45), MoveUtil.getDirection(0, 1, 1), 1e-9);
        MoveInputEvent input = new MoveInputEvent(1, 0);
        MoveUtil.fixStrafe(input, 90);
        assertEquals(0, input.getForward());
        assertEquals(1, input.getStrafe(), "moving toward yaw 0 while facing 90 is strafing left");
        mc.player.rotationYaw = 90;
        mc.player.movementInput.moveForward = 1;
        MoveUtil.setSpeed(0.5);
        assertEquals(-0.5, mc.player.motion.x, 1e-6);
        assertEquals(0, mc.player.motion.z, 1e-6);
        MoveUtil.setBps(10, true);
        assertEquals(-0.5, mc.player.motion.x, 1e-6, "10 blocks a second from standing still");
        mc.player.rotationYaw = mc.player.moveYaw = 179;
        input = new MoveInputEvent(1, 0);
        MoveUtil.fixStrafe(input, -179);
        assertEquals(1, input.getForward(), "179 and -179 degrees lie close together");
        assertEquals(0, input.getStrafe());
    }

    @Test
    void rotationHandlerTurnsTheSentYawTowardItsTargetWithASmallOffset() {
        Baritone.getPrimary().rotationHandler.setTarget(new Rotation(30, 10), false);
        mc.tick();
        mc.tick();
        PlayerPacket packet = (PlayerPacket) mc.getConnection().sentPackets.stream().filter(p -> p instanceof PlayerPacket).reduce((a, b) -> b).get();
        assertEquals(21, packet.yaw, 0.4);
        assertNotEquals(21F, packet.yaw);

        float yaw = mc.player.rotationYaw;
        Baritone.getSettings().silentRotation.value = true;
        Baritone.getPrimary().rotationHandler.setTarget(new Rotation(30, 10), false);
        mc.tick();
        Baritone.getSettings().silentRotation.value = false;
        assertEquals(yaw, mc.player.rotationYaw, "silent: the player's own yaw stays");
        assertTrue(((PlayerPacket) mc.getConnection().sentPackets.stream().filter(p -> p instanceof PlayerPacket).reduce((a, b) -> b).get()).yaw > yaw + 3);
    }

    @Test
    void slotSwitcherAppliesThePendingSlotAndBetterMinecraftAndCartoonRunActOnUpdate() {
        SlotSwitcher switcher = new SlotSwitcher();
        switcher.setTargetSlot(4);
        switcher.applySlot(true);
        assertEquals(4, mc.player.inventory.selectedSlot);

        enable(BetterMinecraft.class);
        mc.tick();
        assertEquals(-10, mc.player.rotationPitch);
        Client.moduleManager.get(BetterMinecraft.class).setEnabled(false);

        CartoonRun cartoonRun = enable(CartoonRun.class);
        mc.gameSettings.keyForward.setPressed(true);
        mc.gameSettings.keySprint.setPressed(true);
        mc.tick();
        mc.tick();
        assertTrue(cartoonRun.clip != null && cartoonRun.clip.isRunning());
        mc.gameSettings.keyForward.setPressed(false);
        mc.gameSettings.keySprint.setPressed(false);
        mc.tick();
        assertNull(cartoonRun.clip);
    }
}
