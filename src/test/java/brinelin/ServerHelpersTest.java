package brinelin;

import chat.ChatServer;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

class ServerHelpersTest extends GameTestBase {
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    private static boolean chatShows(String text) {
        return mc.chat.lines.stream().anyMatch(line -> line.getString().contains(text));
    }

    private static void send(DataOutputStream out, String packet) throws Exception {
        byte[] bytes = packet.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    private static String message(String sender, String text) {
        return "1\n{\"type\":\"USER\",\"sender\":\"" + sender + "\",\"message\":\"" + text + "\",\"client\":\"other\",\"glowing\":false,\"time\":1}";
    }

    @Test
    void chatJoinsGetsHistoryShowsMessagesAndRejectsMalformedOnes() throws Exception {
        ChatServer server = new ChatServer();
        ChatClient.port = server.start(0);
        try (Socket other = new Socket("127.0.0.1", ChatClient.port)) {
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            send(out, "0\nБоб\nother");
            send(out, message("Боб", "первое"));
            ChatClient.connect().sync();
            await(() -> chatShows("юзер Player присоединился с клиента brinelin"));
            await(() -> ChatStorage.data.messages.size() == 1 && ChatStorage.data.onlineCount == 2);
            assertEquals("первое", ChatStorage.data.messages.get(0).message);
            assertFalse(chatShows("первое"), "history is stored, not printed");
            send(out, "0\nБоб\nдругой");
            await(() -> chatShows("юзер Боб присоединился с клиента другой"));

            send(out, message("Боб", "второе").replace("\"time\":1", "\"no-time\":1"));
            send(out, message("Боб", "третье"));
            await(() -> chatShows("Боб » третье"));
            assertEquals(2, ChatStorage.data.messages.size());
            assertFalse(chatShows("второе"));
        } finally {
            server.stop();
        }
    }

    @Test
    void keyComboRunsItsActionOnceWhenTyped() {
        int[] runs = {0};
        KeyCombo combo = new KeyCombo("abc".toCharArray(), () -> runs[0]++);
        for (char c : "xabxabcab".toCharArray()) combo.advance(c);
        assertEquals(1, runs[0]);
    }

    @Test
    void antiCheatLogsCountSetbacksAfterAWorldChange() {
        AntiCheatLogs logs = enable(AntiCheatLogs.class);
        mc.loadWorld();
        mc.getConnection().receivePacket(new SPlayerPosLookPacket(0, 4, 0, 0, 0));
        assertTrue(mc.chat.lines.isEmpty(), "quiet for a second after the world change");
        logs.logTimer.setTime(System.currentTimeMillis() - 1001);
        mc.player.inventory.setInventorySlotContents(0, new ItemStack(Items.CONFUSION_POTION));
        mc.player.setActiveHand(Hand.MAIN_HAND);
        mc.timer.timerSpeed = 2;
        try {
            mc.getConnection().receivePacket(new SPlayerPosLookPacket(0, 4, 0, 0, 0));
            mc.getConnection().receivePacket(new SPlayerPosLookPacket(0, 4, 0, 0, 0));
        } finally {
            mc.timer.timerSpeed = 1;
        }
        assertEquals(List.of("NoSlow x1", "Timer x1", "NoSlow x2", "Timer x2", "Movement x1"),
                mc.chat.lines.stream().map(l -> l.getString().replaceAll("\u00a7.", "").replace("AntiCheat > ", "")).toList());
    }

    @Test
    void serverSpooferAnswersThePackWithoutLoadingItAndBrandSpooferSetsTheBrand() {
        enable(ServerSpoofer.class);
        mc.getConnection().receivePacket(new ServerResourcePackPacket("http://127.0.0.1/pack.zip", ""));
        assertInstanceOf(ResourcePackConfirmScreen.class, mc.currentScreen);
        mc.tick();
        assertNull(mc.currentScreen, "the prompt is declined and closed");
        mc.getConnection().sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.FAILED_DOWNLOAD));
        assertEquals(List.of(ResourcePackStatusPacket.Action.ACCEPTED, ResourcePackStatusPacket.Action.SUCCESSFULLY_LOADED,
                        ResourcePackStatusPacket.Action.ACCEPTED, ResourcePackStatusPacket.Action.SUCCESSFULLY_LOADED),
                mc.getConnection().sentPackets.stream().filter(p -> p instanceof ResourcePackStatusPacket)
                        .map(p -> ((ResourcePackStatusPacket) p).status).toList());
        assertEquals("Подменил ресурс пак на клиенте", Client.notifications.notifications.get(Client.notifications.notifications.size() - 1).title);

        enable(BrandSpoofer.class);
        BrandSpoofer.brand.value = "fabric";
        try {
            assertEquals("fabric", ClientBrandRetriever.getClientModName());
        } finally {
            BrandSpoofer.brand.value = "vanilla";
        }
    }

    @Test
    void discordPresenceStartsShowsTheChosenGifAndStops() {
        DiscordRPC rpc = enable(DiscordRPC.class);
        assertEquals("build: 1.0", DiscordManager.connection.getPresence().state);
        DiscordRPC.gifType.setIndex(2);
        rpc.updateSetting.getAction().run();
        assertEquals(DiscordRPC.getGifUrl(), DiscordManager.connection.getPresence().largeImage);
        assertTrue(DiscordManager.connection.getPresence().largeImage.contains("pinecone"));
        rpc.setEnabled(false);
        assertNull(DiscordManager.connection.getPresence());
        rpc.updateSetting.getAction().run();
        assertEquals(NotificationType.ERROR, Client.notifications.notifications.get(Client.notifications.notifications.size() - 1).type);
    }

    private static ItemStack priced(Item item, String price) {
        ItemStack stack = new ItemStack(item);
        stack.getOrCreateChildTag("display").putString("Lore", "Цена: " + price);
        return stack;
    }

    @Test
    void itemFiltersAcceptMatchingTypeNameAndPriceOrAnythingCheapWhenBuyingAll() {
        ItemFilter filter = new ItemFilter(Items.CROSSBOW, "CROSS", 2000);
        ItemFilterManager.add(filter);
        try {
            assertTrue(ItemFilterManager.isFiltered(priced(Items.CROSSBOW, "$1 234.56")));
            assertFalse(ItemFilterManager.isFiltered(priced(Items.CROSSBOW, "$2 500.00")));
            assertFalse(ItemFilterManager.isFiltered(priced(Items.ENDER_PEARL, "$5")));
            assertFalse(ItemFilterManager.isFiltered(new ItemStack(Items.CROSSBOW)), "no display tag, no price: not on sale");
            assertFalse(ItemFilterManager.isFiltered(priced(Items.CROSSBOW, "договорная")), "no price in the lore");
            ItemFilterManager.showAll = true;
            ClientConfig.filterSettings.setMaxPrice(100);
            assertTrue(ItemFilterManager.isFiltered(priced(Items.ENDER_PEARL, "$5")));
            assertFalse(ItemFilterManager.isFiltered(priced(Items.ENDER_PEARL, "$500")));
            ItemFilterManager.markRemoved(filter);
            assertTrue(filter.removed);
            ItemFilterManager.filters.remove(filter);
            assertTrue(ItemFilterManager.isFiltered(priced(Items.ENDER_PEARL, "$5")), "buying all with no filters");
        } finally {
            ItemFilterManager.showAll = false;
            ItemFilterManager.filters.remove(filter);
        }
    }

    private static List<String> commands() {
        return mc.getConnection().sentPackets.stream().filter(p -> p instanceof CChatMessagePacket).map(p -> ((CChatMessagePacket) p).getMessage()).toList();
    }

    private static String lastNotification() {
        return Client.notifications.notifications.get(Client.notifications.notifications.size() - 1).title;
    }

    @Test
    void ftHelperFollowsEventsMarksCoordinatesAndSendsBindCommands() throws Exception {
        FTHelper helper = enable(FTHelper.class);
        mc.world.getScoreboard().lines.add("Анархия-215");
        mc.tick();
        mc.world.getScoreboard().lines.set(0, "Анархия-216");
        mc.tick();
        mc.tick();
        assertEquals(List.of("/event delay", "/event delay"), commands(), "asked again when the server number changes");

        mc.getConnection().receivePacket(new TextPacket(new StringTextComponent("До следующего ивента: 95 сек")));
        assertTrue(lastNotification().startsWith("Следующий эвент через 01 мин. 35 сек"));
        mc.getConnection().receivePacket(new TextPacket(new StringTextComponent("До следующего ивента: 0 сек")));
        Thread.sleep(2);
        mc.tick();
        assertTrue(lastNotification().endsWith("начался!"));
        mc.getConnection().receivePacket(new TextPacket(new StringTextComponent("Сундук появился на координатах [100 64 -200]")));
        assertEquals(new Vec3d(100, 64, -200).toString(), Waypoints.position.toString());
        assertEquals("Отметил координаты!", lastNotification());

        int key = 0;
        for (Setting setting : helper.getSettings()) if (setting instanceof KeyBind bind) bind.setKey(key += 300);
        for (String name : new String[]{"keyTimer", "trapTimer"}) {
            java.lang.reflect.Field field = FTHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            ((Timer) field.get(helper)).setTime(0);
        }
        mc.player.inventory.setInventorySlotContents(2, new ItemStack(ItemRegistry.SHULKER_BOX));
        mc.getConnection().sentPackets.clear();
        for (int k : new int[]{300, 300, 600, 600, 900, 1200}) Client.onKey(k);
        assertEquals(List.of("/ah search дезор", "/ah search трапка", "/ah search crossbow"), commands(), "confusion and trap wait 3 s");
        assertEquals(List.of(ClickSlotC2SPacket.class, CloseHandledScreenC2SPacket.class, SelectedSlotC2SPacket.class, HandSwingC2SPacket.class, SelectedSlotC2SPacket.class, CChatMessagePacket.class),
                mc.getConnection().sentPackets.subList(2, 8).stream().map(Object::getClass).toList());
    }

    @Test
    void blinkHoldsEveryPacketDrawsTheFrozenCopyAndLetsGoInOrder() throws Exception {
        Blink blink = enable(Blink.class);
        List<Packet> sent = mc.getConnection().sentPackets;
        sent.clear();
        Packet chat = new CChatMessagePacket("hi"), swing = new HandSwingC2SPacket(Hand.MAIN_HAND);
        mc.getConnection().sendPacket(chat);
        mc.getConnection().sendPacket(swing);
        mc.tick();
        assertTrue(sent.isEmpty());
        mc.player.setPosition(2.5, 4, -3);
        mc.player.rotationYaw = mc.player.rotationPitch = 0;
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        mc.runFrame();
        mc.gameSettings.pointOfView = PointOfView.FIRST_PERSON;
        org.joml.Vector2d copy = ProjectionUtil.project(0.5, 5, 0.5);
        assertEquals(0xC08060, pixel((int) copy.x, (int) copy.y), "the frozen copy ahead, in the player model's colour");
        assertNotEquals(0xC08060, pixel((int) copy.x - 40, (int) copy.y));
        int circle = pixel(420, 25);
        assertTrue(circle != 0 && (circle >> 16) < 60, "overlay circle " + circle);
        blink.toggle();
        assertSame(chat, sent.get(0));
        assertSame(swing, sent.get(1));
        assertTrue(sent.size() > 2 && sent.get(2) instanceof PlayerPacket);

        blink.setEnabled(true);
        ((BooleanSetting) blink.settings.get(0)).setValue(true);
        mc.getConnection().sendPacket(chat);
        mc.tick();
        assertTrue(blink.enabled && sent.lastIndexOf(chat) > 0, "a pulse lets go while on");
        java.lang.reflect.Field since = Blink.class.getDeclaredField("lastBlinkTime");
        since.setAccessible(true);
        since.setLong(blink, System.currentTimeMillis() - 29_900);
        mc.tick();
        assertFalse(blink.enabled);
        ((BooleanSetting) blink.settings.get(0)).setValue(false);
    }

    @Test
    void autoBuyOpensTheFilterScreenWhereSlotsAddFiltersAndTogglesSearchAndRemovalWork() {
        ItemFilterManager.filters.clear();
        Client.moduleManager.get(AutoBuy.class).openPanel.getAction().run();
        assertInstanceOf(ItemFilterScreen.class, mc.currentScreen);
        mc.runFrame();
        click(500, 165, 0);
        type(GLFW.GLFW_KEY_5);
        click(500, 155, 0);
        mc.keyboard.setClipboardString("Крылья");
        mc.onKey(GLFW.GLFW_KEY_V, 0, GLFW.GLFW_PRESS, GLFW.GLFW_MOD_CONTROL);
        click(297, 131, 0);
        type(GLFW.GLFW_KEY_E, GLFW.GLFW_KEY_L, GLFW.GLFW_KEY_Y);
        mc.runFrame();
        click(170, 150, 0);
        assertSame(Items.ELYTRA, ItemFilterManager.filters.get(0).item);
        assertEquals(5, ItemFilterManager.filters.get(0).maxPrice);
        assertEquals("Крылья", ItemFilterManager.filters.get(0).getName(), "Ctrl+V pastes without typing its letter");
        click(297, 131, 0);
        click(297, 120, 0);
        mc.runFrame();
        click(170, 150, 0);
        assertSame(Items.ELYTRA, ItemFilterManager.filters.get(1).item, "only the chosen items are listed");
        click(420, 131, 0);
        assertTrue(ItemFilterManager.showAll);
        click(420, 131, 0);
        click(370, 165, 1);
        mc.runFrame();
        assertEquals(1, ItemFilterManager.filters.size());
        click(370, 165, 0);
        click(570, 192, 0);
        mc.runFrame();
        assertTrue(ItemFilterManager.filters.isEmpty(), "the chosen row is deleted");
    }

    private static void click(double x, double y, int button) {
        mc.onMouseButton(x, y, button, GLFW.GLFW_PRESS);
        mc.onMouseButton(x, y, button, GLFW.GLFW_RELEASE);
    }

    private static void type(int... keys) {
        for (int key : keys) mc.onKey(key, 0, GLFW.GLFW_PRESS, 0);
    }

    private static int pixel(int x, int y) {
        java.nio.ByteBuffer b = org.lwjgl.BufferUtils.createByteBuffer(4);
        org.lwjgl.opengl.GL11.glReadPixels(x, 479 - y, 1, 1, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, b);
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }
}
