package brinelin;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SharedUtilitiesTest extends GameTestBase {
    private static LivingEntity placeEntity(double x, double y, double z) {
        LivingEntity entity = new LivingEntity(mc.world);
        entity.setPosition(x, y, z);
        mc.world.addEntity(entity);
        return entity;
    }

    private static void receive(Packet packet) {
        mc.getConnection().receivePacket(packet);
    }

    @Test
    void mathUtilAnglesFromThePlayer() {
        ____122124113113____ toEntity = MathUtil.getAnglesTo(placeEntity(0.5, 4, 10.5));
        assertEquals(0, toEntity.x, 1e-4);
        assertEquals(0, toEntity.y, 1e-4);
        ____122124113113____ toBlock = MathUtil.getAnglesTo(new ____122124125124____(10, 4, 0));
        assertEquals(-90, toBlock.x, 1e-4);
        assertEquals(-Math.toDegrees(Math.atan2(0.5, 10)), toBlock.y, 1e-4);
        ____122124113113____ toPoint = MathUtil.getAnglesTo(new ____122124113112____(-9.5, 14, 10.5));
        assertEquals(45, toPoint.x, 1e-4);
        assertEquals(-Math.toDegrees(Math.atan2(10, Math.hypot(10, 10))), toPoint.y, 1e-4);
    }

    @Test
    void mathUtilIsAirBelowReadsTheWorld() {
        assertFalse(MathUtil.isAirBelow(0.5f), "standing on the ground");
        mc.player.setPosition(0.5, 10, 0.5);
        assertTrue(MathUtil.isAirBelow(0.5f));
        assertFalse(MathUtil.isAirBelow(7), "the ground is within seven blocks");
        mc.world.setBlockState(new BlockPos(0, 9, 0), Blocks.STONE.getDefaultState());
        assertFalse(MathUtil.isAirBelow(0.5f));
    }

    @Test
    void mathUtilRoundsAndScalesByTheWindowsGuiScale() {
        assertEquals(1.25, MathUtil.roundToIncrement(1.3, 0.25));
        assertEquals(0.1, MathUtil.roundToIncrement(0.123, 0.05));
        assertEquals("1.01", MathUtil.toBigDecimal(1.005f, 2).toString());
        assertEquals(5, MathUtil.scaleByGuiScale(10));
        mc.gameSettings.setGuiScale(4);
        try {
            assertEquals(20, MathUtil.scaleByGuiScale(10));
            assertEquals(3f, MathUtil.scaleByGuiScale(1.5f));
        } finally {
            mc.gameSettings.setGuiScale(1);
        }
    }

    @Test
    void rayTraceUtilFindsTheEntityInReach() {
        LivingEntity target = placeEntity(0.5, 4, 3.5);
        assertSame(target, RayTraceUtil.getTargetedEntity(target, 0, 0, 3));
        assertNull(RayTraceUtil.getTargetedEntity(target, 0, 0, 2), "out of reach");
        assertNull(RayTraceUtil.getTargetedEntity(target, 180, 0, 3), "looking away");
    }

    @Test
    void rayTraceUtilFindsTheBlockLookedAt() {
        mc.world.setBlockState(new BlockPos(3, 5, 0), Blocks.STONE.getDefaultState());
        RayTraceResult hit = RayTraceUtil.rayTrace(4, -90, 0, mc.player);
        assertEquals(RayTraceResult.Type.BLOCK, hit.getType());
        assertEquals(new BlockPos(3, 5, 0), ((____122124125126____) hit).getPos());
        assertEquals(3, ((____122124124113____) hit).____123125_____2().x, 1e-9);
        assertEquals(RayTraceResult.Type.MISS, RayTraceUtil.rayTrace(2, -90, 0, mc.player).getType());
    }

    @Test
    void rayTraceUtilPicksTheNearerOfBlockAndEntity() {
        LivingEntity target = placeEntity(0.5, 4, 3.5);
        mc.world.setBlockState(new BlockPos(3, 5, 0), Blocks.STONE.getDefaultState());
        ____122124124113____ pick = RayTraceUtil.getMouseOver(3, 0, 0, mc.player);
        assertSame(target, ((____122124124123____) pick).____120_____3());
        assertEquals(RayTraceResult.Type.BLOCK, RayTraceUtil.getMouseOver(3, -90, 0, mc.player).getType());
        mc.world.setBlockState(new BlockPos(0, 5, 2), Blocks.STONE.getDefaultState());
        assertEquals(RayTraceResult.Type.BLOCK, RayTraceUtil.getMouseOver(3, 0, 0, mc.player).getType(), "the block hides the entity");
    }

    @Test
    void sensitivityUtilRoundsToWholeMouseSteps() {
        mc.gameSettings.____125125_____2 = 0.5;
        assertEquals(67 * 0.15f, SensitivityUtil.gcdYaw(10), 1e-4);
        assertEquals(89 * 0.1125f, SensitivityUtil.gcdPitch(10), 1e-4);
        mc.gameSettings.____125125_____2 = 1.0;
        assertEquals(16 * 0.6144f, SensitivityUtil.gcdYaw(10), 1e-4);
        mc.gameSettings.____125125_____2 = 0.5;
    }

    @Test
    void tickRateTrackerRatesPacketsASecondApartAtTwenty() throws Exception {
        new TickRateTracker();
        java.lang.reflect.Field last = TickRateTracker.class.getDeclaredField("lastTickTime");
        last.setAccessible(true);
        receive(new ____123112124113____());
        last.set(null, System.currentTimeMillis() - 1000);
        receive(new ____123113112112____(mc.player.entityId, (byte) 3));
        receive(new ____123112124113____());
        assertEquals(20, TickRateTracker.getTickRate(), 0.5);
        last.set(null, System.currentTimeMillis() - 1500);
        receive(new ____123112124113____());
        assertEquals((20 + 20 / 1.5f) / 2, TickRateTracker.getTickRate(), 0.5);
    }

    @Test
    void damageTrackerAwaitsDamageAfterTheStatusCode() {
        DamageTracker tracker = Client.damageTracker;
        tracker.resetAll();
        receive(new ____123113112112____(mc.player.entityId + 1, (byte) 2));
        assertFalse(tracker.isAwaitingDamage(), "another entity");
        receive(new ____123113112112____(mc.player.entityId, (byte) 2));
        assertTrue(tracker.isAwaitingDamage());
        receive(new ____123112121123____());
        mc.player.setHealth(19);
        receive(new ____123112124113____());
        assertFalse(tracker.isAwaitingDamage(), "cleared by the hurt time");
        for (____125126122125____.Type type : ____125126122125____.Type.values()) {
            for (int i = 0; i < 10; i++) mc.tick();
            receive(new ____123113112112____(mc.player.entityId, (byte) 2));
            assertTrue(tracker.isAwaitingDamage(), type.name());
            Client.call(new ____125126122125____(type));
            assertFalse(tracker.isAwaitingDamage());
            receive(new ____123113112112____(mc.player.entityId, (byte) 2));
            assertFalse(tracker.isAwaitingDamage(), "the flag holds it off");
            mc.player.setHealth(mc.player.getHealth() - 1);
            receive(new ____123112124113____());
        }
    }
}
