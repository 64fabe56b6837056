package brinelin;

import org.junit.jupiter.api.Test;

import javax.sound.sampled.*;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class InventoryModulesTest extends GameTestBase {
    static final Item PICKAXE = new Item("pickaxe", UseAction.NONE, 0, 250, Map.of(Blocks.STONE, 8F));
    static final Item BAD_PICKAXE = new Item("bad_pickaxe", UseAction.NONE, 0, 60, Map.of(Blocks.STONE, 4F));
    static final Item BREAD = new Item("bread", UseAction.EAT, 5, 0, Map.of());
    static final Item STONE = new BlockItem(Blocks.STONE);

    static void give(int slot, Item item, int count) {
        mc.player.inventory.setInventorySlotContents(slot, new ItemStack(item, count));
    }

    static <T extends Packet> List<T> packets(Class<T> type) {
        return mc.getConnection().sentPackets.stream().filter(type::isInstance).map(type::cast).toList();
    }

    static void setTimer(Module module, String field, long ago) throws Exception {
        java.lang.reflect.Field f = module.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((Timer) f.get(module)).setTime(System.currentTimeMillis() - ago);
    }

    @Test
    void autoToolSelectsFastestToolAndSilentModeOnlyTellsTheServerThenRestores() {
        AutoTool autoTool = enable(AutoTool.class);
        give(3, BAD_PICKAXE, 1);
        give(5, PICKAXE, 1);
        mc.player.rotationPitch = 90;
        autoTool.silent.setValue(false);
        mc.gameSettings.keyBindAttack.setPressed(true);
        mc.tick();
        mc.tick();
        assertEquals(5, mc.player.inventory.selectedSlot);
        mc.gameSettings.keyBindAttack.setPressed(false);
        mc.tick();
        assertEquals(0, mc.player.inventory.selectedSlot);

        autoTool.silent.setValue(true);
        mc.getConnection().sentPackets.clear();
        mc.gameSettings.keyBindAttack.setPressed(true);
        mc.tick();
        assertEquals(0, mc.player.inventory.selectedSlot);
        assertEquals(5, packets(SelectedSlotC2SPacket.class).get(0).getSlot());
        assertEquals(10F, mc.player.getDigSpeed(Blocks.STONE.getDefaultState()), "the tool's speed, plus 2");
        mc.gameSettings.keyBindAttack.setPressed(false);
        mc.tick();
        List<SelectedSlotC2SPacket> slots = packets(SelectedSlotC2SPacket.class);
        assertEquals(0, slots.get(slots.size() - 1).getSlot(), "the server gets the original slot back");
    }

    @Test
    void autoEatSelectsFoodAndHoldsUseUntilFull() {
        give(2, BREAD, 3);
        mc.player.getFoodStats().setFoodLevel(10);
        enable(AutoEat.class);
        for (int i = 0; i < 100 && mc.player.getFoodStats().needFood(); i++) mc.tick();
        mc.tick();
        mc.tick();
        assertEquals(2, mc.player.inventory.selectedSlot);
        assertEquals(20, mc.player.getFoodStats().getFoodLevel());
        assertEquals(1, mc.player.inventory.getStackInSlot(2).getCount());
        assertFalse(mc.gameSettings.keyBindUseItem.isKeyDown());
    }

    @Test
    void autoEatLetsGoOfUseWithoutFoodInHand() {
        give(2, BREAD, 1);
        give(3, STONE, 10);
        mc.player.getFoodStats().setFoodLevel(5);
        enable(AutoEat.class);
        for (int i = 0; i < 100 && !mc.player.inventory.getStackInSlot(2).isEmpty(); i++) mc.tick();
        mc.tick();
        mc.tick();
        assertEquals(10, mc.player.getFoodStats().getFoodLevel());
        assertFalse(mc.gameSettings.keyBindUseItem.isKeyDown(), "the last food is eaten");
        mc.player.getFoodStats().setFoodLevel(19);
        mc.player.inventory.selectedSlot = 3;
        mc.tick();
        mc.tick();
        assertFalse(mc.gameSettings.keyBindUseItem.isKeyDown(), "stone in hand");
    }

    @Test
    void autoFishReelsInAHookedFishAndCastsAgain() throws Exception {
        give(0, Items.FISHING_ROD, 1);
        AutoFish autoFish = enable(AutoFish.class);
        mc.playerController.processRightClick(mc.player, mc.world, Hand.MAIN_HAND);
        for (int i = 0; i < 80 && !mc.player.fishEntity.getDataManager().get(FishHookData.HOOKED); i++) mc.tick();
        setTimer(autoFish, "fishTimer", 700);
        mc.tick();
        assertNull(mc.player.fishEntity, "reeled in");
        assertEquals(FishingBobberEntity.FISH, mc.player.inventory.getStackInSlot(1).getItem());
        setTimer(autoFish, "fishTimer", 400);
        mc.tick();
        assertNotNull(mc.player.fishEntity, "cast again");
        assertEquals(3, sent(PlayerTryUseItemPacket.class));
    }

    @Test
    void autoTransferSellsHotbarSwitchesServerAndTakesTheAuctionChest() throws Exception {
        AutoTransfer.anarchy = -1;
        AutoTransfer transfer = enable(AutoTransfer.class);
        assertTrue(transfer.enabled);
        assertEquals(0, sent(CChatMessagePacket.class));
        assertEquals(1, mc.chat.lines.size(), "the prompt");
        transfer.setEnabled(false);

        AutoTransfer.setAnarchy(5);
        give(0, PICKAXE, 1);
        give(2, BREAD, 4);
        give(3, STONE, 1);
        give(5, STONE, 1);
        ContainerChest chest = new ContainerChest(7, mc.player.inventory, 6);
        chest.chestInventory[1] = new ItemStack(Items.ELYTRA);
        mc.player.openContainer = chest;
        transfer.setEnabled(true);
        for (int i = 0; i < 100 && transfer.enabled; i++) Thread.sleep(100);
        assertFalse(transfer.enabled);
        assertEquals(List.of("/ah dsell 10", "/ah dsell 10", "/ah dsell 10", "/an5", "/ah Player"),
                packets(CChatMessagePacket.class).stream().map(CChatMessagePacket::getMessage).toList());
        assertEquals(List.of(0, 2, 3), packets(SelectedSlotC2SPacket.class).stream().map(SelectedSlotC2SPacket::getSlot).toList());
        List<ClickSlotC2SPacket> clicks = packets(ClickSlotC2SPacket.class);
        assertEquals(44, clicks.size());
        assertTrue(clicks.stream().allMatch(c -> c.windowId == 7 && c.clickType == ClickType.QUICK_MOVE));
        assertEquals(Items.ELYTRA, mc.player.inventory.getStackInSlot(9).getItem());
    }

    @Test
    void clanAutoFarmPlacesAtTheFeetThenBreaksWithPitch89() {
        give(0, STONE, 10);
        mc.tick();
        enable(ClanAutoFarm.class);
        mc.tick();
        BlockHitResult placed = packets(PlayerInteractBlockC2SPacket.class).get(0).getHitResult();
        assertEquals(new BlockPos(0, 3, 0), placed.getPos());
        assertEquals(Blocks.STONE, mc.world.getBlockState(new BlockPos(0, 4, 0)).getBlock());
        mc.tick();
        assertEquals(PlayerDiggingPacket.Action.START_DESTROY_BLOCK, packets(PlayerDiggingPacket.class).get(0).action);
        assertEquals(new BlockPos(0, 4, 0), packets(PlayerDiggingPacket.class).get(0).pos);
        assertEquals(2, sent(HandSwingC2SPacket.class));
        assertEquals(89F, mc.player.rotationPitch);
        assertEquals(89F, packets(PlayerPacket.class).get(1).pitch);
    }

    @Test
    void builderBuilderSendsOnePlacementPerTickThenTurnsOff() throws Exception {
        BuilderBuilder builder = enable(BuilderBuilder.class);
        assertFalse(builder.enabled, "no blocks in the hotbar");
        assertEquals(1, mc.chat.lines.size());

        give(4, STONE, 64);
        builder.setEnabled(true);
        assertEquals(4, mc.player.inventory.selectedSlot);
        assertEquals(4, packets(SelectedSlotC2SPacket.class).get(0).getSlot());
        for (int i = 0; i < 5; i++) {
            Thread.sleep(2);
            mc.tick();
            assertEquals(i + 1, sent(PlayerInteractBlockC2SPacket.class));
        }
        assertFalse(builder.enabled);
        assertEquals("Очередь выполнена!", mc.chat.lines.get(mc.chat.lines.size() - 1).getString());
    }

    @Test
    void inventoryUtilFindsSlotsAndClicksAsPackets() {
        give(0, PICKAXE, 1);
        give(3, STONE, 5);
        give(12, BREAD, 2);
        assertEquals(0, InventoryUtil.findHotbarSlot(PICKAXE));
        assertEquals(3, InventoryUtil.findHotbarBlockSlot());
        assertEquals(12, InventoryUtil.findInventorySlot(BREAD));
        assertEquals(36, InventoryUtil.findInventorySlot(PICKAXE), "hotbar slots in window numbering");
        assertEquals(12, InventoryUtil.findSlotByName("bread"));
        assertEquals(1, InventoryUtil.findEmptySlot(true));
        assertEquals(9, InventoryUtil.findEmptySlot(false));

        InventoryUtil.moveHeldItemToEmptySlot();
        assertTrue(mc.player.inventory.getStackInSlot(0).isEmpty());
        assertEquals(PICKAXE, mc.player.inventory.getStackInSlot(9).getItem());
        assertEquals(1, sent(CloseHandledScreenC2SPacket.class));

        InventoryUtil.dropSlot(12);
        assertEquals(1, mc.player.inventory.getStackInSlot(12).getCount());
        List<ClickSlotC2SPacket> clicks = packets(ClickSlotC2SPacket.class);
        assertEquals(List.of(ClickType.PICKUP, ClickType.PICKUP, ClickType.THROW), clicks.stream().map(c -> c.clickType).toList());
        assertEquals(List.of(36, 9, 12), clicks.stream().map(c -> c.slotId).toList());
    }

    @Test
    void moveHeldItemLeavesAFullInventoryAsItIs() {
        for (int i = 0; i < 36; i++) give(i, BREAD, 1);
        give(2, PICKAXE, 1);
        mc.player.inventory.selectedSlot = 2;
        assertEquals(-1, InventoryUtil.findEmptySlot(false), "armour and off hand are no place for it");
        InventoryUtil.moveHeldItemToEmptySlot();
        assertEquals(PICKAXE, mc.player.inventory.getStackInSlot(2).getItem());
        assertEquals(BREAD, mc.player.inventory.getStackInSlot(0).getItem());
        assertEquals(0, sent(ClickSlotC2SPacket.class));
    }

    @Test
    void inventoryUtilSwapsInScheduledSteps() {
        mc.player.inventory.selectedSlot = 1;
        InventoryUtil.swapToSlot(6);
        assertEquals(6, mc.player.inventory.selectedSlot);
        mc.tick();
        mc.tick();
        assertEquals(2, sent(HandSwingC2SPacket.class), "the module's swing packet and the game's");
        mc.tick();
        mc.tick();
        assertEquals(1, mc.player.inventory.selectedSlot);
        assertEquals(List.of(6, 1), packets(SelectedSlotC2SPacket.class).stream().map(SelectedSlotC2SPacket::getSlot).toList());

        give(20, PICKAXE, 1);
        InventoryUtil.swapToSlot(20);
        assertTrue(InventoryState.swapping);
        for (int i = 0; i < 8; i++) mc.tick();
        assertFalse(InventoryState.swapping);
        assertEquals(List.of(ClickType.SWAP, ClickType.SWAP), packets(ClickSlotC2SPacket.class).stream().map(c -> c.clickType).toList());
        assertEquals(PICKAXE, mc.player.inventory.getStackInSlot(20).getItem(), "swapped there and back");
        assertEquals(1, sent(CloseHandledScreenC2SPacket.class));
    }

    @Test
    void windowClickReleasesAndPressesSneak() {
        mc.gameSettings.keyShift.setPressed(true);
        mc.tick();
        mc.getConnection().sentPackets.clear();
        InventoryUtil.clickSlot(36, 0);
        mc.gameSettings.keyShift.setPressed(false);
        List<Packet> sent = mc.getConnection().sentPackets;
        assertEquals(EntityActionPacket.Action.RELEASE_SHIFT_KEY, ((EntityActionPacket) sent.get(0)).getAction());
        assertInstanceOf(ClickSlotC2SPacket.class, sent.get(1));
        assertEquals(EntityActionPacket.Action.PRESS_SHIFT_KEY, ((EntityActionPacket) sent.get(2)).getAction());
    }

    @Test
    void clientSoundsPlaysTheChosenSoundAtTheSetVolume() {
        ClientSounds sounds = enable(ClientSounds.class);
        sounds.soundMode.setIndex(3);
        ClientSounds.enableVolume.setValue(0.5F);
        Mixer mixer = null;
        for (Mixer.Info info : AudioSystem.getMixerInfo()) if (info.getName().equals("Silent mixer")) mixer = AudioSystem.getMixer(info);
        int before = mixer.getSourceLines().length;
        enable(HideMyPassword.class);
        Line[] lines = mixer.getSourceLines();
        assertEquals(before + 1, lines.length);
        Clip clip = (Clip) lines[lines.length - 1];
        assertTrue(clip.isRunning());
        assertEquals(-6.02F, ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).getValue(), 0.01F);
        ClientSounds.playWhen.options.get(0).setValue(false);
        Client.moduleManager.get(HideMyPassword.class).setEnabled(false);
        ClientSounds.playWhen.options.get(0).setValue(true);
        assertEquals(before + 1, mixer.getSourceLines().length);
    }

    @Test
    void emptyPlayerModulesAreRegisteredAndToggle() {
        for (Class<? extends Module> type : List.of(ChestAutoCapcha.class, HideMyPassword.class, TeleportFinder.class)) {
            Module module = Client.moduleManager.get(type);
            module.toggle();
            assertTrue(module.enabled);
            mc.tick();
            module.toggle();
            assertFalse(module.enabled);
        }
    }
}
