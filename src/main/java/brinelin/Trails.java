/*
 * Leaves a fading trail behind the local player. In the world pass, while the player moves, the
 * interpolated position is added to the shared trails list whenever the timer allows. Points older
 * than 400 ms are dropped. Nothing is drawn in first person. In "След" mode, the world pass draws
 * a vertical ribbon from feet to eye height through the points and outlines both edges. In "Дэш"
 * mode, the post-world pass draws a camera-facing glow quad at each point. Each drawing routine
 * wraps its GL state changes in a matching push/pop pair.
 */
package brinelin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "Trails", category = Category.Render, description = "Рисует след")
public class Trails extends Module {
    /**
     * Display name, default value, then the selectable values.
     */
    ModeSetting mode = new ModeSetting("Режим трейлсов", "След", "След", "Дэш");

    public Trails() {
        addSetting(mode);
    }

    /**
     * Holds points oldest first, because new ones are appended. Both modes prune and draw from
     * this one list.
     */
    public List<Trail> trails = new ArrayList<>();
    public List<Trail> otherTrails = new ArrayList<>();
    Timer timer = new Timer();
    ResourceLocation starTexture = new ResourceLocation("brinelin/images/star.png");

    /**
     * Translating by the negative camera position lets vertices be given in world coordinates.
     * Blending GL_SRC_ALPHA with GL_ONE is additive, so overlapping points brighten
     * instead of covering each other.
     */
    private void setupWorld() {
        GlState.pushMatrix();
        GlState.disableTexture2D();
        GlState.depthMask(false);
        GlState.disableLighting();
        GlState.shadeModel(GL11.GL_SMOOTH);
        GlState.enableBlend();
        GlState.disableCull();
        GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        GlState.translate(-mc.getGameRenderer().camera.getProjectedView().getX(),
                -mc.getGameRenderer().camera.getProjectedView().getY(),
                -mc.getGameRenderer().camera.getProjectedView().getZ());
    }

    private void restoreWorld() {
        GlState.enableTexture2D();
        GlState.enableLighting();
        GlState.disableBlend();
        GlState.enableCull();
        GlState.depthMask(true);
        GlState.popMatrix();
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof RenderEvent render) {
            if (render.isWorldPass()) {
                // The world check comes before any point is added, because Trail's field
                // initializers read mc.player.
                if (mc.world == null)
                    return;

                // обновление трейлса
                if (Math.abs(mc.player.motion.x) > 0 || Math.abs(mc.player.motion.y) > 0 || Math.abs(mc.player.motion.z) > 0) {

                    // Uses the partial-tick position so points line up with where the player is
                    // drawn this frame.
                    Vec3d playerPos = playerPos(render.partialTicks);
                    // Points are added only when the timer reports elapsed, not on every frame. A
                    // player standing still adds nothing, so the trail drains within 400 ms.
                    if (timer.hasElapsed(10, true)) {
                        trails.add(new Trail(playerPos, new ResourceLocation("brinelin/images/glow.png")));
                    }

                }

                // Only "След" is handled in the world pass; "Дэш" draws in the post-world pass
                // below.
                switch (mode.getValue()) {
                    case "След" -> {
                        long currentTime = System.currentTimeMillis();
                        // Pruning runs before the first-person return, so the list keeps shrinking
                        // even when nothing is drawn.
                        trails.removeIf(trail -> currentTime - trail.createdAt > 400);

                        if (mc.gameSettings.getPointOfView() == PointOfView.FIRST_PERSON) return;

                        drawLines();
                        // restoreTrail leaves the 0.5-alpha colour set by setupTrail, so the
                        // colour is reset to opaque white here.
                        GlState.color4f(1, 1, 1, 1);
                    }

                }
            }
            // "Дэш" prunes with the same 400 ms rule, because the world-pass pruning only runs in
            // "След" mode.
            if (render.isPostWorldPass() && mode.is("Дэш")) {

                long currentTime = System.currentTimeMillis();
                trails.removeIf(trail -> currentTime - trail.createdAt > 400);

                if (mc.gameSettings.getPointOfView() == PointOfView.FIRST_PERSON) return;

                GlState.pushMatrix();
                GlState.enableTexture2D();
                GlState.depthMask(false);
                GlState.disableLighting();
                GlState.shadeModel(GL11.GL_SMOOTH);
                GlState.enableBlend();
                GlState.disableCull();
                // Additive blending with depth writes off lets overlapping glow quads brighten
                // instead of hiding each other.
                GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);

                // Colour index per point, starting at 1.
                int i = 1;
                for (Trail trail : trails) {
                    // Builds a fresh stack for each point, so each point's transforms start clean
                    // and are thrown away by the pop at the end.
                    MatrixStack matrices = RenderUtils.createStack(render.matrixStack, mc.getGameRenderer().camera);
                    matrices.push();
                    double x = trail.position.x;
                    double y = trail.position.y;
                    double z = trail.position.z;

                    double sizeX = 0.5d;
                    double sizeY = 0.5d;
                    Camera camera = mc.getGameRenderer().camera;
                    matrices.translate(-mc.getGameRenderer().camera.getProjectedView().getX(),
                            -mc.getGameRenderer().camera.getProjectedView().getY(),
                            -mc.getGameRenderer().camera.getProjectedView().getZ());

                    // Offsets each glow 0.2 on x and 0.4 on y from the stored point.
                    matrices.translate(x + 0.2f, y + 0.4f, z);

                    Quaternion rotation = camera.getRotation().copy();
                    mc.getTextureManager().bindTexture(new ResourceLocation("brinelin/images/glow.png"));
                    builder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR_TEX);

                    // Translating by half the size, applying the camera rotation, then translating
                    // back turns the quad to face the viewer.
                    matrices.translate(-sizeX / 2, -sizeY / 2, 0);
                    matrices.rotate(rotation);
                    matrices.translate(sizeX / 2, sizeY / 2, 0);

                    // Alpha starts at 129 and is about 129 - 400 / 5 = 49 at the 400 ms pruning
                    // limit, so it stays positive.
                    int color = ColorUtils.getThemeColor(i);
                    // fades out with the point's age
                    int alpha = (int) (129 - (System.currentTimeMillis() - trail.createdAt) / 5);

                    // The four corners of a 0.5 square, each mapped to a corner of the glow
                    // texture.
                    builder.posMatrix(matrices.getLast().getPositionMatrix(), 0, -sizeY, 0).color(RenderUtils.withAlpha(color, alpha)).tex(0, 0).endVertex();
                    builder.posMatrix(matrices.getLast().getPositionMatrix(), -sizeX, -sizeY, 0).color(RenderUtils.withAlpha(color, alpha)).tex(0, 1).endVertex();
                    builder.posMatrix(matrices.getLast().getPositionMatrix(), -sizeX, 0, 0).color(RenderUtils.withAlpha(color, alpha)).tex(1, 1).endVertex();
                    builder.posMatrix(matrices.getLast().getPositionMatrix(), 0, 0, 0).color(RenderUtils.withAlpha(color, alpha)).tex(1, 0).endVertex();

                    // Each quad is drawn at once, because the texture is bound and the buffer
                    // begun separately for every point.
                    tessellator.draw();
                    matrices.translate(-sizeX / 2, -sizeY / 2, 0);
                    matrices.rotate(Vector3f.XP.rotationDegrees(90));
                    rotation.conjugate();
                    matrices.rotate(rotation);
                    matrices.translate(sizeX / 2, sizeY / 2, 0);
                    matrices.translate(-x, -y, -z);
                    matrices.pop();
                    i++;
                }

                GlState.enableTexture2D();
                GlState.enableLighting();
                GlState.disableBlend();
                GlState.enableCull();
                GlState.depthMask(true);
                GlState.popMatrix();
            }
        }
    }

    /**
     * Blends each axis between the previous-tick and current position by partialTicks.
     */
    private Vec3d playerPos(float partialTicks) {
        return new Vec3d(
                MathUtil.lerp(mc.player.getPrevX(), mc.player.posX, partialTicks),
                MathUtil.lerp(mc.player.getPrevY(), mc.player.posY, partialTicks),
                MathUtil.lerp(mc.player.getPrevZ(), mc.player.posZ, partialTicks)
        );
    }

    private Vec3d entityPos(PlayerEntity playerEntity, float partialTicks) {
        return new Vec3d(
                MathUtil.lerp(playerEntity.getPrevX(), playerEntity.posX, partialTicks),
                MathUtil.lerp(playerEntity.getPrevY(), playerEntity.posY, partialTicks),
                MathUtil.lerp(playerEntity.getPrevZ(), playerEntity.posZ, partialTicks));
    }

    /**
     * Each point gives two quad-strip vertices, one at eye height and one at the feet, which forms
     * a vertical ribbon. Two line strips then trace its top and bottom edges.
     */
    private void drawLines() {
        setupTrail();

        BufferBuilder buffer = Tessellator.getInstance().getBuffer();
        buffer.begin(GL11.GL_QUAD_STRIP, DefaultVertexFormats.POSITION_COLOR);
        int index = 0;
        for (Trail trail : trails) {
            int c = ColorUtils.getThemeColor(index);
            float red = (c >> 16 & 255) / 255.0F;
            float green = (c >> 8 & 255) / 255.0F;
            float blue = (c & 255) / 255.0F;
            // Alpha rises with age order: with 10 points, index 5 gets 0.35 and the oldest gets 0.
            // With an empty list the loop never runs, so nothing is divided by zero.
            float alpha = (float)index / (float)this.trails.size() * 0.7F;
            // Positions are made camera-relative here by subtraction rather than by a matrix
            // translation.
            Vec3d pos = trail.position.subtract(mc.getGameRenderer().camera.getProjectedView());
            buffer.pos(pos.x, pos.y + (double)mc.player.getEyeHeight(), pos.z).color(red, green, blue, alpha).endVertex();
            buffer.pos(pos.x, pos.y, pos.z).color(red, green, blue, alpha).endVertex();
            ++index;
        }
        tessellator.draw();
        GlState.lineWidth(2.0F);
        drawPoints(trails,true);
        drawPoints(trails, false);
        restoreTrail();
    }

    private void drawPoints(List<Trail> points, boolean withHeight) {
        BufferBuilder buffer = Tessellator.getInstance().getBuffer();
        buffer.begin(GL11.GL_LINE_STRIP, DefaultVertexFormats.POSITION_COLOR);
        Vec3d projectedView = mc.getGameRenderer().camera.getProjectedView();
        int index = 0;
        for (Trail trail: points) {
            int c = ColorUtils.getThemeColor(index);
            float red = (c >> 16 & 255) / 255.0F;
            float green = (c >> 8 & 255) / 255.0F;
            float blue = (c & 255) / 255.0F;
            // The 1.4 factor brightens the edges faster than the ribbon: with 10 points, index 5
            // gets 0.7 and index 8 would get 1.12, clamped to 1.
            float alpha = (float)index / (float)points.size() * 1.4F;
            alpha = Math.min(alpha, 1.0F);
            Vec3d pos = trail.position.subtract(projectedView);
            if (withHeight) {
                buffer.pos(pos.x, pos.y + (double)mc.player.getEyeHeight(), pos.z).color(red, green, blue, alpha).endVertex();
            } else {
                buffer.pos(pos.x, pos.y, pos.z).color(red, green, blue, alpha).endVertex();
            }
            ++index;
        }
        tessellator.draw();
    }

    /**
     * One trail point. createdAt drives both the 400 ms pruning and the fade in "Дэш" mode.
     */
    class Trail {
        public ResourceLocation texture;
        public Vec3d position;
        /**
         * The player's last-tick horizontal displacement, reversed and divided by 100. This
         * requires mc.player to be set when a Trail is built.
         */
        public Vec3d motion = new Vec3d(-(mc.player.posX - mc.player.getPrevX()) / 100, 0, -(mc.player.posZ - mc.player.getPrevZ()) / 100);
        public long createdAt;
        public float age = 0;
        /**
         * nextInt's upper bound is exclusive, so size is 1 to 4. Each tint channel falls in [0,
         * 1).
         */
        public float size = ThreadLocalRandom.current().nextInt(1, 5);
        public Vec3d tint = new Vec3d(
                ThreadLocalRandom.current().nextDouble(0, 1),
                ThreadLocalRandom.current().nextDouble(0, 1),
                ThreadLocalRandom.current().nextDouble(0, 1)
        );

        public Trail(Vec3d pos, ResourceLocation location) {
            this.texture = location;
            this.position = pos;
            if (mode.is("Звездочки")) {
                position.y += ThreadLocalRandom.current().nextDouble(0, (int) (mc.player.getEyeHeight() + 1.f));
            }
            this.createdAt = System.currentTimeMillis();
        }

        public void update() {
            Vec3d pos = mc.player.getPositionVec();

            pos.x += motion.x;
            pos.y += motion.y;
            pos.z += motion.z;
        }
    }
    /**
     * Must be paired with restoreTrail, which re-enables the same states and pops the matrix
     * pushed here.
     */
    private void setupTrail() {
        GlState.pushMatrix();
        GlState.disableFog();
        GlState.disableLighting();
        GlState.enableBlend();
        GlState.disableCull();
        GlState.color4f(1.0F, 1.0F, 1.0F, 0.5F);
    }

    private void restoreTrail() {
        GlState.enableCull();
        GlState.disableBlend();
        GlState.enableLighting();
        GlState.enableFog();
        GlState.popMatrix();
    }
}
