/*
 * Draws and drives a theme panel whose cards switch the client theme, with an HSB popup that edits
 * the two colours of the last theme in the theme manager's list. render lays out and draws the
 * cards and, while the popup is open, turns mouse input into hue, saturation and brightness that
 * it writes back into that theme each frame. mouseClicked uses the position and size stored by the
 * last render to hit-test swatches and cards, so render must run before clicks are handled. The
 * second constructor instead makes a standalone 80 by 100 picker whose render updates its hsb
 * array from drag flags set in mouseClicked and cleared in mouseReleased.
 */
package brinelin;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import brinelin.Animation.Direction;

import org.joml.Vector4i;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * The theme panel: a button per theme and the custom theme, whose two colours its HSB popup edits.
 * Made with a colour, it is one HSB picker instead:
 * Holds the edited colour as HSB plus a separate alpha in 0..1. The public color field is rebuilt
 * from these on every render.
 */
public class ColorPicker {
    public List<ThemeButton> items = new ArrayList<>();
    float selectAnim;
    boolean expanded;
    public float openAnim;
    public int selectedIndex;
    float posX, posY;
    float panelWidth, panelHeight;

    /** The theme panel's height: 6 px, 25 px per theme button, then the custom theme's 65 px at the bottom. */
    public float getHeight() {
        // Example: with four theme buttons this is 6 + 100 + 65 = 171 px, which matches the 25 px
        // step render uses when placing buttons.
        return 6 + items.size() * 25 + 65;
    }

    /**
     * Working HSB of the custom slot chosen by selectedIndex; loaded from the theme when a slot is
     * picked and written back by render.
     */
    float hue;
    float saturation;
    float brightness;



    public ColorPicker() {


        // The custom theme is taken as the last entry of the theme list, so that list must not be
        // empty.
        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        for (Theme style : Client.themeManager.themes) {
            // The theme with this name gets no button, because the bottom card drawn by render
            // stands in for it.
            if(style.name.equalsIgnoreCase("Свой цвет")) {
                continue;
            }
            items.add(new ThemeButton(style));
        }

        // selectedIndex is still 0 here, so the popup starts out editing the first of the custom
        // theme's two colours.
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

        // Eases openAnim toward 1 while expanded and toward 0 otherwise; the popup below is drawn
        // and scaled by this value.
        openAnim = Animations.animate(openAnim, expanded ? 1 : 0, 15);

        GuiState.begin();

        for (ThemeButton object : items) {
            object.posX = x + offsetX;
            object.posY = y + offsetY;
            object.panelWidth = width / 1.2f;
            object.panelHeight = 20;
            offsetY += 25;
        }
        GuiState.restore(20, 2);
        for (ThemeButton object : items) {
            object.render(stack, mouseX, mouseY);
        }

        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        // The card highlight aims for 1 when the custom theme is active, 0.5 when the card is only
        // hovered, and 0 otherwise.
        selectAnim = Animations.animate(selectAnim,
                (Client.themeManager.getCurrentTheme() == custom ?
                        1 : (RenderUtils.isHovered(mouseX, mouseY, x + 10, y + height - 65, width - 20, 50) ?
                        0.5f : 0f)), 5);

        GuiState.begin();

        GuiState.restore(20, 2);
        Fonts.fonts[18].drawString(stack, "Свой цвет", x+10+7, y+height-65+7, -1);

        // Each colour is repeated in two components so the gradient's x and y corners take the
        // first colour and its z and w corners the second.
        Vector4i colors = new Vector4i(custom.colors[0], custom.colors[0], custom.colors[1], custom.colors[1]);

        // toHexString gives the ARGB value, and substring(2) drops its first two digits, which for
        // an opaque colour are the alpha byte. Example: 0xFF3366CC gives FF3366CC, shown as
        // #3366CC.
        String hexFirst = "#" + Integer.toHexString(colors.x).substring(2).toUpperCase();
        String hexTwo = "#" + Integer.toHexString(colors.z).substring(2).toUpperCase();

        Fonts.fonts[10].drawString(stack, hexFirst, x+10+5, y+height-14-16, -1);
        Fonts.fonts[10].drawString(stack, hexTwo, x+10+5, y+height-7-16, -1);

        // The queued copy of the gradient fades in with selectAnim; the unqueued draw below is
        // always at full alpha.
        RenderQueue.submit(()->
                RenderUtils.renderer.drawTextureGradient(new ResourceLocation("brinelin/images/rect2.png"), (x - 10.5f) + width - 172.5f, y + height - 49.5f, 172.5f, 34.5f,
                        new Vector4i(RenderUtils.applyAlpha(colors.x, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.y, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.z, (int) (255 * selectAnim)),
                                RenderUtils.applyAlpha(colors.w, (int) (255 * selectAnim))))
        );

        RenderUtils.renderer.drawTextureGradient(new ResourceLocation("brinelin/images/rect2.png"), (x - 10.5f) + width - 172.5f, y + height - 49.5f, 172.5f, 34.5f, colors);


        // The sidebars are drawn only while animating is set or while either sidebar's animation
        // value is above 0.2.
        if (animating || Sidebars.left.animation.getValue() > 0.2f || Sidebars.right.animation.getValue() > 0.2f) {
            GL11.glPushMatrix();
            Sidebars.left.render(stack, mouseX, mouseY);
            Sidebars.right.render(stack, mouseX, mouseY);

            Sidebars.left.scrollList.draw(mouseX, mouseY, Minecraft.instance.getMainWindow());
            Sidebars.right.scrollList.draw(mouseX, mouseY, Minecraft.instance.getMainWindow());
            GL11.glPopMatrix();

        }




        if(openAnim > 0.01) {
            GlState.pushMatrix();
            // mouseClicked repeats this popup origin formula to place its swatch hit boxes, so the
            // two must be changed together.
            float colorX = x + width + 20;
            float colorY = y + height - 95 -15 -25 -22.5f;
            // scale the popup around the swatch corner
            GlState.translate((x - 10.5f) + width - 15 + 3.5f, (y + height - 14) - 16 + 3.5f, 0);
            GlState.scale(openAnim, openAnim, 1);
            GlState.translate(-((x - 10.5f) + width - 15 + 3.5f), -((y + height - 14) - 16 + 3.5f), 0);


            Minecraft.getInstance().getTextureManager().bindTexture(new ResourceLocation("brinelin/images/back1.png"));
            RenderUtils.renderer.drawRoundedRect(x + width + 20, y + height - 95 -15 -25
                    -22.5f, 130, 130+25+2.5f, 15, 1);



            // The two swatches sit 25 px apart, and the selected one is raised by 2 px;
            // mouseClicked hit-tests them at x offsets 8 and 33.
            RenderUtils.renderer.drawTextureColored(new ResourceLocation("brinelin/images/corner.png"),
                    colorX + 8+25, colorY + 7+(this.selectedIndex == 1 ? -2 : 0), 34, 23,
                    custom.colors[1]);
            RenderUtils.renderer.drawTextureColored(new ResourceLocation("brinelin/images/corner.png"),
                    colorX + 8, colorY + 7+(this.selectedIndex == 0 ? -2 : 0), 34, 23,
                    custom.colors[0]);


            RenderUtils.renderer.drawGradientRoundedRect(colorX + 9, colorY + 8+7,
                    113, 110 - 3, 5, Color.BLACK.getRGB(),Color.BLACK.getRGB(),Color.BLACK.getRGB(),Color.BLACK.getRGB()
            );


            // The saturation and brightness square is a four-corner gradient of white, black, the
            // current hue at full saturation and brightness, and black, laid over the black
            // rectangle above that serves as its border.
            RenderUtils.renderer.drawGradientRoundedRect(
                    colorX + 10, colorY + 8+7 +1,
                    110 +1, 105,
                    4, -1, Color.BLACK.getRGB(), Color.HSBtoRGB(hue, 1, 1), Color.BLACK.getRGB()
            );
            if (expanded && openAnim >= 0.999) {
                GlState.beginStencil();
                RenderUtils.renderer.drawGradientRoundedRect(
                        colorX + 10, colorY + 8+7 +1,
                        110 +1, 105,
                        4, -1, Color.BLACK.getRGB(), Color.HSBtoRGB(hue, 1, 1), Color.BLACK.getRGB()
                );
                GlState.endStencil(60);
            }


            // The hue strip is 111 circles, and circle i shows hue i / 111 at full saturation and
            // brightness.
            for (float i = 0; i < 110 + 1; i++) {
                float hue = i / 111f;
                RenderUtils.renderer.drawCircle(colorX + 10 + i,
                        colorY + 16 + 105 + 13, 7, Color.HSBtoRGB(hue, 1, 1));
            }

            // The button state is polled on every frame rather than taken from click events, so
            // holding the button and dragging keeps updating the value. Example: a cursor 55 px
            // right of the strip's left edge gives hue 55 / 110 = 0.5.
            if ((GLFW.glfwGetMouseButton(Minecraft.getInstance().getWindow().getHandle(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS)
                    && RenderUtils.isHovered(mouseX, mouseY, colorX + 10, colorY + 16 + 105 + 8, 110 + 1, 9))
                hue = (mouseX - (colorX + 10)) / (110f);

            if (RenderUtils.isHovered(mouseX, mouseY, colorX + 10, colorY + 8+7 + 1 , 110 + 1, 105)
                    && (GLFW.glfwGetMouseButton(Minecraft.getInstance().getWindow().getHandle(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS)) {
                // Brightness falls from 1 at the square's top edge to 0 at 105 px below it.
                // Example: 52.5 px down gives 1 - 0.5 = 0.5.
                brightness = MathHelper
                        .clamp(1 - (mouseY - colorY - 16) / 105, 0, 1);
                saturation = MathHelper
                        .clamp((((mouseX - colorX - 9 -1)) / (110 +1)), 0, 1);
            }

            // The cursor position is the reverse of the mapping above: saturation times 111 across
            // and (1 - brightness) times 105 down.
            RenderUtils.renderer.drawCircle(colorX + 10 + saturation * 111,
                    colorY + 16 + (1 - brightness) * 105, 7, -1);
            // Multiplying by openAnim makes the hue knob slide in from the strip's left end while
            // the popup opens.
            RenderUtils.renderer.drawCircle(colorX + 10 + hue * openAnim * 111,
                    colorY + 16 + 105 + 13, 10, -1);

            int col = Color.HSBtoRGB(hue, saturation, brightness);


            // This runs on every frame in which the popup is visible, even without input, so the
            // HSB fields must already hold the selected slot's colour. The constructor and the
            // swatch clicks load it before this point.
            custom.colors[selectedIndex] = col;

            GlState.popMatrix();
        }


        RenderUtils.renderer.drawRect((double) ((x - 10.5f) + width - 15 + 3.5f), (y + height - 14) - 16 + 3.5f,

                MathUtil.lerp(x + width + 20 + 10 + 3.5f, (x - 10.5f) + width - 15 + 3.5f, openAnim),
                MathUtil.lerp(y + height - 16 + 3.5f, (y + height - 14) - 16 + 3.5f, openAnim),
                RenderUtils.applyAlpha(-1,255));

        RenderUtils.renderer.drawArc((float) (Sidebars.left.scrollList.getX() * (Minecraft.instance.getMainWindow().getScaleFactor() / 2.0)), (float) (Sidebars.left.scrollList.getY() * (Minecraft.instance.getMainWindow().getScaleFactor() / 2.0)), 0, 361, 2, 2, true, -1);
    }


    public void mouseClicked(int mouseX, int mouseY, int button){
        // The scroll lists receive the scaled coordinates, while every other hit test in this
        // method uses the raw mouse position.
        ScaledPoint m = new ScaledPoint(mouseX, mouseY);

        Sidebars.left.hover(mouseX, mouseY);
        Sidebars.right.hover(mouseX, mouseY);

        Sidebars.left.scrollList.click(m.getX(), m.getY(), button);
        Sidebars.right.scrollList.click(m.getX(), m.getY(), button);


        Theme custom = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

        float colorX = posX + panelWidth + 20;
        float colorY = posY + panelHeight - 95 -15 -25 -22.5f;

        // Picking a swatch reloads the HSB fields from that slot, so render keeps editing the
        // stored colour instead of copying the previous slot's colour into it.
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

        // A right click (button 1) on the custom card opens or closes the popup, and a left click
        // (button 0) makes the custom theme current.
        if(RenderUtils.isHovered(mouseX, mouseY, posX+10, posY + panelHeight - 65, panelWidth - 20, 50) && button == 1) expanded=!expanded;

        if(RenderUtils.isHovered(mouseX, mouseY, posX+10, posY + panelHeight - 65, panelWidth - 20, 50) && button == 0) {
            Theme c = Client.themeManager.themes.get(Client.themeManager.themes.size() - 1);

            Client.themeManager.setCurrentTheme(c);
        }
        // There is no early return above, so every click is also passed to each theme button
        // whether or not the card or a swatch took it.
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


    public Color color;
    public Vec2 position = new Vec2();
    public float[] hsb;
    private float alpha;
    private boolean draggingSv, draggingHue, draggingOpacity;
    /**
     * This field and the ones above are used only by the second constructor's picker, but their
     * initializers run for both constructors.
     */
    public Draggable panel = new Draggable(null, "ColorPicker1", 2, 2);

    /**
     * Unlike the first constructor, this one does not read the theme manager, and it keeps the
     * colour's alpha separately from its HSB.
     */
    public ColorPicker(Color component, Vec2 pos){
        this.position = pos;
        this.color = component;
        this.hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        this.alpha = color.getAlpha() / (float) 255;
    }

    /**
     * The copy and paste clicks share this array across every picker. It starts with only two
     * entries, so paste does nothing until a copy has stored three.
     */
    public static float[] clipboardHsb = new float[2];

    public Animation animation = new EaseAnimation(400, 1, 1.5f, Direction.BACKWARDS);

    public void render(MatrixStack ms, int mouseX, int mouseY){
        // This overwrites color from hsb and alpha each frame; setRgb keeps them in step.
        color = new Color(RenderUtils.withAlpha(Color.getHSBColor(hsb[0], hsb[1], hsb[2]).getRGB(), (int) (alpha * 255)));

        panel.setWidth(80);
        panel.setHeight(100);
        float width = panel.getWidth();
        float height = panel.getHeight();
        float x = panel.getX();
        float y = panel.getY();

        // The panel is scaled about its centre by the animation value, so at 0 it shrinks to a
        // point.
        GL11.glTranslatef(x + (width / 2f), y + (height / 2f), 0);
        GL11.glScalef(animation.getValue(), animation.getValue(), 0);
        GL11.glTranslatef(-(x + (width / 2f)), -(y + (height / 2f)), 0);

        int c;
        if(GuiSettings.darkMode){
            c = new Color(20, 20, 20).getRGB();
        }else c = new Color(245, 245, 245).getRGB();


        RenderUtils.shapes.drawRoundedRect(x, y, panel.getWidth(), panel.getHeight(), 3, c);

        RenderUtils.shapes.drawGradientRect(x + 4, y + 4, (width - 8), width - 8, 2,
                Color.WHITE.getRGB(),  Color.BLACK.getRGB(),
                Color.getHSBColor(hsb[0], 1, 1).getRGB(), Theme.accent);

        // The square is width - 8 = 72 px on each side. Example: a cursor 36 px in from its left
        // edge gives saturation 0.5, and brightness is inverted so the top edge is 1. Because
        // color was rebuilt before this update, it lags the drag by one frame.
        if(this.draggingSv){
            float saturation =  MathHelper.clamp( (float)(mouseX - x - 4), 0, width - 8) / (width - 8);
            float brightness = MathHelper.clamp((float)(mouseY - y - 4), 0,  width - 8) / (width - 8);
            hsb[1] = saturation;
            hsb[2] = (1 - brightness);
        }
        float circleX = x + 4 + hsb[1] * (width - 8);
        float circleY = y + 4 + ((1 - hsb[2]) * (width - 8));

        RenderUtils.shapes.drawCircle(circleX + 1, circleY + 1, 8, Theme.accent);
        // The inner dot uses the colour with its alpha forced to 255, so it stays visible at low
        // opacity.
        RenderUtils.shapes.drawCircle(circleX + 1, circleY + 1, 6, RenderUtils.withAlpha(color.getRGB(), 255));

        // The hue strip has width - 12 = 68 circles, and circle i shows hue i / 68.
        for (int i = 0; i < width - 12; i++) {
            float hue = i / (width - 12);
            RenderUtils.shapes.drawCircle(x + 4 + i, y + panel.getHeight() - 13f, 6, RenderUtils.withAlpha(Color.HSBtoRGB(hue, 1, 1), 255));
        }

        if(draggingHue){
            // The knob is drawn from x + 6, so the hue reads as the offset from that point over 68
            // px. Example: 40 px from x gives 34 / 68 = 0.5.
            float hue = MathHelper.clamp((float)(mouseX - x - 6), 0, width - 12) / (width - 12);
            hsb[0] =  hue;
        }

        RenderUtils.shapes.drawCircle(x + 6 + (hsb[0] * (width - 12)), y + panel.getHeight() - 13f, 8, Color.BLACK.getRGB());
        RenderUtils.shapes.drawCircle(x + 6 + (hsb[0] * (width - 12)), y + panel.getHeight() - 13f, 6, Color.HSBtoRGB(hsb[0], 1, 1));
    }

    public void syncFromColor() {
        this.hsb = Color.RGBtoHSB(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), null);
        this.alpha = this.color.getAlpha() / (float) 255;
    }

    public int getRgb(){
        return this.color.getRGB();
    }

    /**
     * new Color(int) ignores any alpha bits in c, so this call always leaves alpha at 1.
     */
    public void setRgb(int c){
        this.color = new Color(c);
        syncFromColor();
    }

    public boolean mouseClicked(int mouseX, int mouseY){

        float width = panel.getWidth();
        float height = panel.getHeight();
        float x = panel.getX();
        float y = panel.getY();

        // The hue strip is tested before the saturation and brightness area because that area's
        // hit box, 72 by 92 px, covers the strip's band as well.
        if(RenderUtils.isHovered(mouseX, mouseY, panel.getX() + 4, panel.getY() + panel.getHeight() - 20, (width - 8), 10)){
            draggingHue = true;
            return true;
        }


        if(RenderUtils.isHovered(mouseX, mouseY, x + 4, y + 160.5f - 18 - 4, 51, 18)){
            clipboardHsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, x + 4 + 51 + 4, y + 160.5f - 18 - 4, 51, 18)){
            if(clipboardHsb.length >= 3){
                // Paste rebuilds hsb from the stored values but leaves alpha unchanged.
                this.color = new Color(Color.HSBtoRGB(clipboardHsb[0], clipboardHsb[1], clipboardHsb[2]));
                this.hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            }else System.out.println("index < 3");
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, panel.getX() + 4, panel.getY() + panel.getHeight() + 20, panel.getWidth() - 8, 6)){
            draggingOpacity = true;
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, x, y, width - 8, height - 8)){
            draggingSv = true;
            return true;
        }

        // When no control matched, this still returns true for a click anywhere on the panel, so
        // the caller can treat the click as used.
        return RenderUtils.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public void mouseReleased(int mouseX, int mouseY){
        // Clearing every drag flag here means that no control keeps following the mouse after the
        // button is released.
        draggingSv = false;
        draggingHue = draggingOpacity = false;
    }
}
