package brinelin;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.joml.Vector4i;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class ColorPicker {
    public List<ThemeButton> items = new ArrayList<>();
    float selectAnim;
    boolean expanded;
    public float openAnim;
    public int selectedIndex;
    float posX, posY;
    float panelWidth, panelHeight;

    float hue;
    float saturation;
    float brightness;



    public ColorPicker() {


        // The custom theme is taken to be the last entry, so the theme list must not be empty.
        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        for (Theme style : Client.themeManager.themes) {
            // The custom entry is left out of the button list because it is drawn separately at
            // the bottom of the panel.
            if(style.name.equalsIgnoreCase("Свой цвет")) {
                continue;
            }
            items.add(new ThemeButton(style));
        }

        // selectedIndex is 0 here, so the picker starts from the first custom color.
        float[] rgb = RenderUtils.colorUtils.toRgbFloats(custom.colors[selectedIndex]);
        float[] hsb = Color.RGBtoHSB((int)(rgb[0] * 255), (int) (rgb[1] * 255), (int) (rgb[2] * 255), null);
        hue = hsb[0];
        saturation = hsb[1];
        brightness = hsb[2];
    }

    boolean animating;
    boolean pressed;
    public void render(MatrixStack stack, int mouseX, int mouseY, float x, float y, float width, float height) {
        posX = x;
        posY = y;
        panelWidth = width;
        panelHeight = height;

        float offsetX = 10;
        float offsetY = 6;

        openAnim = AnimationUtils.animate(openAnim, expanded ? 1 : 0, 15);

        GLUtils.reset();

        for (ThemeButton object : items) {
            object.posX = x + offsetX;
            object.posY = y + offsetY;
            object.panelWidth = width / 1.2f;
            object.panelHeight = 20;
            // Buttons are 20 px high and spaced 25 px apart, which leaves a 5 px gap.
            offsetY += 25;
        }
        GLUtils.setup(20, 2);
        for (ThemeButton object : items) {
            object.render(stack, mouseX, mouseY);
        }

        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        // The highlight target is 1 when the custom theme is active, 0.5 when hovered, and 0
        // otherwise.
        selectAnim = AnimationUtils.animate(selectAnim,
                (Client.themeManager.getCurrentTheme() == custom ?
                        1 : (RenderUtils.isHovered(mouseX, mouseY, x + 10, y + height - 65, width - 20, 50) ?
                        0.5f : 0f)), 5);

        GLUtils.reset();

        GLUtils.setup(20, 2);
        Fonts.fonts[18].drawString(stack, "Свой цвет", x+10+7, y+height-65+7, -1);

        Vector4i colors = new Vector4i(custom.colors[0], custom.colors[0], custom.colors[1], custom.colors[1]);

        // This relies on an alpha of at least 0x10 so toHexString gives eight digits. substring(2)
        // then drops the alpha pair, e.g. FF3366CC becomes #3366CC.
        String hexFirst = "#" + Integer.toHexString(colors.x).substring(2).toUpperCase();
        String hexTwo = "#" + Integer.toHexString(colors.z).substring(2).toUpperCase();

        Fonts.fonts[10].drawString(stack, hexFirst, x+10+5, y+height-14-16, -1);
        Fonts.fonts[10].drawString(stack, hexTwo, x+10+5, y+height-7-16, -1);

        // The queued copy fades with selectAnim. The immediate draw below always uses full color.
        RenderQueue.submit(()->
                RenderUtils.renderer.drawTexture(new ResourceLocation("brinelin/images/rect2.png"), (x - 10.5f) + width - 172.5f, y + height - 49.5f, 172.5f, 34.5f,
                        new Vector4i(RenderUtils.applyAlpha(colors.x, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.y, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.z, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.w, (int) (255 * selectAnim))))
        );

        RenderUtils.renderer.drawTexture(new ResourceLocation("brinelin/images/rect2.png"), (x - 10.5f) + width - 172.5f, y + height - 49.5f, 172.5f, 34.5f, colors);


        // Sidebars are drawn only while animating or while either sidebar is more than 20% open.
        if (animating || Sidebars.left.animation.getValue() > 0.2f || Sidebars.right.animation.getValue() > 0.2f) {
            GL11.glPushMatrix();
            Sidebars.left.render(stack, mouseX, mouseY);
            Sidebars.right.render(stack, mouseX, mouseY);

            Sidebars.left.scrollList.draw(mouseX, mouseY, Resolution.instance);
            Sidebars.right.scrollList.draw(mouseX, mouseY, Resolution.instance);
            GL11.glPopMatrix();

        }




        if(openAnim > 0.01) {
            GLMatrix.push();
            float colorX = x + width + 20;
            float colorY = y + height - 95 -15 -25 -22.5f;
            // scale the popup around the swatch corner
            GLMatrix.translate((x - 10.5f) + width - 15 + 3.5f, (y + height - 14) - 16 + 3.5f, 0);
            GLMatrix.scale(openAnim, openAnim, 1);
            GLMatrix.translate(-((x - 10.5f) + width - 15 + 3.5f), -((y + height - 14) - 16 + 3.5f), 0);


            Minecraft.getGame().getTextureManager().bindTexture(new ResourceLocation("brinelin/images/back1.png"));
            RenderUtils.renderer.drawRoundedRect(x + width + 20, y + height - 95 -15 -25
                    -22.5f, 130, 130+25+2.5f, 15, 1);



            // Slot 1's tab is drawn first so slot 0's overlaps it. The selected tab is raised 2
            // px.
            RenderUtils.renderer.drawTextureTinted(new ResourceLocation("brinelin/images/corner.png"),
                    colorX + 8+25, colorY + 7+(this.selectedIndex == 1 ? -2 : 0), 34, 23,
                    custom.colors[1]);
            RenderUtils.renderer.drawTextureTinted(new ResourceLocation("brinelin/images/corner.png"),
                    colorX + 8, colorY + 7+(this.selectedIndex == 0 ? -2 : 0), 34, 23,
                    custom.colors[0]);


            RenderUtils.renderer.drawGradientRoundedRect(colorX + 9, colorY + 8+7,
                    113, 110 - 3, 5, Color.BLACK.getRGB(),Color.BLACK.getRGB(),Color.BLACK.getRGB(),Color.BLACK.getRGB()
            );


            // Corners are white, black, pure hue and black, so saturation runs horizontally and
            // brightness vertically, matching the mapping below.
            RenderUtils.renderer.drawGradientRoundedRect(
                    colorX + 10, colorY + 8+7 +1,
                    110 +1, 105,
                    4, -1, Color.BLACK.getRGB(), Color.HSBtoRGB(hue, 1, 1), Color.BLACK.getRGB()
            );
            // The stencil pass runs only once the popup is fully open.
            if (expanded && openAnim >= 0.999) {
                GlState.beginStencil();
                RenderUtils.renderer.drawGradientRoundedRect(
                        colorX + 10, colorY + 8+7 +1,
                        110 +1, 105,
                        4, -1, Color.BLACK.getRGB(), Color.HSBtoRGB(hue, 1, 1), Color.BLACK.getRGB()
                );
                GlState.endStencil(60);
            }


            // One circle per pixel across 111 px gives hue i/111.
            for (float i = 0; i < 110 + 1; i++) {
                float hue = i / 111f;
                RenderUtils.renderer.drawCircle(colorX + 10 + i,
                        colorY + 16 + 105 + 13, 7, Color.HSBtoRGB(hue, 1, 1));
            }

            // Not clamped. At the right edge the hue reaches 111/110, and Color.HSBtoRGB uses only
            // the fractional part, so it wraps back to red. Mouse at colorX+65 gives 0.5.
            if ((GLFW.glfwGetMouseButton(Minecraft.getGame().getWindow().getHandle(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == 1)
                    && RenderUtils.isHovered(mouseX, mouseY, colorX + 10, colorY + 16 + 105 + 8, 110 + 1, 9))
                hue = (mouseX - (colorX + 10)) / (110f);

            if (RenderUtils.isHovered(mouseX, mouseY, colorX + 10, colorY + 8+7 + 1 , 110 + 1, 105)
                    && (GLFW.glfwGetMouseButton(Minecraft.getGame().getWindow().getHandle(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == 1)) {
                // The top edge gives brightness 1 and the bottom gives 0. Saturation rises left to
                // right. A mouse 52.5 px below the top gives brightness 0.5.
                brightness = MathHelper
                        .clamp(1 - (mouseY - colorY - 16) / 105, 0, 1);
                saturation = MathHelper
                        .clamp((((mouseX - colorX - 9 -1)) / (110 +1)), 0, 1);
            }

            RenderUtils.renderer.drawCircle(colorX + 10 + saturation * 111,
                    colorY + 16 + (1 - brightness) * 105, 7, -1);
            // Scaling by openAnim makes the hue knob slide in from the left edge while the popup
            // opens.
            RenderUtils.renderer.drawCircle(colorX + 10 + hue * openAnim * 111,
                    colorY + 16 + 105 + 13, 10, -1);

            int col = Color.HSBtoRGB(hue, saturation, brightness);


            // This runs every frame while the popup is visible, even with no input, so the HSB
            // fields must always match the selected slot before this point.
            custom.colors[selectedIndex] = col;

            GLMatrix.pop();
        }


        RenderUtils.renderer.drawRect((x - 10.5f) + width - 15 + 3.5f, (y + height - 14) - 16 + 3.5f,

                MathUtil.lerp(x + width + 20 + 10 + 3.5f, (x - 10.5f) + width - 15 + 3.5f, openAnim),
                MathUtil.lerp(y + height - 16 + 3.5f, (y + height - 14) - 16 + 3.5f, openAnim),
                RenderUtils.applyAlpha(-1,255));

        RenderUtils.renderer.drawArc((float) (Sidebars.left.scrollList.getX() * (Resolution.instance.getScaleFactor() / 2.0)), (float) (Sidebars.left.scrollList.getY() * (Resolution.instance.getScaleFactor() / 2.0)), 0, 361, 2, 2, true, -1);
    }


    public void mouseClicked(int mouseX, int mouseY, int button){
        MousePosition m = PointUtils.of(mouseX, mouseY);

        Sidebars.left.hover(mouseX, mouseY);
        Sidebars.right.hover(mouseX, mouseY);

        Sidebars.left.scrollList.click(m.getX(), m.getY(), button);
        Sidebars.right.scrollList.click(m.getX(), m.getY(), button);


        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        // Same origin formula as the popup in render, using the position stored by the last
        // render. Both must change together.
        float colorX = posX + panelWidth + 20;
        float colorY = posY + panelHeight - 95 -15 -25 -22.5f;

        // Picking a tab reloads the HSB fields from that slot's stored color. Without this, the
        // next frame would overwrite the slot with the other slot's values.
        if(RenderUtils.isHovered(mouseX, mouseY, colorX + 8, colorY + 6, 34, 8)) {
            this.selectedIndex = 0;

            float[] rgb = RenderUtils.colorUtils.toRgbFloats(custom.colors[selectedIndex]);
            float[] hsb = Color.RGBtoHSB((int)(rgb[0] * 255), (int) (rgb[1] * 255), (int) (rgb[2] * 255), null);
            hue = hsb[0];
            saturation = hsb[1];
            brightness = hsb[2];
        }

        if(RenderUtils.isHovered(mouseX, mouseY, colorX + 8+25, colorY + 6, 34, 8)) {
            this.selectedIndex = 1;

            float[] rgb = RenderUtils.colorUtils.toRgbFloats(custom.colors[selectedIndex]);
            float[] hsb = Color.RGBtoHSB((int)(rgb[0] * 255), (int) (rgb[1] * 255), (int) (rgb[2] * 255), null);
            hue = hsb[0];
            saturation = hsb[1];
            brightness = hsb[2];
        }

        // Right click toggles the popup. Left click, below, makes the custom theme current.
        if(RenderUtils.isHovered(mouseX, mouseY, posX+10, posY + panelHeight - 65, panelWidth - 20, 50) && button == 1) expanded=!expanded;

        if(RenderUtils.isHovered(mouseX, mouseY, posX+10, posY + panelHeight - 65, panelWidth - 20, 50) && button == 0) {
            Theme c = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

            Client.themeManager.setCurrentTheme(c);
        }
        for (ThemeButton object : items) {
            object.mouseClicked(mouseX, mouseY, button);
        }
    }

    public void mouseReleased(double mouseX, double mouseY, int button){
        Sidebars.left.drag((int) mouseX, (int) mouseY);
        Sidebars.right.drag((int) mouseX, (int) mouseY);

        Sidebars.left.scrollList.release(button);
        Sidebars.right.scrollList.release(button);
    }

}
