package brinelin;

import net.elravan.shaders.ShaderStage;
import net.elravan.shaders.Shaders;
import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "Environment", category = Category.Render, description = "Меняет окружение")
public class Environment extends Module {
    ModeSetting skyType = new ModeSetting("Тип неба", "Бирюзовое", "Бирюзовое", "Сакура", "Реализм", "Мультик");
    /**
     * The texture is shared by every render call. It keeps its last value until the next
     * UpdateEvent changes it.
     */
    static ResourceLocation sky = new ResourceLocation("brinelin/sky/sky1/day.png");

    public static BooleanSetting removeClouds = new BooleanSetting("Убирать облака", false);

    public Environment() {
        addSettings(skyType);
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            // Only these four exact mode strings change the texture. Any other value leaves the
            // previous sky in place.
            switch (skyType.getValue()) {
                case "Бирюзовое":
                    sky = new ResourceLocation("brinelin/sky/sky1/day.png");
                    break;

                case "Сакура":
                    sky = new ResourceLocation("brinelin/sky/sky2/cloud1.png");
                    break;
                case "Реализм":
                    sky = new ResourceLocation("brinelin/sky/sky3/clouds01.png");
                    break;
                case "Мультик":
                    sky = new ResourceLocation("brinelin/sky/sky4/cloud1.png");
                    break;
            }
        }
    }

    /**
     * Draws a skybox cube around the camera, with one quad per face.
     */
    public static void render(MatrixStack matrices, float partialTicks) {
        // With OptiFine shaders active, the sky must be drawn inside the custom-sky shader stage.
        if (Shaders.isShaders()) {
            Shaders.beginStage(ShaderStage.CUSTOM_SKY);
        }

        mc.getTextureManager().bindTexture(sky);

        GlState.setAlphaTest(0, 1);
        GlStateManager.pushMatrix();
        GlStateManager.multMatrix(matrices.getLast().getMatrix());

        Tessellator tessellator = Tessellator.getInstance();

        // The rotations build on each other. The pushed pairs keep the two ±90° X-axis rotations
        // from affecting the faces drawn after them.
        GlStateManager.rotatef(90, 1, 0, 0);
        GlStateManager.rotatef(-90, 0, 0, 1);
        drawSide(tessellator, 4);
        GlStateManager.pushMatrix();
        GlStateManager.rotatef(90, 1, 0, 0);
        drawSide(tessellator, 1);
        GlStateManager.popMatrix();
        GlStateManager.pushMatrix();
        GlStateManager.rotatef(-90, 1, 0, 0);
        drawSide(tessellator, 0);
        GlStateManager.popMatrix();
        GlStateManager.rotatef(90, 0, 0, 1);
        drawSide(tessellator, 5);
        GlStateManager.rotatef(90, 0, 0, 1);
        drawSide(tessellator, 2);
        GlStateManager.rotatef(90, 0, 0, 1);
        drawSide(tessellator, 3);

        GlStateManager.popMatrix();
    }

    // Texture is a 3x2 atlas; each side picks its own cell
    private static void drawSide(Tessellator tess, int side) {
        BufferBuilder bufferbuilder = tess.getBuffer();
        // Integer division picks the row. For side 4, u = 1/3 and v = 0.5, which is the middle
        // cell of the bottom row.
        float u = side % 3 / 3.0F;
        float v = side / 3 / 2.0F;
        bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX);
        // The face is a 200-unit square in the plane y = -100. The 0.33333334 and 0.5 offsets span
        // exactly one atlas cell.
        bufferbuilder.pos(-100.0D, -100.0D, -100.0D).tex(u, v).endVertex();
        bufferbuilder.pos(-100.0D, -100.0D, 100.0D).tex(u, v + 0.5F).endVertex();
        bufferbuilder.pos(100.0D, -100.0D, 100.0D).tex(u + 0.33333334F, v + 0.5F).endVertex();
        bufferbuilder.pos(100.0D, -100.0D, -100.0D).tex(u + 0.33333334F, v).endVertex();
        tess.draw();
    }
}
