/*
 * Drives the player inventory, creative, horse and shulker box screens through key and mouse
 * events on the shared game, then checks what they draw by reading back single framebuffer pixels
 * and what they send by filtering the connection's sent packets. The pixel, click and press
 * helpers turn window coordinates and keys into GL reads and paired press and release events. A
 * pixel read only means something after a frame or a render has filled the buffer, so each test
 * runs a frame before it reads. The restore step after each test puts back the extras flag and the
 * recipe book's visibility, because both outlive a single test.
 */
package brinelin;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ContainerScreensTest extends GameTestBase {
    /**
     * RGB values with alpha dropped, as pixel returns them: the grey of a panel's background and
     * of a slot's interior.
     */
    static final int PANEL = 0xC6C6C6, SLOT = 0x8B8B8B;

    @AfterEach
    void restore() {
        // A static flag: a test that sets it would otherwise leave the Drop button hidden for
        // every later test.
        ClientSettings.disableExtras = false;
        // Visibility is read and reset through fresh instances, so this relies on it being held
        // outside any one RecipeBookGui.
        if (new RecipeBookGui().isVisible()) new RecipeBookGui().toggleVisibility(false);
    }

    static int pixel(int x, int y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        // GL counts rows from the bottom of the 480-pixel window, so a top-down y is flipped: y 0
        // reads GL row 479, the top row.
        GL11.glReadPixels(x, 479 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // Packs red, green and blue into 0xRRGGBB; the & 255 turns Java's signed bytes into 0 to
        // 255.
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    static void click(int x, int y) {
        // A press followed by a release at the same point with button 0, so whatever reacts to the
        // press or to the release both run.
        mc.onMouseButton(x, y, 0, GLFW.GLFW_PRESS);
        mc.onMouseButton(x, y, 0, GLFW.GLFW_RELEASE);
    }

    static void press(int key) {
        // The same pairing for a key, with scancode 0 and no modifiers.
        mc.onKey(key, 0, GLFW.GLFW_PRESS, 0);
        mc.onKey(key, 0, GLFW.GLFW_RELEASE, 0);
    }

    /** The screen drawn twice with the mouse at x, y (the inventory's model turns to the previous frame's mouse), and a row of pixels across the model's head. */
    static int[] drawWithMouse(ContainerScreen<?> screen, int x, int y) {
        int[] row = new int[40];
        for (int i = 0; i < 2; i++) {
            // Clears depth as well as colour, so the first pass's depth values cannot hide what
            // the second pass draws.
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            screen.render(new MatrixStack(), x, y, 0);
        }
        // Forty pixels starting 31 right of the panel's left edge on the row 28 below its top.
        for (int i = 0; i < row.length; i++) row[i] = pixel(screen.guiLeft + 31 + i, screen.guiTop + 28);
        return row;
    }

    @Test
    void inventoryKeyShowsTheInventoryAModelFollowingTheMouseAndTheRecipeBookToggledByItsButton() {
        mc.player.inventory.setInventorySlotContents(0, new ItemStack(Items.ENDER_PEARL, 16));
        press(GLFW.GLFW_KEY_E);
        // In survival mode the inventory key opens a CraftingScreen.
        CraftingScreen screen = assertInstanceOf(CraftingScreen.class, mc.currentScreen);
        mc.runFrame();
        assertEquals(PANEL, pixel(screen.guiLeft + 2, screen.guiTop + 2));
        // The expected colour is the hash of the item name cut to 24 bits, so any item's
        // placeholder colour can be computed the same way.
        assertEquals("ender_pearl".hashCode() & 0xFFFFFF, pixel(screen.guiLeft + 10, screen.guiTop + 144), "hotbar stack at its slot");
        // The mouse at the window's left edge, then at its right edge (x 853 of 854), must turn
        // the head enough to change the sampled row.
        assertFalse(java.util.Arrays.equals(drawWithMouse(screen, 0, 0), drawWithMouse(screen, 853, 0)), "the model turns to the mouse");

        // The second button is the recipe book toggle, placed 104 to the right of the panel's left
        // edge.
        TextureButton book = (TextureButton) screen.buttons.get(1);
        assertEquals(screen.guiLeft + 104, book.x);
        int left = screen.guiLeft;
        click(book.x + 5, book.y + 5);
        assertTrue(screen.getRecipeBookGui().isVisible());
        // With the book open the panel moves right: 177 + (854 - 176 - 200) / 2 = 177 + 239 = 416.
        assertEquals(177 + (854 - 176 - 200) / 2, screen.guiLeft);
        assertEquals(screen.guiLeft + 104, book.x, "the button follows the panel");
        mc.runFrame();
        // x 300 lies left of the moved panel at 416, so panel grey there comes from the book; x
        // 580 lies inside the panel, which reaches 416 + 176 = 592.
        assertEquals(PANEL, pixel(300, 200), "the book beside the panel");
        assertEquals(PANEL, pixel(580, 200), "the panel moved right");
        click(book.x + 5, book.y + 5);
        // Closing the book puts the panel back where it started.
        assertEquals(left, screen.guiLeft);
        press(GLFW.GLFW_KEY_E);
        assertNull(mc.currentScreen);
        // Creative mode is read when the key is pressed and then switched back, so later tests
        // keep a survival player.
        mc.playerController.creativeMode = true;
        press(GLFW.GLFW_KEY_E);
        mc.playerController.creativeMode = false;
        assertInstanceOf(CreativeScreen.class, mc.currentScreen);
    }

    @Test
    void dropButtonThrowsEveryStackOutInTheContainersWindowAndIsHiddenWithoutExtras() {
        // Glowstone in slots 0, 7 and 14.
        for (int i = 0; i < 3; i++) mc.player.inventory.setInventorySlotContents(i * 7, new ItemStack(Items.GLOWSTONE, 5));
        // A container with window id 7 is set directly, so every click packet must carry 7.
        mc.player.openContainer = new CraftingContainer(7, mc.player.inventory);
        mc.displayGuiScreen(new CraftingScreen(mc.player));
        // x 427 is the centre of the 854-wide window and y 125 lies 115 above the vertical centre,
        // where the Drop button is drawn.
        click(427, 240 - 115);
        List<ClickSlotC2SPacket> clicks = mc.getConnection().sentPackets.stream().filter(ClickSlotC2SPacket.class::isInstance).map(ClickSlotC2SPacket.class::cast).toList();
        // Each of the 46 slots is picked up and thrown: a click on slot i, then a click on -999,
        // the slot id for a click outside the window.
        assertEquals(2 * 46, clicks.size());
        for (int i = 0; i < 46; i++) {
            assertEquals(i, clicks.get(2 * i).slotId);
            assertEquals(-999, clicks.get(2 * i + 1).slotId);
        }
        assertTrue(clicks.stream().allMatch(c -> c.windowId == 7 && c.clickType == ClickType.PICKUP));
        // All 36 player inventory slots must end up empty.
        for (int i = 0; i < 36; i++) assertTrue(mc.player.inventory.getStackInSlot(i).isEmpty());

        // With extras disabled a new screen must build no button labelled Drop; the after-each
        // step sets the flag back.
        ClientSettings.disableExtras = true;
        mc.displayGuiScreen(new CraftingScreen(mc.player));
        assertTrue(mc.currentScreen instanceof CraftingScreen s && s.buttons.stream().noneMatch(b -> b.getMessage().getString().equals("Drop")));
    }

    @Test
    void entityIsDrawnAtItsSizeWithTheHatAndFacingTheGivenYaw() {
        mc.runFrame();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // The same entity at scale 20 and at scale 40: only the larger one reaches 50 pixels above
        // its feet.
        CraftingScreen.drawEntity(100, 300, 20, 0, 0, mc.player);
        CraftingScreen.drawEntity(300, 300, 40, 0, 0, mc.player);
        assertEquals(0, pixel(100, 250));
        assertNotEquals(0, pixel(300, 250), "twice the size reaches higher");
        Theme theme = Client.themeManager.getTheme();
        // A pure green theme is set only for the hat draw and put back at once, so later drawing
        // uses the original theme.
        Client.themeManager.setCurrentTheme(new Theme("green", 0xFF00FF00, 0xFF00FF00));
        CraftingScreen.drawEntityWithHat(500, 300, 40, 0, 0, mc.player, true);
        Client.themeManager.setCurrentTheme(theme);
        int hat = pixel(500, 220);
        // Green must dominate rather than match exactly, which tolerates shading on the cone.
        assertTrue((hat >> 8 & 255) > 150 && (hat >> 16) < 60 && (hat & 255) < 60, "the cone hat above the head in the theme's colour: " + Integer.toHexString(hat));
        // The drawEntity call at x 300 draws no hat, so 80 above its feet stays empty.
        assertEquals(0, pixel(300, 220), "no hat");

        mc.player.rotationYawHead = 0;
        CraftingScreen.drawEntityFacing(700, 300, 40, 180, 0, 180, mc.player, false);
        assertEquals(0x2A9D9D, pixel(700, 300 - 65), "the head faces out, as the yaw says");
        assertEquals(0, mc.player.rotationYawHead);
    }

    @Test
    void ridingAHorseTheInventoryKeyOpensItsPanelWithSaddleArmourAndChestSlots() {
        // Strength 0 makes a plain horse; 3 makes a llama with three chest columns.
        for (int strength : new int[]{0, 3}) {
            // Each round closes the screen and reloads the world, as the per-test setup does, so
            // the packet count below starts from nothing.
            mc.displayGuiScreen(null);
            mc.loadWorld();
            AbstractHorseEntity horse = strength == 0 ? new AbstractHorseEntity(mc.world) {} : new LlamaEntity(mc.world, strength);
            // Only entities that can carry a chest get one; the plain horse does not.
            if (horse instanceof ChestedHorse chested) chested.setChested(true);
            mc.player.____121_____47(horse, true);
            press(GLFW.GLFW_KEY_E);
            HorseInventoryScreen screen = assertInstanceOf(HorseInventoryScreen.class, mc.currentScreen);
            // Opening the panel must send exactly one EntityActionPacket.
            assertEquals(1, sent(EntityActionPacket.class));
            // Two equipment slots, three chest slots per strength point and 36 player slots: 38
            // for the horse, 2 + 9 + 36 = 47 for the llama.
            assertEquals(2 + strength * 3 + 36, screen.container.getSlots().size());
            mc.runFrame();
            int x = screen.guiLeft, y = screen.guiTop;
            // A llama has no saddle slot, so panel grey shows where the horse's saddle slot is
            // drawn.
            assertEquals(strength == 0 ? SLOT : PANEL, pixel(x + 9, y + 19), "saddle slot for a horse, none for a llama");
            assertEquals(SLOT, pixel(x + 9, y + 37), "armour slot");
            assertEquals(strength == 0 ? PANEL : SLOT, pixel(x + 80 + strength * 18 - 2, y + 19), "chest columns");
            assertEquals(PANEL, pixel(x + 80 + strength * 18 + 2, y + 19));
            // A brown pixel from the horse model inside the panel.
            assertEquals(0x8B5A2B, pixel(x + 51, y + 50), "the horse");
        }
    }

    @Test
    void usingAShulkerBoxOpensItsTallerPanelWithClickableSlots() {
        mc.world.setBlockState(new BlockPos(0, 5, 2), Blocks.SHULKER_BOX.getDefaultState());
        mc.player.inventory.setInventorySlotContents(9, new ItemStack(Items.ENDER_PEARL, 4));
        // The use key held for one tick opens the box at (0, 5, 2).
        mc.gameSettings.keyBindUseItem.setPressed(true);
        mc.tick();
        mc.gameSettings.keyBindUseItem.setPressed(false);
        ShulkerBoxScreen screen = assertInstanceOf(ShulkerBoxScreen.class, mc.currentScreen);
        // The shulker panel is 167 high.
        assertEquals(167, screen.ySize);
        mc.runFrame();
        // Centred vertically, its top row is (480 - 167) / 2 = 156 with integer division; the row
        // above must not be panel.
        assertEquals(PANEL, pixel(screen.guiLeft + 2, (480 - 167) / 2));
        assertNotEquals(PANEL, pixel(screen.guiLeft + 2, (480 - 167) / 2 - 1));
        // The first click picks up the pearls from the player slot drawn at that point, slot id 27
        // here; the second drops them into container slot 0.
        click(screen.guiLeft + 16, screen.guiTop + 92);
        click(screen.guiLeft + 16, screen.guiTop + 26);
        assertEquals(Items.ENDER_PEARL, screen.container.getSlot(0).getStack().getItem());
        assertTrue(mc.player.inventory.getStackInSlot(9).isEmpty());
        List<ClickSlotC2SPacket> clicks = mc.getConnection().sentPackets.stream().filter(ClickSlotC2SPacket.class::isInstance).map(ClickSlotC2SPacket.class::cast).toList();
        assertEquals(List.of(27, 0), clicks.stream().map(c -> c.slotId).toList());
        // Both clicks go to the box's own non-zero window id.
        assertTrue(clicks.stream().allMatch(c -> c.windowId == screen.container.windowId && c.windowId != 0));
    }
}
