/*
 * Draws one panel of the menu holding every module of one category, and routes mouse and key input
 * to those modules. The constructor wraps each matching module in a ModuleElement. Each render
 * frame stacks the rows that pass the search filter, grows expanded rows by their visible
 * settings, clips the list, draws a scrollbar and clamps the scroll target. mouseScrolled changes
 * scrollTarget, render moves scrollOffset toward it, and mouseClicked uses scrollOffset to place
 * the settings of expanded rows. Open bind popups get clicks before the rows do.
 */
package brinelin;

import brinelin.Animation.Direction;
import java.awt.Color;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class CategoryPanel {
    private ScrollState scrollState = new ScrollState();
    private DragState dragState = new DragState();

    Category category;
    float x;
    float y;
    float width;
    float height;
    float scrollTarget;
    float scrollOffset;
    float renderX;
    float renderY;
    ArrayList<ModuleElement> modules = new ArrayList<>();
    ArrayList<ModuleElement> moduleCache = new ArrayList<>();

    public CategoryPanel(Category type, float x, float y, float width, float height) {
        this.category = type;
        this.x = x;
        this.renderX = x;
        this.y = y;
        this.renderY = y;
        this.width = width;
        this.height = height;
        // Keeps only modules of this category, in the manager's order.
        for (Module module : Client.moduleManager.getModules().stream().filter(f -> f.category == type).toList()) {
            modules.add(new ModuleElement(module));
        }
    }

    public void render(int mouseX, int mouseY) {
        scrollOffset = MathUtil.fast(scrollOffset, scrollTarget, 15);
        this.renderX = x;
        this.renderY = y;
        int c;
        if (GuiSettings.darkMode) c = new Color(20, 20, 20).getRGB();
        else c = new Color(245, 245, 245).getRGB();
        RenderUtils.shapes.runScaled(() -> {
            GL11.glPushMatrix();

            // Translate, scale and translate back scale about the horizontal centre and a vertical
            // point h - h/2*s. That point is the screen centre at s = 1 and 3/4 of the way down at
            // s = 0.5.
            GL11.glTranslatef(Screen.window.getWidth() / 2F, Screen.window.getHeight() - (Screen.window.getHeight() / 2f * GuiSettings.scaleAnimation.getValue()), 0F); // Translate to center

            GL11.glScalef(GuiSettings.scaleAnimation.getValue(), GuiSettings.scaleAnimation.getValue(), 0F); // Scale around center
            GL11.glTranslatef(-Screen.window.getWidth() / 2F, -(Screen.window.getHeight() - (Screen.window.getHeight() / 2f * GuiSettings.scaleAnimation.getValue())), 0F);

            RenderUtils.shapes.drawRoundedRect(renderX, renderY, width, height, 10, -1);

            GL11.glPopMatrix();
        });
        RenderUtils.shapes.drawRoundedRect(renderX, renderY, width, height, 10, ColorUtils.withAlpha(c, 225));
        MatrixStack stack = new MatrixStack();


        Fonts.fonts[20].drawCentered(stack, category.name().toUpperCase(), renderX + width / 2F, renderY + 5, GuiSettings.textColor);

        float offset = 3F;
        float off = 10f;
        float allHeight = 0;

        int len = 0;
        // The rounded rect drawn before setMode marks the list area, 3 units in from the sides and
        // running from 18 below the top to 8 above the bottom.
        Scissor.begin();
        RenderUtils.shapes.drawRoundedRect(renderX + 3, renderY + 18, width - 6, height - 26, 5, -1);
        Scissor.setMode(1);
        boolean hovered = false;
        ArrayList<ModuleElement> toIter = modules;
        boolean descmb = false;
        for(ModuleElement m : toIter){
            // The && binds first, so a substring match counts only when searchContains is set, and
            // a prefix match always counts. An empty search text matches every module.
            if(GuiSettings.searchContains && (m.module.name.toLowerCase().contains(GuiSettings.searchText.toLowerCase()))
                    || (m.module.name.toLowerCase().startsWith(GuiSettings.searchText.toLowerCase()))){
                len++;
                m.width = width - 6;
                m.height = 20;
                allHeight += m.height;
                m.x = renderX + 3;
                // With off 10 and offset 3, the first row sits at renderY + 19 + the scroll
                // offset.
                m.y = renderY + off + offset + (int) scrollOffset + 6;
                m.animation.setDirection(m.module.expanded ? Direction.FORWARDS : Direction.BACKWARDS);
                float finalH = 0;
                // Each visible setting adds its height plus 2, scaled by the expand animation. Two
                // 15-high settings at value 0.5 make a row 20 + 17 = 37 high.
                for(SettingElement o : m.settings){
                    if (o.setting.isVisible()) {
                        finalH += o.height + 2;
                    }
                }
                m.height += (finalH * m.animation.getValue());
                // Rows that do not overlap the panel between 10 below the top and 10 above the
                // bottom are not drawn.
                if (m.y < renderY + height - 10 && m.y + m.height > renderY + 10) {
                    m.render(stack, mouseX, mouseY);
                }
                off += offset + m.height;

            }
        }
        Scissor.end();

        // off only grows past 10 when a row passes the filter, so staying below 15 means nothing
        // matched.
        if(off < 15){
            Fonts.getFont(17).drawCentered(stack, "Тут пусто :(", renderX + width / 2F, renderY + 30, ColorUtils.withAlpha(GuiSettings.textColor, 225));
        }
        float minDelta = -off+height-27.5f;
        // Thumb height is the visible list height squared over the content height. With height 200
        // and off 350 that is 175/350*175 = 87.5.
        float height2 = (height-25)/off*(height-25);

        // Places the thumb in proportion to scrollOffset/minDelta. With minDelta -177.5 and a
        // scroll offset of -50 it sits about 24.6 down.
        float scrollbarY = (height-25-height2)/-(minDelta/-scrollOffset);
        if(off > height) RenderUtils.shapes.drawRoundedRect(renderX+1, renderY+20+scrollbarY,2,height2,1,ColorUtils.withAlpha(GuiSettings.textColor, 100));

        float max = off;
        // Content shorter than height - 6 resets scrolling. Otherwise the target is held between
        // -(off - (height - 16)) and 0, which is -166 for off 350 and height 200.
        if(max<height-6) scrollTarget=0;
        else{
            scrollTarget=MathHelper.clamp(scrollTarget,-(max-(height-16)),0);
        }
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        // A click inside an open bind popup goes to the popup alone.
        for (ModuleElement m : modules) {
            BindSetting popup = m.bindPopup;
            // Only popups that are open and under the cursor take the click.
            if (popup.hovered && RenderUtils.isInside(mouseX, mouseY, popup.x, popup.y, popup.width, popup.height)) {
                m.mouseClicked((int) mouseX, (int) mouseY, button);
                return;
            }
        }
        if (RenderUtils.isInside(mouseX, mouseY, x, y, width, height)) {
            float offset = 3f;
            float off = 10f;
            ArrayList<ModuleElement> toIter = modules;
            for(ModuleElement m : toIter){
                if(GuiSettings.searchContains && (m.module.name.toLowerCase().contains(GuiSettings.searchText.toLowerCase())) || (m.module.name.toLowerCase().startsWith(GuiSettings.searchText.toLowerCase()))) {
                    m.mouseClicked((int) mouseX, (int) mouseY, button);
                    // Runs after the click, so it follows the expanded state that the click just
                    // set. It sets each setting's y from the running offset, and only visible
                    // settings push later ones down.
                    if(m.module.expanded){
                        float yd = 5;
                        for(SettingElement object : m.settings){
                            object.y = y + yd + off + offset + scrollOffset + 25;
                            if (object.setting.isVisible()) {
                                off += object.height + 5;
                            }
                        }
                    }
                    off += offset + 20f;
                }
            }
        }
    }


    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        ScaledPoint m = ScaledPoints.scale((int) mouseX,(int) mouseY);
        mouseX = m.getX();
        mouseY = m.getY();
        if (RenderUtils.isInside(mouseX, mouseY, x, y, width, height)) {
            // Each wheel step moves the target by 20, and the event counts as handled only over
            // the panel.
            scrollTarget += delta * 20;
            return true;
        }
        return false;
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {
        ScaledPoint mo = ScaledPoints.scale((int) mouseX,(int) mouseY);
        mouseX = mo.getX();
        mouseY = mo.getY();
        float offset = 3f;
        float off = 10f;
        ArrayList<ModuleElement> toIter = modules;
        // Every module is told of the release, whatever the cursor position or filter, so drags
        // that left the panel still end.
        for(ModuleElement m : toIter){
            m.mouseReleased((int) mouseX, (int) mouseY, button);
        }
    }

    public void keyPressed(int keyCode, int scanCode, int modifiers) {
        ArrayList<ModuleElement> toIter = modules;
        for(ModuleElement m : toIter){
            // Keys go to every module, including those hidden by the search filter.
            m.keyPressed(keyCode, scanCode, modifiers);
        }
    }
    public void charTyped(char codePoint, int modifiers) {
        for (ModuleElement m : modules) {
            m.charTyped(codePoint, modifiers);
        }
    }
}
