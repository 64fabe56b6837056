package brinelin;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

/** The local player the game joins a world with: its tick, its reports to the server and its calls. */
class ClientPlayerTest extends GameTestBase {
    @ModuleInfo(name = "Hook", category = Category.Player)
    static class Hook extends Module {
        final List<Event> events = new ArrayList<>();
        Consumer<Event> handler = e -> {
        };

        @Override
        public void onEvent(Event event) {
            events.add(event);
            handler.accept(event);
        }
    }

    static class Mount extends Entity implements ____123121125127____ {
        int power;

        Mount(ClientWorld world) {
            super(world);
        }

        public boolean ____125127125_____2() {
            return true;
        }

        public void ____123122124_____2(int power) {
            this.power = power;
        }
    }

    private final Hook hook = new Hook();
    private ClientPlayer p;

    @BeforeEach
    void addHook() {
        hook.setEnabled(true);
        Client.moduleManager.getModules().add(hook);
        p = (ClientPlayer) mc.player;
        for (int i = 0; i < 3; i++) mc.tick();
        packets().clear();
    }

    @AfterEach
    void removeHook() {
        Client.moduleManager.getModules().remove(hook);
        for (KeyBinding key : mc.gameSettings.keyBindings) key.setPressed(false);
    }

    private static List<Packet> packets() {
        return mc.getConnection().sentPackets;
    }

    private static Packet last() {
        return packets().get(packets().size() - 1);
    }

    private static List<____123113125121____.____121____> actions() {
        return packets().stream().filter(q -> q instanceof ____123113125121____).map(q -> ((____123113125121____) q).action).toList();
    }

    @Test
    void tickPostsEventsRunsSoundHandlersAndReportsMotionByTheRules() {
        assertSame(mc.player, mc.____121_____50);
        float ambient = p.getAmbientTimer();
        mc.tick();
        assertEquals(ambient + 1, p.getAmbientTimer(), "sound handlers ticked");
        assertTrue(hook.events.stream().anyMatch(e -> e instanceof ____125126124127____));
        assertTrue(hook.events.stream().anyMatch(e -> e instanceof MotionEvent m && m.isPost()));
        assertTrue(packets().isEmpty(), "nothing changed, nothing sent");

        mc.player.rotationYaw = 90;
        mc.tick();
        assertEquals(PlayerPacket.Rotation.class, last().getClass().getSuperclass());
        mc.player.setPosition(0.52, 4, 0.5);
        mc.tick();
        assertEquals(1, packets().size(), "a move of 0.02 is not reported");
        mc.player.setPosition(0.6, 4, 0.5);
        mc.tick();
        assertEquals(0.6, ((PlayerPacket.Position) last()).x, 1e-9);
        for (int i = 0; i < 20; i++) mc.tick();
        assertEquals(3, packets().size(), "the position is sent again after 20 ticks");

        hook.handler = e -> {
            if (e instanceof ____125126125122____ pre) {
                pre.setYaw(45);
                pre.setY(7);
            }
        };
        mc.tick();
        PlayerPacket sent = (PlayerPacket) last();
        assertEquals(45, sent.yaw);
        assertEquals(7, sent.y);
        hook.handler = e -> e.setCancelled(e instanceof ____125126125122____);
        packets().clear();
        mc.player.rotationYaw = 10;
        mc.tick();
        assertTrue(packets().isEmpty(), "a cancelled pre-motion event sends nothing");
    }

    @Test
    void sprintAndSneakActionsAreSentWhenTheyChangeAndASprintHandlerIsSentOnce() {
        mc.gameSettings.keyForward.setPressed(true);
        mc.gameSettings.keySprint.setPressed(true);
        mc.tick();
        assertTrue(p.____122113_____3());
        mc.gameSettings.keyShift.setPressed(true);
        mc.tick();
        mc.tick();
        assertTrue(p.____123120120_____2(), "sneaking from the input");
        assertEquals(List.of(____123113125121____.____121____.START_SPRINTING, ____123113125121____.____121____.PRESS_SHIFT_KEY), actions());

        removeHook();
        mc.loadWorld();
        addHook();
        hook.handler = e -> {
            if (e instanceof ____125126122120____ sprint) sprint.setSprinting(true);
        };
        for (int i = 0; i < 4; i++) mc.tick();
        assertEquals(List.of(____123113125121____.____121____.START_SPRINTING), actions());
    }

    @Test
    void chatIsSentWithoutABotUnlessTheCommandHandlerTakesIt() {
        p.sendChatMessage("hello");
        assertEquals("hello", ((____123113123112____) last()).getMessage());
        p.sendChatMessage(CommandHandler.PREFIX + "help");
        assertEquals(1, packets().size());
    }

    @Test
    void actionsSendTheirPackets() {
        float spin = ____125112122124____.____112112113_____2;
        mc.player.swingArm(Hand.MAIN_HAND);
        assertInstanceOf(HandSwingC2SPacket.class, last());
        assertEquals(spin + 360, ____125112122124____.____112112113_____2);

        p.____120_____8.mainInventory[0] = new ItemStack(Items.ENDER_PEARL, 5);
        assertTrue(p.____121_____7(false));
        assertEquals(____123113124120____.____121____.DROP_ITEM, ((____123113124120____) last()).action);
        assertEquals(4, p.____120_____8.mainInventory[0].____127_____2());
        p.____121_____7(true);
        assertEquals(____123113124120____.____121____.DROP_ALL_ITEMS, ((____123113124120____) last()).action);
        assertTrue(p.____120_____8.mainInventory[0].isEmpty());

        mc.player.respawn();
        assertEquals(ClientStatusPacket.State.PERFORM_RESPAWN, ((ClientStatusPacket) last()).getStatus());

        p.____120_____9 = p.openContainer = new Container(7, p.inventory);
        mc.displayGuiScreen(new ____120120113125____());
        p.____122120126_____2();
        assertEquals(7, ((____123113122122____) last()).windowId);
        assertNull(mc.currentScreen);
        hook.handler = e -> e.setCancelled(e instanceof ____125126122122____);
        int count = packets().size();
        p.____122120126_____2();
        assertEquals(count, packets().size(), "a cancelled close is not sent");

        p.____121_____14.____126127113_____2 = true;
        p.____122120112_____2();
        assertTrue(((____123113124121____) last()).flying);
        p.sendOpenInventory();
        assertEquals(____123113125121____.____121____.OPEN_INVENTORY, ((____123113125121____) last()).action);

        ____123127122124____<Object> recipe = new ____123127122124____<>() {
        };
        p.getRecipeBook().unseen.add(recipe);
        p.unlockRecipe(recipe);
        p.unlockRecipe(recipe);
        assertEquals(1, packets().stream().filter(q -> q instanceof ____123113125127____).count());
    }

    @Test
    void ridingAJumpingMountSendsTheJumpOnRelease() {
        Mount mount = new Mount(mc.world);
        assertTrue(p.____121_____47(mount, true));
        mc.gameSettings.keyJump.setPressed(true);
        for (int i = 0; i < 4; i++) mc.tick();
        mc.gameSettings.keyJump.setPressed(false);
        mc.tick();
        assertEquals(____123113125121____.____121____.START_RIDING_JUMP, actions().get(actions().size() - 1));
        assertEquals(30, mount.power);
        assertTrue(packets().stream().anyMatch(q -> q instanceof ____123113125123____), "riding sends the input");
    }

    @Test
    void livingTickSlowsItemUseSprintsOnDoubleTapWithFoodFliesAndAutoJumps() {
        p.____120_____8.mainInventory[0] = new ItemStack(Items.GOLDEN_APPLE, 1);
        mc.gameSettings.keyBindUseItem.setPressed(true);
        p.____120_____38(____122123113122____.MAIN_HAND);
        mc.gameSettings.keyForward.setPressed(true);
        mc.tick();
        assertEquals(0.2F, p.movementInput.____124124125_____2, 1e-6);
        hook.handler = e -> e.setCancelled(e instanceof ____125126125124____);
        mc.tick();
        assertEquals(1F, p.movementInput.____124124125_____2, 1e-6, "a cancelled no-slow event removes the slowdown");
        p.____122123123_____3();
        mc.gameSettings.keyBindUseItem.setPressed(false);

        p.foodStats.setFoodLevel(6);
        tapForward();
        assertFalse(p.____122113_____3(), "too hungry to sprint");
        p.foodStats.setFoodLevel(20);
        tapForward();
        assertTrue(p.____122113_____3());

        mc.gameSettings.keyForward.setPressed(false);
        mc.player.setPosition(0.5, 10, 0.5);
        p.____121_____14.____126127112_____2 = true;
        for (boolean jump : new boolean[]{true, false, true}) {
            mc.gameSettings.keyJump.setPressed(jump);
            mc.tick();
        }
        assertTrue(p.____121_____14.____126127113_____2, "a double jump starts flying");
        p.____121_____14.____126127113_____2 = p.____121_____14.____126127112_____2 = false;
        mc.gameSettings.keyJump.setPressed(false);

        mc.player.setPosition(0.5, 4, 0.5);
        for (int i = 0; i < 3; i++) mc.tick();
        mc.world.setBlockState(new BlockPos(0, 4, 1), Blocks.STONE.getDefaultState());
        mc.gameSettings.keyForward.setPressed(true);
        mc.tick();
        mc.tick();
        assertTrue(mc.player.posY > 4, "walking at a one-block step jumps");
    }

    private void tapForward() {
        for (boolean down : new boolean[]{false, true, false, true}) {
            mc.gameSettings.keyForward.setPressed(down);
            mc.tick();
        }
    }

    @Test
    void serverSetsHealthExperienceAndPermissionLevel() {
        mc.player.setHealth(20);
        mc.player.setHealth(15);
        assertEquals(15, mc.player.getHealth());
        assertEquals(10, p.____120121112124_____2);
        assertEquals(10, mc.player.hurtTime);
        mc.player.setHealth(18);
        assertEquals(10, p.____120121126113_____2);

        p.setExperience(0.5F, 40, 3);
        assertEquals(3, p.____120125121122_____2);
        assertEquals(40, p.____120125121125_____2);
        p.____121_____51((byte) 26);
        assertEquals(2, p.____120112121_____3());
        p.____121_____51((byte) 29);
        assertEquals(2, p.____120112121_____3());
    }
}
