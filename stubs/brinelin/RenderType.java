// Stand-in for the game's render types: a draw mode, vertex format and render state per kind of geometry; finish() draws a buffer of it.
package brinelin;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.lwjgl.opengl.GL11;

public class RenderType extends RenderState {
    private static final Map<String, RenderType> TYPES = new HashMap<>();
    private final VertexFormat format;
    private final int drawMode, bufferSize;
    private final RenderType outline;
    private final boolean coloredOutline;

    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, RenderType outline, boolean coloredOutline, Runnable setup, Runnable clear) {
        super(name, setup, clear);
        this.format = format;
        this.drawMode = drawMode;
        this.bufferSize = bufferSize;
        this.outline = outline;
        this.coloredOutline = coloredOutline;
    }

    private static RenderType of(String name, int drawMode, boolean textured) {
        return TYPES.computeIfAbsent(name, n -> new Type(n, textured ? DefaultVertexFormats.POSITION_TEX_COLOR : DefaultVertexFormats.POSITION_COLOR, drawMode, 256,
                textured ? new RenderType("outline", DefaultVertexFormats.POSITION_TEX_COLOR, drawMode, 256, null, true, GlStateManager::disableTexture2D, GlStateManager::enableTexture2D) : null,
                false, textured ? GlStateManager::enableTexture2D : GlStateManager::disableTexture2D, GlStateManager::enableTexture2D));
    }

    /**
     * Block layers here use position and colour with texturing off, while the game draws them
     * textured from the block atlas.
     */
    public static RenderType solid() { return of("solid", GL11.GL_QUADS, false); }
    public static RenderType cutout() { return of("cutout", GL11.GL_QUADS, false); }
    public static RenderType cutoutMipped() { return of("cutout_mipped", GL11.GL_QUADS, false); }
    public static RenderType translucent() { return of("translucent", GL11.GL_QUADS, false); }
    public static RenderType glint() { return of("glint", GL11.GL_QUADS, true); }
    public static RenderType tripwire() { return of("tripwire", GL11.GL_QUADS, false); }
    public static RenderType lightning() { return of("lightning", GL11.GL_QUADS, false); }
    public static RenderType entitySolid() { return of("entity_solid", GL11.GL_QUADS, true); }
    public static RenderType entityCutout() { return of("entity_cutout", GL11.GL_QUADS, true); }
    public static RenderType entityTranslucent() { return of("entity_translucent", GL11.GL_QUADS, true); }
    /**
     * The texture is ignored here, unlike the game, which binds it for the draw.
     */
    public static RenderType getEntityTranslucent(ResourceLocation texture) { return entityTranslucent(); }
    public static RenderType getEntityTranslucentCull(ResourceLocation texture) { return entityTranslucent(); }
    public static RenderType leash() { return of("leash", GL11.GL_TRIANGLE_STRIP, false); }
    public static RenderType waterMask() { return of("water_mask", GL11.GL_QUADS, false); }
    public static RenderType armorGlint() { return of("armor_glint", GL11.GL_QUADS, true); }
    public static RenderType armorEntityGlint() { return of("armor_entity_glint", GL11.GL_QUADS, true); }
    public static RenderType beaconBeam() { return of("beacon_beam", GL11.GL_QUADS, true); }
    public static RenderType endPortal() { return of("end_portal", GL11.GL_QUADS, false); }
    public static RenderType endGateway() { return of("end_gateway", GL11.GL_QUADS, false); }
    public static RenderType lines() { return of("lines", GL11.GL_LINES, false); }

    public static int solidBufferSize() { return 2097152; }
    public static int cutoutBufferSize() { return 131072; }
    public static int cutoutMippedBufferSize() { return 131072; }
    public static int translucentBufferSize() { return 262144; }

    public static RenderState adjustState(RenderState state) {
        return state;
    }

    public VertexFormat getVertexFormat() { return format; }
    public int getDrawMode() { return drawMode; }
    public int getBufferSize() { return bufferSize; }
    public Optional<RenderType> getOutline() { return Optional.ofNullable(outline); }
    public boolean isColoredOutline() { return coloredOutline; }

    public Object getShaderType() {
        return null;
    }

    /** Draws what the buffer holds with this type's state. */
    public void finish(BufferBuilder buffer, int cameraX, int cameraY, int cameraZ) {
        // The camera position is unused here, while the game sorts translucent quads by distance
        // from it before drawing.
        if (!buffer.isDrawing()) return;
        buffer.finishDrawing();
        setupRenderState();
        VertexUploader.draw(buffer);
        clearRenderState();
    }

    public static class Type extends RenderType {
        Type(String name, VertexFormat format, int drawMode, int bufferSize, RenderType outline, boolean coloredOutline, Runnable setup, Runnable clear) {
            super(name, format, drawMode, bufferSize, outline, coloredOutline, setup, clear);
        }

        /** This type drawn with the given state set up as well. */
        public Type withState(RenderState state) {
            return (Type) TYPES.computeIfAbsent(name + "+" + state, n -> new Type(n, getVertexFormat(), getDrawMode(), getBufferSize(), getOutline().orElse(null), isColoredOutline(),
                    () -> { setupRenderState(); state.setupRenderState(); }, () -> { state.clearRenderState(); clearRenderState(); }));
        }
    }
}
