/*
 * Draws real frames through the game and reads the framebuffer back with glReadPixels to check the
 * camera, entity renderers and render modules. Static helpers turn the read pixels into one
 * colour, a count of near matches, a brightness count, a green-versus-red measure around a point,
 * or a per-channel difference between frames with a module on and off. Tests place entities and
 * blocks, enable a module, tick and draw, then compare pixels or inspect module fields, reading
 * the modules' private particle classes through reflection on public fields. Point of view is
 * game-wide, so an AfterEach puts it back to first person after every test.
 */
package brinelin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.util.Map;

import org.joml.Vector4d;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** The render modules, the entity renderers and the camera, drawn through the game's frame. */
class RenderModulesTest extends GameTestBase {
    @AfterEach
    void firstPerson() {
        mc.gameSettings.pointOfView = PointOfView.FIRST_PERSON;
    }

    /** The RGB colour at a window pixel (from the top left) of the last frame. */
    static int px(int x, int y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        // glReadPixels counts rows from the bottom, so a y measured from the top maps to height -
        // 1 - y; in a window 480 pixels high, y 240 reads row 239.
        GL11.glReadPixels(x, mc.getMainWindow().getHeight() - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // Bytes are masked with 255 because Java bytes are signed, then packed as 0xRRGGBB; alpha
        // is dropped.
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    /** How many pixels of the frame are near the colour. */
    static int count(int rgb) {
        int w = mc.getMainWindow().getWidth(), h = mc.getMainWindow().getHeight(), n = 0;
        ByteBuffer b = BufferUtils.createByteBuffer(w * h * 4);
        GL11.glReadPixels(0, 0, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // A pixel matches when its summed red, green and blue differences are under 12: off by 5
        // and 6 sums to 11 and counts, off by 6 and 6 sums to 12 and does not.
        for (int i = 0; i < w * h; i++)
            if (Math.abs((b.get(4 * i) & 255) - (rgb >> 16 & 255)) + Math.abs((b.get(4 * i + 1) & 255) - (rgb >> 8 & 255)) + Math.abs((b.get(4 * i + 2) & 255) - (rgb & 255)) < 12) n++;
        return n;
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) mc.tick();
    }

    static PlayerEntity otherPlayer(double z) {
        // Each call adds a new player named Other at x 0.5, y 4 and the given z.
        PlayerEntity other = new PlayerEntity(mc.world, "Other");
        other.setPosition(0.5, 4, z);
        mc.world.addEntity(other);
        return other;
    }

    @Test
    void cameraStandsAtTheEyesOrBacksOffBehindUntilABlock() {
        ticks(10);
        mc.runFrame();
        CameraController camera = mc.getRenderManager().camera;
        // In first person the camera sits at eye height above y 4 and at the player's z of 0.5.
        assertEquals(4 + mc.player.getEyeHeight(), camera.getPosition().y, 0.01);
        assertEquals(0.5, camera.getPosition().z, 1e-6);
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        mc.runFrame();
        // Third person backs the camera 4 blocks along -z to -3.5 and leaves x unchanged.
        assertEquals(-3.5, camera.getPosition().z, 0.01);
        assertEquals(0.5, camera.getPosition().x, 1e-6);
        // A stone at z -2 stops the camera short, between -1.2 and -0.8.
        mc.world.setBlockState(new BlockPos(0, 5, -2), Blocks.STONE.getDefaultState());
        mc.runFrame();
        assertTrue(camera.getPosition().z > -1.2 && camera.getPosition().z < -0.8, "stops before the block " + camera.getPosition());
        // The front view turns yaw by 180 and negates pitch, so pitch 20 gives -20, with the
        // camera in front at z above 3 and below eye height.
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON_FRONT;
        mc.player.rotationPitch = mc.player.prevRotationPitch = 20;
        mc.runFrame();
        assertEquals(180, camera.getYaw(), 1e-4);
        assertEquals(-20, camera.getPitch(), 1e-4);
        assertTrue(camera.getPosition().z > 3 && camera.getPosition().y < 4 + mc.player.getEyeHeight(), "in front, looking down at the face " + camera.getPosition());

        mc.player.rotationPitch = mc.player.prevRotationPitch = 0;
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        mc.world.getChangedBlocks().clear();
        NoRenderModule noRender = enable(NoRenderModule.class);
        // A NoRenderModule distance of 2 replaces the 4-block back-off, giving 0.5 - 2 = -1.5.
        noRender.distance.setValue(2);
        mc.runFrame();
        assertEquals(-1.5, camera.getPosition().z, 0.01);
        mc.world.setBlockState(new BlockPos(0, 5, -2), Blocks.STONE.getDefaultState());
        // With this entry in clipBlacklist the stone placed again at z -2 no longer stops the
        // camera, so distance 6 reaches 0.5 - 6 = -5.5; the list is emptied right after the frame.
        NoRenderModule.clipBlacklist.add("Камера клип");
        noRender.distance.setValue(6);
        mc.runFrame();
        NoRenderModule.clipBlacklist.clear();
        assertEquals(-5.5, camera.getPosition().z, 0.01, "passes through the block");
    }

    @Test
    void smoothCameraFollowsTheTurnOverTicks() {
        enable(SmoothCamera.class);
        ticks(2);
        // After turning to yaw 90 and one tick, a frame at partial ticks 1 shows the camera only
        // part way; after 40 more ticks it is within 0.5 of 90.
        mc.player.rotationYaw = 90;
        ticks(1);
        mc.timer.renderPartialTicks = 1;
        mc.runFrame();
        float yaw = mc.getRenderManager().camera.getYaw();
        assertTrue(yaw > 0 && yaw < 90, "part way " + yaw);
        ticks(40);
        mc.runFrame();
        assertEquals(90, mc.getRenderManager().camera.getYaw(), 0.5);
    }

    @Test
    void playersAreDrawnThroughTheirLayersAndWithChamsThroughWalls() {
        PlayerEntity other = otherPlayer(6.5);
        // An ender pearl in the selected slot should give the right, main, arm the item pose while
        // the left stays empty.
        other.inventory.setInventorySlotContents(other.inventory.selectedSlot, new ItemStack(Items.ENDER_PEARL));
        ticks(10);
        mc.runFrame();
        // The colour at this pixel is kept so the frame drawn with Chams can be compared against
        // it.
        int head = px(427, 240);
        assertEquals(0xC08060, head, "the head faces the camera");
        HackPlayerRenderer renderer = (HackPlayerRenderer) mc.getRenderManager().getRenderer(other);
        assertEquals(BipedModel.ArmPose.ITEM, renderer.getEntityModel().rightArmPose, "the main hand is the right one");
        assertEquals(BipedModel.ArmPose.EMPTY, renderer.getEntityModel().leftArmPose);
        // A 3 by 3 stone wall at z 3, x -1 to 1 and y 4 to 6, stands between the camera and the
        // other player.
        for (int y = 4; y < 7; y++) for (int x = -1; x < 2; x++) mc.world.setBlockState(new BlockPos(x, y, 3), Blocks.STONE.getDefaultState());
        mc.runFrame();
        assertEquals(0x808080, px(427, 240), 0x010101, "the wall hides the player");
        // Chams draws the player through the wall, so the pixel shows the earlier colour again.
        enable(Chams.class);
        mc.runFrame();
        assertEquals(head, px(427, 240));

        Client.moduleManager.get(Chams.class).setEnabled(false);
        // With Chams off again, a pillager at z 2, nearer than the wall, changes that pixel to the
        // expected grey.
        PillagerEntity pillager = new PillagerEntity(mc.world);
        pillager.setPosition(0.5, 4, 2);
        mc.world.addEntity(pillager);
        mc.runFrame();
        assertEquals(0x707070, px(427, 240));
    }

    @Test
    void aSwimmingPlayerTiltsWithItsPitchAndDropsIntoTheSwimmingPose() {
        PlayerEntity other = otherPlayer(6.5);
        mc.world.setBlockState(new BlockPos(0, 4, 6), Blocks.WATER.getDefaultState());
        other.sprinting = true;
        other.rotationPitch = -90;
        MatrixStack stack = new MatrixStack();
        ((HackPlayerRenderer) mc.getRenderManager().getRenderer(other)).setupRotations(other, stack, 0, 0, 1);
        org.joml.Vector3f head = stack.getLast().transformPosition(new org.joml.Vector3f(0, 1, 0));
        // Sprinting in water at pitch -90, the up point is expected at (0, 0, 0.3).
        assertEquals(0, head.x, 1e-4);
        assertEquals(0, head.y, 1e-4, "looking straight up it swims upright, a block lower");
        assertEquals(0.3, head.z, 1e-4);
    }

    @Test
    void cosmeticsHatAndClientCapeAreDrawnOnThePlayer() {
        // The theme's first colour without alpha is what gets counted: none of it is in the plain
        // frame, the hat adds over 100 pixels and the cape over 100 more.
        int theme = Client.themeManager.getTheme().getColor(0) & 0xFFFFFF;
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        mc.player.rotationPitch = mc.player.prevRotationPitch = 30;
        ticks(10);
        mc.runFrame();
        assertEquals(0, count(theme));
        enable(Cosmetics.class);
        mc.runFrame();
        int hat = count(theme);
        assertTrue(hat > 100, "hat pixels " + hat);
        // The cape module is looked up by its name and switched with toggle instead of the enable
        // helper.
        Module cape = Client.moduleManager.getModule("ClientCape");
        cape.toggle();
        assertTrue(cape.enabled);
        mc.runFrame();
        assertTrue(count(theme) > hat + 100, "the cape adds its pixels");
    }

    @Test
    void environmentDrawsTheSkyboxWhenTheSkyIsDrawn() {
        // Looking 60 degrees up puts the sampled pixel on the sky, which reads black without the
        // module.
        mc.player.rotationPitch = mc.player.prevRotationPitch = -60;
        mc.runFrame();
        assertEquals(0, px(427, 100));
        enable(Environment.class);
        // The shaders flag is set for this one frame only; the skybox then draws white there and
        // leaves the shader stage at CUSTOM_SKY.
        net.elravan.shaders.Shaders.shaders = true;
        mc.runFrame();
        net.elravan.shaders.Shaders.shaders = false;
        assertEquals(0xFFFFFF, px(427, 100));
        assertEquals(net.elravan.shaders.ShaderStage.CUSTOM_SKY, net.elravan.shaders.Shaders.stage);
    }

    @Test
    void itemModelsFallBackToTheBlockModelThenTheMissingModel() {
        ModelManager models = new ModelManager();
        // Only the pearl's inventory model and glowstone's model with an empty variant are loaded,
        // so glowstone falls back to that block model and the unregistered crossbow gets the
        // missing model.
        models.loadModel(new ModelResourceLocation("ender_pearl", "inventory"));
        models.loadModel(new ModelResourceLocation("glowstone", ""));
        ItemModelMapper mapper = new ItemModelMapper(models);
        mapper.register(Items.ENDER_PEARL, new ModelResourceLocation("ender_pearl", "inventory"));
        mapper.register(Items.GLOWSTONE, new ModelResourceLocation("glowstone", "inventory"));
        mapper.rebuildCache();
        assertEquals("ender_pearl#inventory", mapper.getItemModel(Items.ENDER_PEARL).getName());
        assertEquals("glowstone#", mapper.getItemModel(Items.GLOWSTONE).getName());
        assertSame(models.getMissingModel(), mapper.getItemModel(Items.CROSSBOW));
    }

    @Test
    void itemEspBoxesAndLabelsDroppedItemsWithACountdown() {
        ItemEntity item = new ItemEntity(mc.world, 0.5, 4, 5.5, new ItemStack(Items.ENDER_PEARL, 3));
        mc.world.addEntity(item);
        mc.player.rotationPitch = mc.player.prevRotationPitch = 20;
        ItemESP esp = enable(ItemESP.class);
        esp.elements.options.get(0).setValue(true);
        mc.runFrame();
        // itemPositions maps each drawn item to its screen box, with x and z as the horizontal
        // bounds and y and w as the vertical ones.
        assertEquals(1, esp.itemPositions.size());
        Map.Entry<Vector4d, ItemEntity> entry = esp.itemPositions.entrySet().iterator().next();
        Vector4d box = entry.getKey();
        assertSame(item, entry.getValue());
        assertTrue(box.x < 427 && box.z > 427 && box.w - box.y > 5, "around the item " + box);
        int edge = px(427, (int) box.y);
        // The top edge is found by its pixel differing from the one three pixels above it.
        assertNotEquals(px(427, (int) box.y - 3), edge, "the top edge is drawn");
        ClientSettings.showTimer.setValue(true);
        // With showTimer on and spawnTime moved back 5000 ms, the item is past its time and the
        // middle of its box fills with the primary colour.
        item.spawnTime -= 5000;
        mc.runFrame();
        ClientSettings.showTimer.setValue(false);
        assertEquals(Colors.primary.getRGB() & 0xFFFFFF, px(427, (int) ((box.y + box.w) / 2)), 0x020202, "an item past its time is filled");
    }

    @Test
    void trailsRibbonFollowsTheMovingPlayerAndDropsOldPoints() throws InterruptedException {
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        Trails trails = enable(Trails.class);
        trails.trails.clear();
        mc.player.motion.z = 0.3;
        // Each step ticks with z motion 0.3, sleeps 15 ms and draws, so the trail gains points at
        // successive positions.
        for (int i = 0; i < 6; i++) {
            mc.tick();
            Thread.sleep(15);
            mc.runFrame();
        }
        assertTrue(trails.trails.size() >= 4, "points " + trails.trails.size());
        // Ground grey is counted with the ribbon drawn and again with the module off; more ground
        // showing once it is off means the ribbon covered some.
        int ground = count(0x595959);
        trails.setEnabled(false);
        mc.runFrame();
        assertTrue(ground < count(0x595959), "the ribbon covers some ground");
        trails.setEnabled(true);
        // Sleeping 450 ms ages the stored points, so the next first-person frame drops them and at
        // most one is left.
        Thread.sleep(450);
        mc.gameSettings.pointOfView = PointOfView.FIRST_PERSON;
        mc.player.motion.z = 0.3;
        mc.runFrame();
        assertTrue(trails.trails.size() <= 1, "old points dropped in first person too: " + trails.trails.size());
    }

    /** The strongest green-over-red and the brightest channel in the square of the given half size around a pixel. */
    static int[] around(int x, int y, int half) {
        // green starts at -255, the lowest that green minus red can be; bright keeps the larger of
        // red and blue.
        int green = -255, bright = 0;
        for (int i = x - half; i <= x + half; i++)
            for (int j = y - half; j <= y + half; j++) {
                int c = px(i, j);
                green = Math.max(green, (c >> 8 & 255) - (c >> 16 & 255));
                bright = Math.max(bright, Math.max(c >> 16 & 255, c & 255));
            }
        return new int[]{green, bright};
    }

    @Test
    void arrowsPointFromTheCrosshairRingTowardEachLivingEntityWithFriendsInGreen() {
        mc.world.addEntity(new ItemEntity(mc.world, 0.5, 4, 5.5, new ItemStack(Items.ENDER_PEARL, 1)));
        PlayerEntity other = otherPlayer(10.5);
        enable(Arrows.class);
        // Twelve frames let the arrow's yawOffset settle on -90, the value for a target straight
        // ahead at z 10.5.
        for (int i = 0; i < 12; i++) mc.runFrame();
        assertEquals(-90, other.yawOffset, 0.5, "straight ahead is the top of the ring");
        // The square at (427, 190) is 50 pixels above the sampled centre (427, 240); the arrow
        // there is bright but not green until Other is a friend.
        assertTrue(around(427, 190, 8)[1] > 100, "the arrow at radius 50 above the crosshair");
        assertTrue(around(440, 209, 10)[1] > 100, "the distance label inside the ring");
        assertTrue(around(427, 190, 8)[0] < 30);
        // Other is a friend for one frame only, so the shared friends list is left as it was.
        Client.friends.add("Other");
        mc.runFrame();
        Client.friends.remove("Other");
        assertTrue(around(427, 190, 8)[0] > 100, "a friend's arrow is green");
    }

    /** A public field of one of a module's particles (their class is private to the module). */
    static Object field(Object particle, String name) throws ReflectiveOperationException {
        // getField finds public fields only, which is how the modules' particle fields are read
        // from outside.
        return particle.getClass().getField(name).get(particle);
    }

    /** The frame's pixels. */
    static ByteBuffer frame() {
        ByteBuffer b = BufferUtils.createByteBuffer(mc.getMainWindow().getWidth() * mc.getMainWindow().getHeight() * 4);
        GL11.glReadPixels(0, 0, mc.getMainWindow().getWidth(), mc.getMainWindow().getHeight(), GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return b;
    }

    /** How many pixels are light grey to white. */
    static int bright(ByteBuffer frame) {
        int n = 0;
        // Steps 4 bytes per RGBA pixel; a pixel counts when red, green and blue all exceed 176.
        for (int i = 0; i < frame.limit(); i += 4)
            if ((frame.get(i) & 255) > 176 && (frame.get(i + 1) & 255) > 176 && (frame.get(i + 2) & 255) > 176) n++;
        return n;
    }

    @Test
    void particlesComeFromAttacksHurtsItemsAndMovingBounceOffBlocksAtMost100() throws ReflectiveOperationException {
        PlayerEntity other = otherPlayer(3.5);
        Particles particles = enable(Particles.class);
        mc.runFrame();
        ByteBuffer before = frame();
        // Sending an ATTACK packet spawns particles at once, before any frame is drawn.
        mc.getConnection().sendPacket(new UseEntityPacket(other, UseEntityPacket.Action.ATTACK));
        assertFalse(particles.particles.isEmpty(), "spawned on attack");
        for (int i = 0; i < 30; i++) mc.runFrame();
        assertNotEquals(before, frame(), "drawn around the target, facing the camera");
        particles.particles.clear();
        // The stone at y 5, z 3 sits above the other player at z 3.5, so hurt particles rise into
        // it and must end up below 5 after a frame.
        mc.world.setBlockState(new BlockPos(0, 5, 3), Blocks.STONE.getDefaultState());
        other.setHealth(10);
        ticks(2);
        int hurt = particles.particles.size();
        assertTrue(hurt > 0, "spawned on hurt");
        mc.runFrame();
        for (Object p : particles.particles)
            assertTrue(((Vec3d) field(p, "pos")).y < 5, "bounced down off the block they rose into");
        // Moving forward for one tick adds exactly one particle, at y 4.1, just above the feet at
        // y 4.
        mc.player.movementInput.moveForward = 1;
        mc.tick();
        assertEquals(hurt + 1, particles.particles.size());
        assertEquals(4.1, ((Vec3d) field(particles.particles.get(hurt), "pos")).y, 0.01, "at the moving player's feet");
        mc.world.addEntity(new ItemEntity(mc.world, 0.5, 4, 2.5, new ItemStack(Items.ENDER_PEARL, 1)));
        // The item adds one particle per tick: 120 ticks plus the one from moving gives hurt +
        // 121, and the list is cut to 100 only by the next frame.
        ticks(120);
        assertEquals(hurt + 121, particles.particles.size(), "one a tick from the item");
        mc.runFrame();
        assertEquals(100, particles.particles.size());
    }

    @Test
    void afterParticlesOrArrowsTheNextFrameDrawsTheGroundWhereARemovedBlockStood() {
        mc.runFrame();
        ticks(10);
        mc.player.rotationPitch = mc.player.prevRotationPitch = 30;
        PlayerEntity other = otherPlayer(3.5);
        // For each module, stone is placed at (0, 4, 2), a frame drawn, the block removed and
        // another frame drawn; the sampled pixel must then show ground grey again.
        for (Class<? extends Module> type : java.util.List.of(Particles.class, Arrows.class)) {
            Module module = enable(type);
            mc.world.setBlockState(new BlockPos(0, 4, 2), Blocks.STONE.getDefaultState());
            mc.getConnection().sendPacket(new UseEntityPacket(other, UseEntityPacket.Action.ATTACK));
            mc.runFrame();
            mc.world.setBlockState(new BlockPos(0, 4, 2), Blocks.AIR.getDefaultState());
            mc.runFrame();
            module.setEnabled(false);
            assertEquals(0x595959, px(427, 300), 0x010101, type.getSimpleName());
        }
    }

    /** Fills the texture of one of the client's 16 by 16 images with one RGBA colour. */
    static void fill(String image, int rgba) {
        ByteBuffer b = BufferUtils.createByteBuffer(16 * 16 * 4);
        while (b.hasRemaining()) b.putInt(rgba);
        // The texture id comes from the texture manager for the client image path, and
        // glTexSubImage2D overwrites its 16 by 16 pixels in place.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.getTextureManager().getGlTextureId(new ResourceLocation("brinelin/images/" + image + ".png")));
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 16, 16, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b.flip());
    }

    /** How many pixels a frame drawn with the module on has brighter in red, and in green or blue, than the same frame drawn with it off. */
    static int[] added(Module module) {
        mc.runFrame();
        ByteBuffer on = frame();
        module.setEnabled(false);
        mc.runFrame();
        ByteBuffer off = frame();
        int[] n = new int[2];
        for (int i = 0; i < on.limit(); i += 4) {
            // A channel counts only when brighter by more than 8, so small differences between the
            // two frames are ignored; the module is left off afterwards.
            if ((on.get(i) & 255) > (off.get(i) & 255) + 8) n[0]++;
            if ((on.get(i + 1) & 255) > (off.get(i + 1) & 255) + 8 || (on.get(i + 2) & 255) > (off.get(i + 2) & 255) + 8) n[1]++;
        }
        return n;
    }

    @Test
    void trailsDashAndParticlesDrawTheirImages() {
        fill("glow", 0xFF0000FF);
        fill("star", 0xFF0000FF);
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        Trails trails = enable(Trails.class);
        trails.mode.setValue("Дэш");
        // until repeats the lambda until it returns true; each pass pushes the player along x and
        // ticks, until the trail holds six points.
        until(() -> {
            mc.player.motion.x = 0.3;
            mc.tick();
            return trails.trails.size() >= 6;
        });
        int[] dash = added(trails);
        trails.mode.setValue("След");
        mc.gameSettings.pointOfView = PointOfView.FIRST_PERSON;
        PlayerEntity other = otherPlayer(3.5);
        other.setPosition(mc.player.posX, 4, 3.5);
        Particles stars = enable(Particles.class);
        mc.getConnection().sendPacket(new UseEntityPacket(other, UseEntityPacket.Action.ATTACK));
        mc.world.removeEntity(other);
        int[] particles = added(stars);
        // Both images are then filled with -1, every byte 255, that is opaque white.
        fill("glow", -1);
        fill("star", -1);
        // With both images pure red, the pixels that the dash and the star particles add must
        // raise red only, never green or blue.
        assertTrue(dash[0] > 50 && dash[1] == 0, "the glow image's red only " + dash[0] + " " + dash[1]);
        assertTrue(particles[0] > 50 && particles[1] == 0, "the star image's red only " + particles[0] + " " + particles[1]);
    }

    @Test
    void worldParticlesSnowAroundThePlayerUpToTheCountMovingAndExpiring() throws ReflectiveOperationException {
        WorldParticles snow = enable(WorldParticles.class);
        // A count of 60 caps the flakes, and 70 ticks are enough to reach exactly 60.
        snow.count.setValue(60);
        mc.player.rotationYaw = mc.player.prevRotationYaw = 90;
        mc.runFrame();
        ByteBuffer before = frame();
        ticks(70);
        assertEquals(60, snow.particles.size());
        Object flake = snow.particles.get(0);
        Vec3d start = (Vec3d) field(flake, "position");
        // Each flake starts within 30 blocks of the player in x and between the feet at y 4 and 30
        // blocks above.
        assertTrue(Math.abs(start.x - 0.5) <= 30 && start.y >= 4 && start.y <= 34, "around and above the player " + start);
        mc.runFrame();
        assertNotEquals(before, frame(), "flakes drawn");
        assertNotEquals(start, field(flake, "position"), "moves each frame");
        Vec3d ground = new Vec3d(0.5, 3.95, 0.5);
        // A flake at y 3.95, just below the feet, moving down at -0.01 must have its velocity
        // turned upward by the next frame.
        flake.getClass().getField("position").set(flake, ground);
        ((Vec3d) field(flake, "velocity")).y = -0.01;
        ((Vec3d) field(flake, "motion")).y = -0.01;
        mc.runFrame();
        assertTrue(((Vec3d) field(flake, "velocity")).y > 0, "bounces off the ground");
        // A spawnTime 7000 ms in the past makes the flake expire on the next frame, leaving 59.
        flake.getClass().getField("spawnTime").set(flake, System.currentTimeMillis() - 7000);
        mc.runFrame();
        assertFalse(snow.particles.contains(flake), "expired");
        assertEquals(59, snow.particles.size());
    }

    @Test
    void pearlPredictionDrawsEachPearlsPathAndLabelsItsLandingWithSecondsLeft() {
        // A pearl at (0.5, 6, 3) with velocity (0, 0.3, 0.8) gives a path to predict and draw.
        EnderPearl pearl = new EnderPearl(mc.world, 0.5, 6, 3, new Vec3d(0, 0.3, 0.8));
        mc.world.addEntity(pearl);
        mc.runFrame();
        ByteBuffer before = frame();
        enable(PearlPrediction.class);
        mc.runFrame();
        assertNotEquals(before, frame(), "the path drawn");
        assertTrue(bright(frame()) > bright(before) + 5, "the label's text drawn");
        // getTime is read before the flight; the pearl is ticked until its entity is gone, at most
        // 200 ticks, at 0.05 s a tick, so 30 ticks would mean 1.5 s, and the prediction must be
        // within 0.2 s of that.
        double predicted = pearl.getTime();
        int flight = 0;
        while (mc.world.getEntityByID(pearl.entityId) != null && flight < 200) {
            mc.tick();
            flight++;
        }
        assertEquals(flight * 0.05, predicted, 0.2, "seconds until it lands");
    }
}
