/*
 * Checks rendering outcomes by running frames on the shared game and reading back framebuffer
 * rectangles or single pixels, often through helpers of the other test classes. pixels turns a
 * window rectangle into top-down RGB ints and magenta scans such an array for the pink of a
 * missing texture. Several tests change shared state such as element positions, the HUD's option
 * selection, the alt list, the session, notifications or friends, and put it back at their end so
 * later tests start from defaults.
 */
package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

/** The glow pass, skin texture, placeholder art, gradient blending, the left-handed pose, AntiAim's box and colour codes, as frames show them. */
class DrawingTest extends GameTestBase {
    static void frames(int n) {
        // Animated values need several frames to settle, which is why tests ask for 30 or 60.
        for (int i = 0; i < n; i++) mc.runFrame();
    }

    /** The RGB pixels of a window rectangle, rows from the top. */
    static int[] pixels(int x, int y, int w, int h) {
        ByteBuffer b = BufferUtils.createByteBuffer(w * h * 4);
        // GL's rows count from the bottom, so the rectangle's lowest row is 480 - y - h: y 0 with
        // h 480 starts at row 0.
        GL11.glReadPixels(x, 480 - y - h, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        int[] rgb = new int[w * h];
        // GL returns rows bottom-up, so buffer pixel i belongs to row h - 1 - i / w from the top;
        // with w = 2 and h = 2, pixel 0 lands at index 2.
        for (int i = 0; i < w * h; i++) rgb[(h - 1 - i / w) * w + i % w] = (b.get(4 * i) & 255) << 16 | (b.get(4 * i + 1) & 255) << 8 | b.get(4 * i + 2) & 255;
        return rgb;
    }

    static boolean magenta(int[] rgb) {
        // High red and blue with low green; the margins allow for filtering and blending.
        for (int p : rgb) if ((p >> 16) > 200 && (p >> 8 & 255) < 60 && (p & 255) > 200) return true;
        return false;
    }

    @Test
    void armourElementGlowsOnlyWithTheHud() {
        HUDModule hud = enable(HUDModule.class);
        // Looking straight up puts the HUD over the empty sky.
        mc.player.rotationPitch = mc.player.prevRotationPitch = -90;
        boolean[] elements = new boolean[HUDModule.elementsGroup.options.size()];
        // Each element option is saved, then only option 11 is left selected.
        for (int i = 0; i < elements.length; i++) {
            elements[i] = HUDModule.elementsGroup.isOptionEnabled(i);
            HUDModule.elementsGroup.setSelected(i, i == 11);
        }
        // The element's position is kept so the end of the test can put it back.
        float x = hud.armorElement.getX(), y = hud.armorElement.getY();
        hud.armorElement.setX(100);
        hud.armorElement.setY(100);
        mc.player.inventory.armorInventory[3] = new ItemStack(Items.DIAMOND_HELMET);
        frames(30);
        // Brightness 3 pixels left of the element's x of 100 with the HUD on, compared after the
        // HUD is switched off.
        int beside = HudTest.brightness(97, 150);
        hud.setEnabled(false);
        frames(1);
        assertTrue(beside > HudTest.brightness(97, 150), "a glow beside the element");
        for (int i = 0; i < elements.length; i++) HUDModule.elementsGroup.setSelected(i, elements[i]);
        hud.armorElement.setX(x);
        hud.armorElement.setY(y);
    }

    @Test
    void clickGuiShowsTheSkinAndArtWithoutMissingTextures() {
        enable(HUDModule.class);
        // Right shift opens the click GUI.
        ClickGuiTest.key(GLFW.GLFW_KEY_RIGHT_SHIFT);
        ClickGuiTest.frames();
        int skin = RenderUtils.draw.getSkinTexture(mc.player.getUuid());
        assertTrue(skin != 0 && GL11.glIsTexture(skin));
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, skin);
        // A width of 64 shows the player's skin was loaded rather than a fallback.
        assertEquals(64, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH), "the skin, not the missing texture");
        // The whole 854 by 480 window.
        assertFalse(magenta(pixels(0, 0, 854, 480)), "no missing texture on the click GUI");
        mc.displayGuiScreen(null);
        frames(1);
        Draggable mark = Client.moduleManager.get(HUDModule.class).watermarkElement;
        // Only the watermark's own rectangle is scanned once the GUI is closed.
        assertFalse(magenta(pixels((int) mark.getX(), (int) mark.getY(), (int) mark.getWidth(), (int) mark.getHeight())));
    }

    @Test
    void selectedAccountCardShowsItsGradientAfterAnotherCard() {
        // The session and alt list are shared; both are put back below.
        Session player = mc.session;
        AltManager.alts.clear();
        AltManager.alts.add(new Alt("First"));
        AltManager.alts.add(new Alt("Second"));
        // A session named Second makes the second card the selected one, drawn after the first.
        mc.session = new Session("Second", "", "", "");
        mc.displayGuiScreen(new AltManager());
        frames(60);
        Alt second = AltManager.alts.get(1);
        // A point 100 right and 60 below the card's corner must be strongly blue.
        int blue = RenderModulesTest.px((int) second.x + 100, (int) second.y + 60);
        assertTrue((blue & 255) > 200, "blue " + Integer.toHexString(blue));
        mc.displayGuiScreen(null);
        mc.session = player;
        AltManager.alts.clear();

        // the notification is the frame's first rounded rectangle, drawn from GL's own blend function
        mc.player.rotationPitch = mc.player.prevRotationPitch = -90;
        Client.notifications.notifications.clear();
        Client.notifications.add("Blend", "", 3, NotificationType.INFO);
        // ONE, ZERO is left as the blend function that the frame's first rounded rectangle meets.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ZERO);
        frames(1);
        // The card's left edge: window width minus 18 minus the title's width in font 16.
        int left = (int) (854 - 6 - 12 - Fonts.fonts[16].getStringWidth("Blend"));
        // At row 444 the card's left edge falls in a rounded corner and stays black, while 10
        // right and 13 lower is filled.
        assertEquals(0, RenderModulesTest.px(left, 444), "a rounded corner");
        assertNotEquals(0, RenderModulesTest.px(left + 10, 457));
        Client.notifications.notifications.clear();
    }

    @Test
    void leftHandedPlayerHoldsTheMainHandItemInTheLeftArm() {
        PlayerEntity other = RenderModulesTest.otherPlayer(6.5);
        // A left main hand with the pearl in the selected slot must pose the left arm for an item
        // and leave the right arm empty.
        other.primaryHand = HandSide.LEFT;
        other.inventory.setInventorySlotContents(other.inventory.selectedSlot, new ItemStack(Items.ENDER_PEARL));
        frames(1);
        PlayerModel<PlayerEntity> model = ((HackPlayerRenderer) mc.getRenderManager().getRenderer(other)).getEntityModel();
        assertEquals(BipedModel.ArmPose.ITEM, model.leftArmPose);
        assertEquals(BipedModel.ArmPose.EMPTY, model.rightArmPose);
    }

    @Test
    void antiAimOutlinesWhereThePlayerStood() {
        mc.player.setPosition(0.5, 4, 0.5);
        // One tick with AntiAim on at (0.5, 4, 0.5), then the player steps 4 blocks back and faces
        // yaw 0, looking toward the old spot.
        enable(AntiAim.class);
        mc.tick();
        mc.player.setPosition(0.5, 4, -3.5);
        mc.player.rotationYaw = mc.player.prevRotationYaw = 0;
        frames(1);
        assertTrue(RenderModulesTest.count(0xFFFFFF) > 50, "a white outline");
    }

    @Test
    void colourCodesAreNotDrawnNorMeasuredAndColourTheText() {
        ClickAction clickAction = enable(ClickAction.class);
        // Key code 70 is GLFW's F key.
        clickAction.friendsKey.setKey(70);
        CombatModulesTest.spawn("Bob", 0.5, 2.0);
        mc.tick();
        Client.notifications.notifications.clear();
        // The key marks Bob through ClickAction, which adds a notification with colour codes in
        // its title; Bob is removed at once so later tests find no friend.
        Client.onKey(70);
        Client.friends.remove("Bob");
        String title = Client.notifications.notifications.get(0).title, plain = TextUtil.strip(title);
        // The coded title measures the same as its stripped text, so codes take no width.
        assertEquals(Fonts.fonts[16].getStringWidth(plain), Fonts.fonts[16].getStringWidth(title));
        mc.player.rotationPitch = mc.player.prevRotationPitch = -90;
        frames(1);
        // A 254 by 14 strip at the bottom right, where the notification is drawn.
        int[] coded = pixels(600, 444, 254, 14);
        Client.notifications.notifications.clear();
        // The same title without codes, drawn in the same place for comparison.
        Client.notifications.add(plain, "", 3, NotificationType.SUCCESS);
        frames(1);
        int[] uncoded = pixels(600, 444, 254, 14);
        boolean green = false;
        for (int i = 0; i < coded.length; i++) {
            // Bright-green pixels must fall at the same places in both strips, so the codes
            // neither add nor move letters.
            assertEquals((uncoded[i] >> 8 & 255) > 150, (coded[i] >> 8 & 255) > 150, "the same letters at " + i);
            // Somewhere the coded text must be clearly greener than red, showing the codes
            // coloured it.
            green |= (coded[i] >> 8 & 255) - (coded[i] >> 16) > 100;
        }
        assertTrue(green);
        Client.notifications.notifications.clear();
    }
}
