/*
 * Shows a draggable popup for viewing and changing the key bind of one module or feature element,
 * and writes the new bind back to it. The public hovered flag works as the popup's open state:
 * render grows the popup toward full size while it is true and shrinks it toward zero while it is
 * false. A left click on the key box makes the popup listen, and the next keyPressed stores that
 * key. A left click on the top strip starts a drag that render follows until mouseReleased clears
 * it.
 */
package brinelin;

import org.lwjgl.glfw.GLFW;

public class BindSetting {
    public float x, y, width, height;
    /**
     * Set to false by a click on the cross icon, which closes the popup.
     */
    public boolean hovered;
    public float hoverProgress;
    public boolean listening = false;
    /**
     * Opacity of the shadow, which fades in only while listening.
     */
    public float alpha;
    public SettingElement element;
    /**
     * Distance from the cursor to the popup corner, stored when a drag starts so the grab point
     * stays under the cursor.
     */
    public int dragOffsetX;
    public int dragOffsetY;
    public boolean dragging;
    public BindSetting(SettingElement element){
        this.element = element;
    }
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        if(dragging){
            x = mouseX + dragOffsetX;
            y = mouseY + dragOffsetY;
        }
        hoverProgress = MathUtil.fast(hoverProgress, hovered ? 1 : 0, 20);
        alpha = MathUtil.fast(alpha, listening ? 1 : 0, 20);
        GlState.pushMatrix();
        // The translate, scale and translate back scale around the popup's centre, so a
        // hoverProgress of 0 shrinks it to a point.
        GlState.translate(x + width / 2F, y + height / 2f, 0F);
        GlState.scale(hoverProgress, hoverProgress, 1);
        GlState.translate(-(x + width / 2F), -(y + height / 2F), 0F);
        RenderUtils.shapes.drawShadow(x - 1, y - 1, width + 2, height + 2, 15, ColorUtils.fromRgba(127d, 132d, 150d, (255 * alpha)));
        Minecraft.instance.getTextureManager().bindTexture(new ResourceLocation("brinelin/images/bind.png"));
        RenderUtils.shapes.drawRoundedRect(x - 1, y - 1, width + 2, height + 2, 7, ColorUtils.rgba(127, 132, 150, 255));
        RenderUtils.shapes.drawOutline(x, y, width, height, 5, 1);
        RenderUtils.shapes.drawRoundedRectCorners(x,y,width,15.5f, new CornerRadius(5,0,5,0), ColorUtils.fromRgba(0, 0, 0, 84.15));
        String name = "";
        int bind = -1;
        if(element instanceof ModuleElement m){
            name = m.module.name;
            bind = m.module.bind;
        } else if(element instanceof FeatureElement f){
            name = f.feature.getName();
            bind = f.feature.getBind();
        }
        // Long names are cut to 13 characters plus "...", so a 16-character name still ends up 16
        // characters wide.
        if(name.length() > 13) name = name.substring(0,13) + "...";
        Fonts.fonts[13].drawString(stack, name, x + 7, y + 6, -1);
        Fonts.fonts[13].drawString(stack, "Бинд", x + 5, y + (height / 2f) + 5, ColorUtils.rgba(161, 164, 177, 255));
        RenderUtils.shapes.drawTextureColored(new ResourceLocation("brinelin/images/cross.png"), x + width - 12, y + 5, 5,5,-1);
        String key = Minecraft.getKeyName(bind);
        // A null key name becomes empty so the length and width calls below still work.
        if (key == null) key = "";
        if(key.length() > 6) key = key.substring(0,6) + "..";
        // The key box is at least 12.5 wide and otherwise fits the text with 4 units of padding.
        float keyBoxWidth = Math.max(12.5f, Fonts.fonts[13].getWidth(key) + 4);
        RenderUtils.shapes.drawRoundedRect(x + width - 5 - keyBoxWidth, y + 19f, keyBoxWidth, 12.5f, 2, ColorUtils.fromRgba(0, 0, 0, 84.15));
        Fonts.fonts[14].drawCentered(stack, key.toUpperCase(), (x + width - 5 - keyBoxWidth) + (keyBoxWidth / 2f), (y + 19f) + 4f, -1);

        GlState.popMatrix();
    }

    public void mouseClicked(int x, int y, int button) {
        int bind = -1;
        if(element instanceof ModuleElement m){
            bind = m.module.bind;
        } else if(element instanceof FeatureElement f){
            bind = f.feature.getBind();
        }
        if(hovered) {
            String key = Minecraft.getKeyName(bind);
            if (key == null) key = "";
            float keyBoxWidth = Math.max(12.5f, Fonts.fonts[13].getWidth(key) + 4);
            // Same rectangle the key box is drawn in by render.
            if(RenderUtils.isInside(x, y, (this.x + width - 5) - keyBoxWidth, this.y + 19f, keyBoxWidth, 12.5f)){
                if(button == 0) {
                    listening = !listening;
                }
            }
            // While listening, a click with any button above 2 stops listening.
            if(listening){
                if(button > 2) listening = false;
            }
            if(RenderUtils.isInside(x, y, this.x + width - 12 - 1, this.y + 5 - 1, 5, 5)){
                hovered = false;
            }
            // A left click in the 15.5-high top strip starts a drag. If the popup is at x 100 and
            // the click is at 110, dragOffsetX is -10, so moving the cursor to 150 places the
            // popup at 140.
            if(RenderUtils.isInside(x, y, this.x, this.y, width, 15.5f)){
                if(button == 0) {dragging = true; dragOffsetX = (int)(this.x - x); dragOffsetY = (int)(this.y - y);}
            }
        }
    }
    public void mouseReleased(){
        dragging = false;
    }

    public void keyPressed(int key) {
        if (listening) {
            // Escape clears the bind to 0. Any other key becomes the bind.
            if(key == GLFW.GLFW_KEY_ESCAPE){
                if(element instanceof ModuleElement m){
                    m.module.bind = 0;
                } else if(element instanceof FeatureElement f){
                    f.feature.setBind(0);
                }
                listening = false;
                return;
            }
            if (element instanceof ModuleElement m) {
                m.module.bind = key;
            } else if (element instanceof FeatureElement f) {
                f.feature.setBind(key);
            }
            // Listening ends after one key, so each listen stores a single bind.
            listening = false;
        }
    }
}
