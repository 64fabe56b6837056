package brinelin;

import org.junit.jupiter.api.Test;

import java.util.List;

import static brinelin.InventoryModulesTest.give;
import static brinelin.InventoryModulesTest.packets;
import static org.junit.jupiter.api.Assertions.*;

class CombatModulesTest extends GameTestBase {
    static PlayerEntity spawn(String name, double x, double z) {
        PlayerEntity other = new PlayerEntity(mc.world, name);
        other.setPosition(x, 4, z);
        mc.world.addEntity(other);
        return other;
    }

    static List<Class<?>> sentTypes() {
        return mc.getConnection().sentPackets.stream().<Class<?>>map(Object::getClass).toList();
    }

    @Test
    void criticalsSendsThreeSmallMovesBeforeAnAttackOnTheGroundAndRestoresSneakAndSprint() {
        enable(Criticals.class);
        PlayerEntity bob = spawn("Bob", 0.5, 2.5);
        mc.tick();
        mc.tick();
        EntityActionPacket.sneaking = false;
        EntityActionPacket.sprinting = true;
        mc.getConnection().sentPackets.clear();
        mc.playerController.attackEntity(mc.player, bob);
        assertEquals(List.of(EntityActionPacket.class, EntityActionPacket.class, PlayerPacket.PositionRotation.class, PlayerPacket.PositionRotation.class,
                PlayerPacket.PositionRotation.class, EntityActionPacket.class, EntityActionPacket.class, UseEntityPacket.class), sentTypes());
        assertFalse(EntityActionPacket.sneaking);
        assertTrue(EntityActionPacket.sprinting);
    }

    @Test
    void autoCrystalPlacesOnObsidianFromTheHotbarThenAttacksTheCrystalItAimsAt() throws Exception {
        AutoCrystal autoCrystal = enable(AutoCrystal.class);
        give(3, Items.END_CRYSTAL, 2);
        mc.world.setBlockState(new BlockPos(0, 4, 2), Blocks.OBSIDIAN.getDefaultState());
        assertEquals(0, mc.player.inventory.selectedSlot);
        assertEquals(1, mc.player.inventory.getStackInSlot(3).getCount());
        EndCrystalEntity crystal = (EndCrystalEntity) mc.world.getEntities(null, new BoundingBox(0, 5, 2, 1, 6, 3)).get(0);
        for (int i = 0; i < 6; i++) mc.tick();
        List<UseEntityPacket> attacks = packets(UseEntityPacket.class);
        assertEquals(1, attacks.size(), "one attack at full cooldown within 250 ms");
        assertSame(crystal, attacks.get(0).getEntity(mc.world));
        List<PlayerPacket> moves = packets(PlayerPacket.class);
        assertEquals(0, moves.get(moves.size() - 1).yaw, 0.5, "the crystal straight ahead is aimed at with yaw 0");
        InventoryModulesTest.setTimer(autoCrystal, "attackTimer", 300);
        for (int i = 0; i < 6; i++) mc.tick();
        assertEquals(2, packets(UseEntityPacket.class).size());
    }

    @Test
    void autoCrystalAttacksTheCrystalItPlacedAtOnceAndLetsGoOnceItIsGone() throws Exception {
        AutoCrystal autoCrystal = enable(AutoCrystal.class);
        give(3, Items.END_CRYSTAL, 1);
        for (int i = 0; i < 5; i++) mc.tick();
        InventoryModulesTest.setTimer(autoCrystal, "attackTimer", 300);
        mc.world.setBlockState(new BlockPos(3, 4, 0), Blocks.OBSIDIAN.getDefaultState());
        mc.tick();
        assertEquals(1, sent(UseEntityPacket.class), "before the aim has turned to it");
        mc.world.removeEntity(packets(UseEntityPacket.class).get(0).getEntity(mc.world));
        mc.tick();
        assertEquals(mc.player.rotationYaw, autoCrystal.rotation.yaw, "the aim starts again from the player's own");
    }

    @Test
    void ftHelperCountsTheEventDownFromTheMessage() {
        FTHelper helper = enable(FTHelper.class);
        helper.eventTimer.setTime(System.currentTimeMillis() - 60_000);
        int shown = Client.notifications.notifications.size();
        mc.getConnection().receivePacket(new TextPacket(new StringTextComponent("До следующего ивента: 30 сек")));
        mc.tick();
        assertEquals(shown + 1, Client.notifications.notifications.size(), "the countdown only, the event has not begun");
    }

    @Test
    void autoAnchorChargesTheAnchorWithGlowstoneThenClicksIt() throws Exception {
        AutoAnchor autoAnchor = enable(AutoAnchor.class);
        give(2, Items.GLOWSTONE, 4);
        BlockPos anchor = new BlockPos(0, 4, 1);
        mc.player.setPosition(0.5, 4, -1.5);
        mc.world.setBlockState(anchor, Blocks.RESPAWN_ANCHOR.getDefaultState());
        mc.tick();
        assertEquals(1, mc.world.getBlockState(anchor).get(RespawnAnchorBlock.CHARGES));
        assertEquals(3, mc.player.inventory.getStackInSlot(2).getCount());
        PlayerPacket move = packets(PlayerPacket.class).get(0);
        assertEquals(0, move.yaw, 0.01);
        assertEquals(Math.toDegrees(Math.atan2(mc.player.getCameraPosVec(1.0F).y - 4.5, 1.5 - mc.player.posZ)), move.pitch, 0.01);
        InventoryModulesTest.setTimer(autoAnchor, "timer", 200);
        mc.tick();
        assertEquals(0, mc.player.inventory.selectedSlot);
        assertTrue(mc.world.getBlockState(anchor).isAir(), "clicked charged with another item");
        assertEquals(2, packets(PlayerInteractBlockC2SPacket.class).size());
    }

    @Test
    void noFriendDamageCancelsAttacksOnFriendsOnly() {
        enable(NoFriendDamage.class);
        Client.friends.add("Alice");
        try {
            mc.playerController.attackEntity(mc.player, spawn("Alice", 0.5, 2.5));
            assertEquals(0, sent(UseEntityPacket.class));
            mc.playerController.attackEntity(mc.player, spawn("Bob", 1.5, 2.5));
            assertEquals(1, sent(UseEntityPacket.class));
        } finally {
            Client.friends.remove("Alice");
        }
    }

    @Test
    void bowSpammerReleasesADrawnBowAndUsesItAgain() {
        enable(BowSpammer.class);
        give(0, Items.BOW, 1);
        mc.gameSettings.keyBindUseItem.setPressed(true);
        try {
            mc.tick();
            mc.tick();
            assertEquals(0, sent(PlayerDiggingPacket.class));
            mc.tick();
        } finally {
            mc.gameSettings.keyBindUseItem.setPressed(false);
        }
        List<Class<?>> types = sentTypes();
        int release = types.indexOf(PlayerDiggingPacket.class);
        assertEquals(diggingAction(release), PlayerDiggingPacket.Action.RELEASE_USE_ITEM);
        assertEquals(PlayerTryUseItemPacket.class, types.get(release + 1));
        assertFalse(mc.player.isHandActive());
    }

    static PlayerDiggingPacket.Action diggingAction(int index) {
        return ((PlayerDiggingPacket) mc.getConnection().sentPackets.get(index)).action;
    }

    @Test
    void antiAimSpinsTheVisibleYawAndTheSentRotationAndHoldsThePosition() {
        AntiAim antiAim = enable(AntiAim.class);
        antiAim.speed.setValue(30F);
        antiAim.pitch.setValue(45F);
        antiAim.serverSide.setValue(true);
        mc.tick();
        float head = mc.player.rotationYawHead;
        mc.player.setPosition(3.5, 4, 0.5);
        mc.tick();
        assertNotEquals(head, mc.player.rotationYawHead);
        List<PlayerPacket> moves = packets(PlayerPacket.class);
        PlayerPacket last = moves.get(moves.size() - 1);
        assertEquals(45, last.pitch);
        assertNotEquals(0, last.yaw);
        assertEquals(0.5, last.x, "the server still gets the held position");
        antiAim.mode.setValue("Рандом");
        mc.tick();
        assertNotEquals(head, mc.player.rotationYawHead);
    }

    @Test
    void autoGAppleHoldsUseAtLowHealthWithAnAppleAndReleasesAfter() {
        enable(AutoGApple.class);
        give(0, Items.GOLDEN_APPLE, 3);
        mc.player.setHealth(10);
        mc.tick();
        assertTrue(mc.gameSettings.keyBindUseItem.isKeyDown());
        mc.player.setHealth(20);
        mc.tick();
        assertFalse(mc.gameSettings.keyBindUseItem.isKeyDown());
    }

    @Test
    void autoPearlThrowsAPearlAfterAFriendsFarPearlAndPearlTargetTracesItsPath() {
        enable(AutoPearl.class);
        Client.friends.add("Alice");
        try {
            give(4, Items.ENDER_PEARL, 2);
            spawn("Alice", 3.5, 15.5);
            EnderPearl pearl = new EnderPearl(mc.world, 0.5, 5, 15.5, new Vec3d(0, 0, 0));
            mc.world.addEntity(pearl);
            mc.getConnection().sentPackets.clear();
            mc.tick();
        } finally {
            Client.friends.remove("Alice");
        }
        List<Class<?>> types = sentTypes();
        int use = types.indexOf(PlayerTryUseItemPacket.class);
        assertEquals(List.of(SelectedSlotC2SPacket.class, PlayerPacket.Rotation.class, PlayerTryUseItemPacket.class, SelectedSlotC2SPacket.class), types.subList(use - 2, use + 2));
        assertEquals(4, ((SelectedSlotC2SPacket) mc.getConnection().sentPackets.get(use - 2)).getSlot());
        assertEquals(0, ((SelectedSlotC2SPacket) mc.getConnection().sentPackets.get(use + 1)).getSlot());

        List<Vec3d> path = Client.moduleManager.get(PearlTarget.class).getTrajectory(new EnderPearl(mc.world, 0.5, 10, 0.5, new Vec3d(0.5, 0.5, 0)));
        assertEquals(1.0, path.get(0).x, 1e-9);
        Vec3d end = path.get(path.size() - 1);
        assertTrue(end.y >= 4 && end.y < 5 && end.x > 5, "ends just above the ground ahead: " + end);
    }

    @Test
    void tapeMouseAttacksOnlyWhenTheCooldownIsFull() {
        enable(TapeMouse.class);
        spawn("Bob", 0.5, 2.0);
        for (int i = 0; i < 12; i++) mc.tick();
        assertEquals(2, sent(UseEntityPacket.class));
    }

    @Test
    void clickActionKeysToggleTheFriendUnderTheCrosshairAndThrowThePerk() {
        ClickAction clickAction = enable(ClickAction.class);
        clickAction.friendsKey.setKey(70);
        clickAction.perkKey.setKey(80);
        spawn("Bob", 0.5, 2.0);
        mc.tick();
        Client.onKey(70);
        assertTrue(Client.friends.contains("Bob"));
        assertTrue(Client.notifications.notifications.get(Client.notifications.notifications.size() - 1).title.startsWith("Bob"));
        Client.onKey(70);
        assertFalse(Client.friends.contains("Bob"));
        give(2, Items.ENDER_PEARL, 1);
        mc.getConnection().sentPackets.clear();
        Client.onKey(80);
        assertEquals(List.of(SelectedSlotC2SPacket.class, PlayerTryUseItemPacket.class, SelectedSlotC2SPacket.class), sentTypes());
    }

    @Test
    void rotationUtilSmoothsInMouseStepsWithinPitchLimitsAndAimsOnTheHitbox() {
        float gcd = SensitivityUtil.getYawGcd();
        Rotation smooth = RotationUtil.smoothRotation(new Rotation(0, 80), new Rotation(90, 170), new Rotation(40, 85));
        assertTrue(smooth.yaw <= 40 && smooth.yaw > 40 - gcd, "yaw " + smooth.yaw);
        assertEquals(0, Math.IEEEremainder(smooth.yaw, gcd), 1e-3);
        assertEquals(89, smooth.pitch);
        Vec3d eyes = mc.player.getCameraPosVec(1.0F);
        assertEquals(90, RotationUtil.getRotationTo(eyes.add(-1, 0, 0)).yaw, 1e-3);
        PlayerEntity bob = spawn("Bob", 1.5, 3.5);
        Vec3d aim = RotationUtil.getAimPoint(bob, 3).add(mc.player.getLook(1.0F));
        BoundingBox box = bob.getBoundingBox();
        assertTrue(aim.x >= box.minX && aim.x <= box.maxX && aim.y >= box.minY && aim.y <= box.maxY && aim.z >= box.minZ && aim.z <= box.maxZ, "aim " + aim);
    }
}
