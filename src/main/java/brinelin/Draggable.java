/*
 * Keeps one movable on-screen element: its position, which Gson saves and restores by name, a size
 * its owner sets, and a pop-out panel of setting controls beside it. Input arrives in scaled
 * screen coordinates. mouseClicked hands the click to each control, toggles the panel on
 * right-click and starts a drag on left-click over the element, recording where it was grabbed.
 * While dragging, updatePosition moves the element toward the cursor, keeps it on screen and, with
 * snapping on, aligns it to the screen centre and to other registered elements, drawing guide
 * lines as it does. mouseReleased ends the drag, and render scales the panel by its animation and
 * lays the controls out in a column.
 */
package brinelin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import brinelin.Animation.Direction;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class Draggable {

    @Expose
    @SerializedName("x")
    private float x;
    @Expose
    @SerializedName("y")
    private float y;
    /**
     * Set from the constructor's starting position; dragging and setX leave it unchanged.
     */
    public float originalX, originalY;
    /**
     * Cursor position minus the element's corner at the moment of a left-click grab, so the same
     * point of the element stays under the cursor while dragged.
     */
    private float dragOffsetX, dragOffsetY;
    private boolean dragging;
    /**
     * Not serialized and zero until setWidth and setHeight are called; the hit test, clamping and
     * snapping all depend on them.
     */
    private float width, height;

    @Expose
    @SerializedName("name")
    private String name;

    private final Module module;

    public Draggable(Module module, String name, float initialXVal, float initialYVal) {
        this.module = module;
        this.name = name;
        this.x = initialXVal;
        this.y = initialYVal;
        this.originalX = initialXVal;
        this.originalY = initialYVal;
    }

    /**
     * Each setting is kept in settings and, for every type check it matches, gets an editor
     * component with no parent; a setting of none of these types gets no component and so shows
     * nothing in the panel.
     */
    public void addSettings(Setting... settings1) {
        settings.addAll(List.of(settings1));
        for (Setting setting : settings1) {
            if (setting instanceof BooleanSetting) settingComponents.add(new BooleanComponent(null, (BooleanSetting) setting));
            if (setting instanceof ColorSetting) settingComponents.add(new ColorPickerComponent(null, (ColorSetting) setting));
            if (setting instanceof ModeSetting) settingComponents.add(new ModeComponent(null, (ModeSetting) setting));
            if (setting instanceof NumberSetting) settingComponents.add(new NumberComponent(null, (NumberSetting) setting));
            if (setting instanceof KeyBind) settingComponents.add(new KeybindComponent(null, (KeyBind) setting));
            if (setting instanceof TextSetting) settingComponents.add(new TextComponent(null, (TextSetting) setting));
            if (setting instanceof MultiSetting) settingComponents.add(new MultiSelectComponent(null, (MultiSetting) setting));
            if (setting instanceof ButtonSetting) settingComponents.add(new ButtonComponent(null, (ButtonSetting) setting));
        }
    }

    public Module getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float w) {
        width = w;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float h) {
        height = h;
    }

    public void ____120112120_____2(float x1) {
        setX(x1);
    }

    public void ____120112123_____2(float y1) {
        setY(y1);
    }

    public float ____120121126_____2() {
        return getWidth();
    }

    public float getX() {
        return x;
    }

    public void setX(float x1) {
        x = x1;
    }

    public float getY() {
        return y;
    }

    public void setY(float y1) {
        y = y1;
    }

    public ArrayList<Setting> settings = new ArrayList<>();
    public ArrayList<Component> settingComponents = new ArrayList<>();

    /**
     * Sum of the control heights from the last render, used to size the panel background.
     */
    float totalHeight = 0;
    public Animation animation = new Animation(320, 1, 1f);
    public boolean expanded = false;
    public void render(MatrixStack matrixStack, int mouseX, int mouseY) {
        // The animation runs forward while expanded and back when collapsed; its value is the
        // scale applied below.
        animation.setDirection(expanded ? Direction.FORWARDS : Direction.BACKWARDS);
        animation.setDuration(320);
        GL11.glPushMatrix();
        // Translate to the element's centre, scale, then translate back, so the panel grows out of
        // the element's centre rather than the screen origin.
        GL11.glTranslatef(getX() + getWidth() / 2f, getY() + getHeight() / 2f, 0);
        GL11.glScalef(animation.getValue(), animation.getValue(), 0);
        GL11.glTranslatef(-(getX() + getWidth() / 2f), -(getY() + getHeight() / 2f), 0);
        // The background is drawn before totalHeight is recomputed, so it uses the height summed
        // on the previous frame; it is 2 px wider on each side than the 120 px controls and 4 px
        // taller at top and bottom.
        if (!settingComponents.isEmpty()) RenderUtils.renderer.drawRoundedRect(getX() + getWidth() + 13, getY() - 4, 122, totalHeight + 8, 4, RenderUtils.withAlpha(Colors.ACCENT, 200));
        totalHeight = 0;
        // Controls stack 15 px right of the element, each 120 by 20; with three controls
        // totalHeight ends at 60 and the next frame's background is 68 high.
        for (Component component : settingComponents) {
            component.x = getX() + getWidth() + 15;
            component.y = getY() + totalHeight;
            component.width = 120;
            component.height = 20;
            component.render(matrixStack, mouseX, mouseY);
            totalHeight += component.height;
        }
        GL11.glPopMatrix();
    }

    /**
     * Screen coordinates go through ScaledPoints.scale first, the same as in mouseClicked, so drag
     * offsets and positions share one space.
     */
    public final void updatePosition(int mouseX, int mouseY, MainWindow res) {
        ScaledPoint fixed = ScaledPoints.scale(mouseX, mouseY);
        mouseX = fixed.getX(); mouseY = fixed.getY();
        // Distance, in scaled pixels, within which the element sticks to a line; it is also the
        // margin kept from the right and bottom of the screen.
        float snapRange = 2f;
        if (dragging) {
            // The target is the cursor minus the grab offset, so the grabbed point follows the
            // cursor.
            x = MathHelper.approach(x, mouseX - dragOffsetX, 20);
            y = MathHelper.approach(y, mouseY - dragOffsetY, 20);
            // Right and bottom clamps run before the 5 px left and top clamps, so an element
            // larger than the screen ends at 5. Example: scaled width 480, width 100, x 390 gives
            // 490 > 478, so x becomes 378.
            if (x + width > res.getScaledWidth() - snapRange) x = (float) (res.getScaledWidth() - width - snapRange);
            if (y + height > res.getScaledHeight() - snapRange) y = (float) (res.getScaledHeight() - height - snapRange);
            if (x < 5) x = 5;
            if (y < 5) y = 5;
            // Snap to the screen centre and to the edges of other elements
            if (Options.snapping.getValue()) {
                // The centre window is uneven, 2 px before and 10 px past the midline. With scaled
                // width 480 and element width 100 the centre is 240, so any x from 188 to 200 puts
                // the element's centre between 238 and 250 and x snaps to 190.
                if (x + width / 2 >= res.getScaledWidthDouble() / 2 - snapRange && x + width / 2 <= res.getScaledWidthDouble() / 2 + 10) {
                    RenderUtils.renderer.drawRect(res.getScaledWidthDouble() / 2 - 0.5f, 0, 1, res.getScaledHeightDouble(), new Color(100, 100, 100, 100).getRGB());
                    x = res.getScaledWidthDouble() / 2 - width / 2;
                }
                if (y + height / 2 >= res.getScaledHeightDouble() / 2 - snapRange && y + height / 2 <= res.getScaledHeightDouble() / 2 + 10) {
                    RenderUtils.renderer.drawRect(0, res.getScaledHeightDouble() / 2 - 0.5f, res.getScaledWidthDouble(), 1, new Color(100, 100, 100, 100).getRGB());
                    y = res.getScaledHeightDouble() / 2 - height / 2;
                }
                // Counts snaps made against other elements; once it reaches 4 the remaining
                // entries are skipped.
                int count = 0;
                for (Map.Entry<String, Draggable> dr : DraggableRegistry.draggables.entrySet()) {
                    Draggable drag = dr.getValue();
                    String name = dr.getKey();
                    // Parses as (drag == this && module set && enabled) || count >= 4, so this
                    // element's own entry is skipped only when its module is set and enabled.
                    if (drag == this && drag.module != null && drag.module.enabled || count >= 4) continue;
                    // Later checks override earlier ones: left edge to the other's left, left edge
                    // to its right, right edge to its right, then top to its top and top to its
                    // bottom; each match draws a guide line and counts once.
                    if (x >= drag.x - snapRange && x <= drag.x + snapRange) {
                        RenderUtils.renderer.drawRect(drag.x, 0, 1, res.getScaledHeightDouble(), new Color(100, 100, 100, 100).getRGB());
                        x = drag.x;
                        count++;
                    }
                    if (x >= drag.x + drag.width - snapRange && x <= drag.x + drag.width + snapRange) {
                        RenderUtils.renderer.drawRect(drag.x + drag.width, 0, 1, res.getScaledHeightDouble(), new Color(100, 100, 100, 100).getRGB());
                        x = drag.x + drag.width;
                        count++;
                    }
                    if (x >= drag.x + drag.width - width - snapRange && x <= drag.x + drag.width - width + snapRange) {
                        RenderUtils.renderer.drawRect(drag.x + drag.width, 0, 1, res.getScaledHeightDouble(), new Color(100, 100, 100, 100).getRGB());
                        x = drag.x + drag.width - width;
                        count++;
                    }
                    if (y >= drag.y - snapRange && y <= drag.y + snapRange) {
                        RenderUtils.renderer.drawRect(0, drag.y, res.getScaledWidthDouble(), 1, new Color(100, 100, 100, 100).getRGB());
                        y = drag.y;
                        count++;
                    }
                    if (y >= drag.y + drag.height - snapRange && y <= drag.y + drag.height + snapRange) {
                        RenderUtils.renderer.drawRect(0, drag.y + drag.height, res.getScaledWidthDouble(), 1, new Color(100, 100, 100, 100).getRGB());
                        y = drag.y + drag.height;
                        count++;
                    }
                }
            }
        }
    }

    /**
     * Scaled the same way as in updatePosition; the mouse values are truncated to int before
     * scaling.
     */
    public final void mouseClicked(double mouseX, double mouseY, int button) {
        ScaledPoint fixed = ScaledPoints.scale((int) mouseX, (int) mouseY);
        mouseX = fixed.getX(); mouseY = fixed.getY();
        // Every control gets the click first, whatever the button and whether or not the panel is
        // expanded.
        for (Component object : settingComponents) object.mouseClicked((int) mouseX, (int) mouseY, button);
        // Right-click over the element toggles the panel; left-click over it starts a drag.
        if (button == 1 && RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) {
            expanded = !expanded;
        }
        if (button == 0 && RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) {
            dragging = true;
            // Offsets are truncated to whole pixels, so the grab point can shift by under one
            // pixel.
            dragOffsetX = (int) (mouseX - x);
            dragOffsetY = (int) (mouseY - y);
        }
    }

    public final void mouseReleased(int button) {
        // Only releasing the left button ends a drag; other buttons leave it running.
        if (button == 0) dragging = false;
    }
}
