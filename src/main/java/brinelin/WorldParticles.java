/*
 * Spawns snowflake particles around the local player and draws each one as a camera-facing
 * textured quad. Update events grow the shared particles list by one per event until it reaches
 * the count setting. In render events, the pre phase advances every particle, and the post phase
 * drops those past their lifetime and draws the rest. Lifetimes are wall-clock milliseconds, so
 * they do not depend on tick or frame rate.
 */
package brinelin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadLocalRandom;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "WorldParticles", category = Category.Render, description = "Рендерит частицы в мире")
public class WorldParticles extends Module {
    public ModeSetting type = new ModeSetting("Тип партиклов", "Снег", "Снег");
    /**
     * Caps the list size, default 100 within 10–300; lowering it only stops spawning, and existing
     * particles stay until they expire.
     */
    public NumberSetting count = new NumberSetting("Кол-во партиклов", 100, 10, 300, 1);
    public float scale = 1;

    public WorldParticles() {
        addSettings(type, count);

    }

    @Override
    public void onEnable() {

    }

    @Override
    public void onDisable() {

    }

    Texture snowTexture = new Texture("brinelin/images/snow.png");
    ArrayList<Particle> particles = new ArrayList<>();

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            // One particle is added per event, so an empty list needs 100 events to reach the
            // default. The spawn box is 30 blocks either side of the player in x and z, and from
            // the player's height up to 30 above in y.
            if (particles.size() < count.getValue().intValue()) {
                particles.add(new Particle(new Vec3d(
                        MathUtil.random((float) (mc.player.getX() - 30), (float) (mc.player.getX() + 30)),
                        MathUtil.random((float) mc.player.getY(), (float) (mc.player.getY() + 30)),
                        MathUtil.random((float) (mc.player.getZ() - 30), (float) (mc.player.getZ() + 30)))));
            }
        }

        if (event instanceof RenderEvent e) {
            if (e.isPre()) {
                // Runs once per rendered frame rather than per tick, so the drift covered per
                // second follows the frame rate.
                particles.forEach(Particle::update);
            }
            if (e.isPost()) {
                particles.removeIf(p -> System.currentTimeMillis() - p.spawnTime > p.lifetime);
                Iterator<Particle> iterator = particles.iterator();
                while (iterator.hasNext()) {
                    Particle p = iterator.next();
                    // Age in milliseconds since construction, checked again because time has
                    // passed since the removeIf pass.
                    long alive = (System.currentTimeMillis() - p.spawnTime);
                    if (alive > p.lifetime) {
                        iterator.remove();
                        continue;
                    }
                    MatrixStack ms = RenderUtils.createStack(e.partialTicks, mc.renderManager.getCamera());


                    ms.push();
                    GlStateManager.enableTexture();
                    GlStateManager.disableLighting();
                    GlStateManager.enableBlend(false);
                    // With depth testing off, flakes draw over terrain; depth testing is turned
                    // back on after the quad is drawn.
                    GlStateManager.disableDepth();
                    GlStateManager.shadeModel(GL11.GL_SMOOTH);
                    GlStateManager.enableAlpha();
                    GlStateManager.enableCull();
                    // Colour adds the source, scaled by its alpha, onto what is already there;
                    // alpha factors of zero and one leave the framebuffer's alpha unchanged.
                    GlStateManager.tryBlend(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);

                    double x = p.position.getX();
                    double y = p.position.getY();
                    double z = p.position.getZ();

                    ms.translate((-mc.getRenderView().camera.getPos().getX()), (-mc.getRenderView().camera.getPos().getY()),
                            (-mc.getRenderView().camera.getPos().getZ()));
                    ms.translate(x + p.size / 2, y + p.size / 2, z + p.size / 2);
                    mc.getTextureManager().bindTexture(new Texture("brinelin/images/snowflake.png"));

                    Quaternion r = mc.getRenderView().getRotation();


                    // Exactly four vertices must follow before draw.
                    buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR_TEX);

                    // rotate the quad around its centre so it faces the camera
                    ms.translate(-p.size / 2f, -p.size / 2f, 0f);
                    ms.rotate(r);
                    ms.translate(p.size / 2f, p.size / 2f, 0f);

                    // Corners span (-size, -size) to (0, 0), so a size of 0.4 gives a 0.4-block
                    // square; each vertex uses theme colour 20 at alpha 220 of 255 and one corner
                    // of the texture.
                    buffer.pos(ms.getLast().getMatrix(), 0f, -p.size, 0f).color(RenderUtils.setAlpha(Theme.current.getColor(20), 220)).tex(0, 0).endVertex();
                    buffer.pos(ms.getLast().getMatrix(), -p.size, -p.size, 0f).color(RenderUtils.setAlpha(Theme.current.getColor(20), 220)).tex(0, 1).endVertex();
                    buffer.pos(ms.getLast().getMatrix(), -p.size, 0f, 0f).color(RenderUtils.setAlpha(Theme.current.getColor(20), 220)).tex(1, 1).endVertex();
                    buffer.pos(ms.getLast().getMatrix(), 0f, 0f, 0f).color(RenderUtils.setAlpha(Theme.current.getColor(20), 220)).tex(1, 0).endVertex();
                    tessellator.draw();
                    ms.translate(-x, -y, -z);

                    GlStateManager.enableBlend(false);
                    GlStateManager.enableDepth();
                    GlStateManager.disableTexture();

                    ms.pop();
                }
            }
        }
    }

    private final class Particle {
        public Vec3d position;
        public Vec3d velocity;
        public Vec3d motion;
        public long lifetime;
        public float size;
        public long spawnTime = System.currentTimeMillis();

        /**
         * Each velocity axis is uniform in [-0.01, 0.01), size in [0.3, 0.5) blocks and lifetime
         * in [5000, 7000) ms; motion starts at zero so the drift eases in.
         */
        public Particle(Vec3d position) {
            this.position = new Vec3d(position.x, position.y, position.z);
            this.velocity = new Vec3d(ThreadLocalRandom.current().nextDouble(-0.01f, 0.01f), ThreadLocalRandom.current().nextDouble(-0.01f, 0.01f), ThreadLocalRandom.current().nextDouble(-0.01f, 0.01f));
            this.motion = new Vec3d(0, 0, 0);
            this.size = (float) ThreadLocalRandom.current().nextDouble(0.3f, 0.5f);
            this.lifetime = ThreadLocalRandom.current().nextLong(5000, 7000);
        }

        public void update() {
            if (collidesWithBlock()) {
                // Flipping the vertical drift on a hit makes the flake bounce off the block.
                velocity.y *= -1;
            }
            // Dividing by 1.008 on each call decays the drift geometrically: after 100 calls,
            // about 1/1.008^100 ≈ 0.45 of the velocity remains.
            velocity.x /= 1.008f;
            velocity.y /= 1.008f;
            velocity.z /= 1.008f;

            motion.x = RandomUtil.lerp((float) motion.x, (float) velocity.x, 1 / 3f);
            motion.y = RandomUtil.lerp((float) motion.y, (float) velocity.y, 1 / 3f);
            motion.z = RandomUtil.lerp((float) motion.z, (float) velocity.z, 1 / 3f);
            position = position.add(motion);


        }

        /**
         * Tests the point one motion step ahead with a 0.2-block box; a hit needs a nearby non-air
         * block whose cube intersects that box and whose cube one block higher gives
         * Direction.DOWN from the face test.
         */
        boolean collidesWithBlock() {
            Vec3d check = position.add(motion);
            BoundingBox bb = new BoundingBox(check.x - 0.1, check.y - 0.1, check.z - 0.1, check.x + 0.1, check.y + 0.1, check.z + 0.1);

            return BlockHelper.instance.getNearbyPositions(new BlockPos(check), 2, 4, false, true,
                            0).stream()
                    .anyMatch(blockPos -> !mc.world.getBlockState(blockPos).isAir() && bb.intersects(new BoundingBox(blockPos)) && BoundingBox.calculateFace(new BoundingBox(blockPos.add(0, 1, 0)), check, new double[]{2}, null, 0.1f, 0.1f, 0.1f) == Direction.DOWN);

        }
    }


}
