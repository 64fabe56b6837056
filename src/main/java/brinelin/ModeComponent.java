/*
 * Draws a mode-style setting and handles its clicks in one of two layouts, chosen by the
 * constructor used: modeSetting stays null for the (____125112126120____, ____125112124123____)
 * form and is set by the (Module, ModeSetting) form. With modeSetting null, ____120113_____2 draws
 * a header with a turning arrow and, while expanded, one row per style in
 * ____125127113124____.____121_____15.____125127125_____2, and ____122121_____2 toggles that list
 * or picks a style. With modeSetting set, render lays the values out as wrapping chips held in
 * entries, and mouseClicked selects the chip under the cursor. mouseClicked hit-tests the chip
 * boxes that render stores, so at least one render must run before a click can select anything.
 */
package brinelin;

import static brinelin.ColorUtils.rgba;
import static brinelin.RenderUtils.*;

import java.util.ArrayList;

import org.joml.Vector4i;
import org.lwjgl.opengl.GL11;

/**
 * Draws one mode setting as a header with an arrow, plus a list of every style row while expanded.
 *
 * Draws a mode setting as wrapping chips, one per value, with the chip whose name equals the
 * current value highlighted.
 * The second is made by the (Module, ModeSetting) form; the first by the other.
 */
public class ModeComponent extends ____125112126123____ {
    /**
     * Setting used by the header-and-list layout; ____122121_____2 writes the chosen style into
     * its value.
     */
    public ____125112124123____ setting;
    public boolean expanded = false;
    /**
     * Opening progress from 0 to 1, eased each frame and used for the arrow's angle.
     */
    float animation= 0;
    /**
     * Non-null only after the (Module, ModeSetting) constructor; each of the four active methods
     * branches on it.
     */
    public ModeSetting modeSetting;
    public Module module;
    /**
     * One Entry per value, in the same order, so an entry's position is the index later passed to
     * select.
     */
    ArrayList<Entry> entries = new ArrayList<>();

    public ModeComponent(____125112126120____ object, ____125112124123____ set) {
        module=object;
        setting = set;
        ____121_____3 = set;
    }

    @Override
    public void ____120113_____2(____123112127____ stack, int mouseX, int mouseY) {
        // The chip layout is drawn by render, so this method draws nothing for it.
        if (modeSetting != null) return;
        super.____120113_____2(stack, mouseX, mouseY);
        int offset = 0; float offsetY=0;
        int l = 1;float size = 0;
        // Moves the field up by 4 on every call, which also shifts the hit boxes used by
        // ____122121_____2.
        y-=4;
        ____124121122127____.____125_____2[16].____121_____7(stack,setting.getName(), x+4, y+10, ____125112127125____.____123112122123_____2);
        offset=0;
        offsetY=0;
        int i=0;
        // Eases toward 1 while expanded and toward 0 when collapsed, at speed 10.
        animation = ____124121112120____.____125_____2(animation, expanded ? 1 : 0, 10);
        // the arrow turns as the list opens
        GL11.glPushMatrix();
        // Translating first makes the rotation pivot on the arrow near the right edge; when fully
        // open the glyph has turned -270 degrees.
        GL11.glTranslatef(x+10+width-23, y + 12, 0);
        GL11.glRotatef(-270 * animation, 0, 0, 1);
        ____124121122127____.____122_____2[10].____122_____2(stack, "J", 0, 0, ____125112127125____.____123112122123_____2);
        GL11.glTranslatef(-(x+10+width-23), -(y + 12), 0);
        GL11.glPopMatrix();
        if (expanded) {
            // Rows step down 15 from y+25, each with a small gradient swatch; only the selected
            // style gets the "K" glyph and is drawn with ____121_____8 rather than ____121_____7.
            for (____125126126123____ style :____125127113124____.____121_____15.____125127125_____2) {
                float preOff = offset + ____124121122127____.____125_____2[13].____125_____3(style.____121_____3) + 3;
                ____124121126123____.____125____.____121_____30(x + width - 23, y + 19 + offsetY + 3, 20, 8, 3, (style.____113122_____2(0)), (style.____113122_____2(0)), (style.____113122_____2(90)), (style.____113122_____2(90)));
                if (____125127113124____.____121_____15.____121_____5() == style) {
                    int finalOffset = offset;
                    float finalOffsetY = offsetY;
                    ____124121122127____.____122_____2[16].____122_____2(stack, "K", x + width - 35, y + 22 + offsetY + 3, ____125112127125____.____123112122123_____2);
                    ____124121122127____.____121_____3[14].____121_____8(stack, style.____121_____3, x + 4 + offset, y + 22 + offsetY + 3);
                } else {
                    ____124121122127____.____121_____3[14].____121_____7(stack, style.____121_____3, x + 4 + offset, y + 22 + offsetY + 3, ____125112127125____.____123112122123_____2);
                }
                offsetY += 15;
                i++;
            }
        }
        // Height is the header plus 15 per listed row: 12 when collapsed, 57 with three styles
        // expanded.
        height = 2 + offsetY + 10;
    }

    @Override
    public void ____122121_____2(int mouseX, int mouseY, int mouseButton) {
        if (modeSetting != null) return;
        float offset = 0; float offsetY=0;
        int i=0;float size = 0;
        // A right-click in the top 20 units toggles the list and starts both ____125112127125____
        // animations backwards, then returns so the same click selects no row.
        if (mouseButton == 1 &&  ____124121126123____.____121_____4(mouseX, mouseY, x, y, width, 20)) {
            expanded = !expanded;
            ____125112127125____.____121_____5.____121_____3.____121_____5(____124121123126____.BACKWARDS);
            ____125112127125____.____120_____5.____121_____3.____121_____5(____124121123126____.BACKWARDS);
            return;
        }
        if (expanded) {
            // Hit boxes follow the drawn rows 15 apart, starting 13 right of x, as wide as the
            // component and as tall as the font height plus 1.5.
            for (____125126126123____ style :  ____125127113124____.____121_____15.____125127125_____2) {
                boolean hover =  ____124121126123____.____121_____4(mouseX, mouseY, x + 13, y + 19 + offsetY + 3, width, ____124121122127____.____125_____2[13].____122122122_____2() + 1.5f);
                // Right-clicking the first row flips the shared flag, places the first
                // ____125112127125____ object 120 right of x and the second after the first's
                // width, both at y, and runs their animations forwards when the flag is now set.
                if (i == 0 && hover && mouseButton == 1) {
                    ____125127113124____.____121_____10.____120122112121_____2 = !____125127113124____.____121_____10.____120122112121_____2;
                    ____125112127125____.____121_____5.____123120_____2.____120112120_____2(x + 120);
                    ____125112127125____.____121_____5.____123120_____2.____120112123_____2(y);
                    ____125112127125____.____120_____5.____123120_____2.____120112120_____2(x + ____125112127125____.____121_____5.____123120_____2.____120121126_____2() + 120);
                    ____125112127125____.____120_____5.____123120_____2.____120112123_____2(y);
                    ____124121123126____ dir = ____125127113124____.____121_____10.____120122112121_____2 ?  ____124121123126____.FORWARDS : ____124121123126____.BACKWARDS;
                    ____125112127125____.____121_____5.____121_____3.____121_____5(dir);
                    ____125112127125____.____120_____5.____121_____3.____121_____5(dir);
                }
                // Any button other than right-click picks the hovered row, storing it in this
                // setting and in ____125127113124____.____121_____15.
                if (hover && mouseButton != 1) {
                    setting.value=style;
                    ____125127113124____.____121_____15.____121_____4(style);
                }
                offsetY += 15;
                i++;
            }
        }
    }

    @Override
    public void ____122120_____2(int mouseX, int mouseY, int mouseButton) {

    }

    @Override
    public void ____123112_____2(int keyCode, int scanCode, int modifiers) {

    }

    @Override
    public void ____120_____3(char codePoint, int modifiers) {

    }
    /**
     * The entries list is built once from drawn.values here; neither render nor mouseClicked
     * rebuilds it.
     */
    public ModeComponent(Module m, ModeSetting drawn) {
        super();
        this.module = m;
        this.modeSetting = drawn;
        // Also stores the setting in the superclass field, which this class's own setting field of
        // another type hides.
        super.setting = drawn;
        for(String value : drawn.values) {
            entries.add(new Entry(value, 0, 0, 0, 0));
        }
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        // The header-and-list layout is drawn in ____120113_____2, so only the base render runs
        // for it.
        if (modeSetting == null) {
            super.render(stack, mouseX, mouseY);
            return;
        }
        super.render(stack, mouseX, mouseY);
        int offset = 0;
        int lines = 1;
        float size = 0;
        // The first pass sums chip widths (font 14 width + 3) until the next one would pass width
        // - 10, and that sum becomes the wrap width; for width 100 and chips of 30, 30 and 40 it
        // stops at 60, since 100 > 90.
        for(Entry mode : entries) {
            float preOffset = size + Fonts.fonts[14].getWidth(mode.name) + 3;
            if (preOffset > width - 10) {
                break;
            }else {
                size+= Fonts.fonts[14].getWidth(mode.name) + 3;
            }
        }
        for(Entry mode : entries) {
            float preOffset = offset + Fonts.fonts[14].getWidth(mode.name) + 3;
            if(preOffset > size) {
                lines++;
                offset = 0;
            }
            offset += Fonts.fonts[14].getWidth(mode.name) + 3;
        }
        // Adds 8 to whatever height the base render left; the chip rows' extra height is added at
        // the end.
        height += 8f;
        Fonts.fonts[16].drawString(stack, modeSetting.getName(), x + 4, y+8, Colors.textColor);
        offset = 0;
        float offsetY = 0;
        int i = 0;
        Vector4i color = new Vector4i(withAlpha(Client.
                instance.getTheme().colors[0], 100),
                withAlpha(Client.instance.
                        getTheme().colors[0], 100),
                withAlpha(Client.instance.
                        getTheme().colors[1], 100),
                withAlpha(Client.instance.
                        getTheme().colors[1], 100));
        var radius = new Vector4i(3);
        for(Entry mode : entries) {
            // wrap onto a new row once the entry no longer fits
            float preOff = offset + Fonts.fonts[15].getWidth(mode.name) + 3;
            // Wrapped rows are 12 apart; with a wrap width of 60 and 30-wide chips advancing 35,
            // the second chip starts a new row because 35 + 30 + 3 = 68 > 60.
            if(preOff > size) {
                offset = 0;
                offsetY +=12;
            }
            // The selected chip's background fades in at speed 5, with alpha 100 × animation.
            mode.animation = Animations.animate(mode.animation, modeSetting.
                    getValue().equals(mode.name) ? 1 : 0, 5);
            // The chip box is stored on the entry because mouseClicked hit-tests these stored
            // boxes.
            mode.x = x + 4 + offset;
            mode.y = y + 18 + offsetY;
            mode.width = Fonts.fonts[15].getWidth(mode.name) + 3;
            mode.height = Fonts.fonts[15].getHeight() + 1.5f;
            renderer.drawRoundedRect(mode.x,
                    mode.y, mode.width, mode.height, new CornerRadius(4f, 4f, 4f,
                            4f), new Vector4i(withAlpha(Client.
                            instance.getTheme().colors[0], (int) (100*mode.animation)),
                    withAlpha(Client.instance.
                            getTheme().colors[0], (int) (100*mode.animation)),
                    withAlpha(Client.instance.
                            getTheme().colors[1], (int) (100*mode.animation)),
                    withAlpha(Client.instance.
                            getTheme().colors[1], (int) (100*mode.animation))));

            // The selected chip's text is opaque white; the others use Colors.textColor.
            if(modeSetting.
                    getValue().equals(mode.name)){

                Fonts.fonts[15].drawString(stack, mode.name, mode.x + 2, mode.y + 3, rgba(255, 255, 255, 255));
            } else {
                Fonts.fonts[15].drawString(stack, mode.name, mode.x + 2, mode.y + 3, Colors.textColor);
            }
            offset += Fonts.fonts[15].getWidth(mode.name) + 5;
            i++;
        }
        // Each extra chip row adds 12, so a single row leaves height at base + 8.
        height += offsetY;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The header-and-list layout handles clicks in the base class.
        if (modeSetting == null) {
            super.mouseClicked(mouseX, mouseY, mouseButton);
            return;
        }
        float offset = 0;
        float offsetY = 0;
        int i = 0;
        float size = width;
        for(Entry mode : entries) {
            float preOffset = size + Fonts.fonts[14].getWidth(mode.name) + 3;
            if (preOffset > width - 20) {
                break;
            }else {
                size+= Fonts.fonts[14].getWidth(mode.name) + 3;
            }
        }
        for(Entry mode : entries) {
            float preOff = offset + Fonts.fonts[14].getWidth(mode.name) + 3;
            if(preOff > size) {
                offset = 0;
                offsetY += 11;
            }
            // Uses the boxes from the last render and passes the entry's index to select; any
            // mouse button counts.
            if(isHovered(mouseX, mouseY, mode.x, mode.y, mode.width, mode.height)) {
                modeSetting.
                        select(i);
            }
            offset += Fonts.fonts[14].getWidth(mode.name) + 5;
            i++;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {

    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {

    }

    @Override
    public void charTyped(char codePoint, int modifiers) {

    }

    /**
     * Per-value chip state: the constructor keeps only the name, so the box and highlight progress
     * stay 0 until render fills them.
     */
    class Entry {
        public float animation = 0;
        public float x, y, width, height;
        public String name;

        public Entry(String name, float x, float y, float width, float height) {
            this.name = name;
        }
    }
}
