/*
 * Draws one selectable style row as a rounded box with the style's name and a small gradient
 * swatch on the right, and reacts to clicks on it. render eases the public animation value toward
 * 1 when the row's style is the one ____125127113124____.____121_____15.____121_____5() returns,
 * 0.7 when hovered and 0 otherwise, and uses it to fade the swatch. onClick either toggles the two
 * ____125112127125____ objects for a style named "Свой" on right-click or passes the style to
 * ____125127113124____.____121_____15.____121_____4. The x, y, width and height fields are read by
 * both methods.
 */
package brinelin;

import java.awt.Color;

import org.joml.Vector4i;

public class ColorComponent {
    /**
     * Row box in screen units; every draw call and both hover tests in this class read it.
     */
    public float x, y, width, height;
    public ____125126126123____ style;

    public ColorComponent(____125126126123____ style) {
        this.style = style;
    }


    public void render(____123112127____ stack, int mouseX, int mouseY) {
        // Changes the field itself, so the hover tests in onClick also see the row 5 lower.
        y += 5;
            // The selected check is tested before hover, so a selected row stays at full value
            // even when hovered; speed is 5.
            animation =  ____124121112120____.____125_____2(animation, ____125127113124____.____121_____15.____121_____5() == style ? 1f : ____124121126123____.____121_____4(mouseX, mouseY, x, y, width, height) ? .7f : 0, 5);
        ____124121126123____.____125____.____121_____29(x, y, width, height, new ____122124112123____(5, 5, 5, 5), new Vector4i(____125112127125____.____123112122122_____2, ____125112127125____.____123112122122_____2, ____125112127125____.____123112122122_____2, ____125112127125____.____123112122122_____2));
        Vector4i colors;
        // The first two array entries become the top and bottom colour pairs; a null or one-entry
        // array gives -1 for all four corners.
        if (style.____123112113_____2 != null && style.____123112113_____2.length > 1) {
            colors = new Vector4i(style.____123112113_____2[0], style.____123112113_____2[0], style.____123112113_____2[1], style.____123112113_____2[1]);
        } else {
            colors = new Vector4i(-1, -1, -1, -1);
        }
        // A style named "Разно цветный" (any case) takes its corner colours from ____113122_____2
        // at 0 for the top and 90 for the bottom instead.
        if (style.____121_____3.equalsIgnoreCase("Разно цветный")) {
            colors =  new Vector4i(style.____113122_____2(0),style.____113122_____2(0),style.____113122_____2(90),style.____113122_____2(90));
        }
        float off = 0;
        for (String ss : style.____121_____3.split(" ")) {
            ____124121122127____.____121_____3[13].____121_____7(stack, ss, x + 7, y + 4 + off, ____125112127125____.____123112122123_____2);
            off += 10;
        }
        Vector4i finalColors = colors;
        ____124121127112____.____122_____2(() -> {

        });
        // The swatch sits 25 in from the right edge, 20 by 10, with every corner's alpha set to
        // 255 × animation (178 when only hovered); the next line draws the same shape with the
        // colours passed as they come.
        ____124121126123____.____125____.____121_____9(x + width - 25, y + 5, 20, 10, 10, ____124121126123____.____127127_____2(____124121126121____.____120_____4(5, 0, colors.x, colors.y, colors.z, colors.w), (int)(255 * animation)), ____124121126123____.____127127_____2(____124121126121____.____120_____4(5, 0, colors.x, colors.y, colors.z, colors.w), (int)(255 * animation)), ____124121126123____.____127127_____2(____124121126121____.____120_____4(5, 45, colors.x, colors.y, colors.z, colors.w), (int)(255 * animation)), ____124121126123____.____127127_____2(____124121126121____.____120_____4(5, 45, colors.x, colors.y, colors.z, colors.w), (int)(255 * animation)));
        ____124121126123____.____125____.____121_____29(x + width - 25, y + 5, 20, 10, new ____122124112123____(5, 5, 5, 5), new Vector4i(____124121126121____.____120_____4(5, 0, colors.x, colors.y, colors.z, colors.w), ____124121126121____.____120_____4(5, 0, colors.x, colors.y, colors.z, colors.w), ____124121126121____.____120_____4(5, 45, colors.x, colors.y, colors.z, colors.w), ____124121126121____.____120_____4(5, 45, colors.x, colors.y, colors.z, colors.w)));

        // For "Свой" both array entries are overwritten every frame from the two
        // ____125112127125____ objects, so the array needs at least two slots.
        if (style.____121_____3.equalsIgnoreCase("Свой")) {
            style.____123112113_____2[0] =  ____125112127125____.____121_____5.____127123_____2();
            style.____123112113_____2[1] =  ____125112127125____.____120_____5.____127123_____2();
        }
    }
    ____125112127124____ defaultValue = new ____125112127124____(new Color(255, 100, 100), new ____122124112123____(5, 100, 100, 100));
    public boolean expanded = false;
    public float animation;

        public void onClick(int mouseX, int mouseY, int button) {

            // A right-click inside a "Свой" row reverses both animations (backwards if the shared
            // flag was set, forwards if not), places them 20 and 120 right of the row, then flips
            // the flag; the return keeps the click from also reaching ____121_____4.
            if (style.____121_____3.equalsIgnoreCase("Свой") && ____124121126123____.____121_____4(mouseX, mouseY, x, y, width, height) && button == 1) {
                ____125112127125____.____121_____5.____121_____3.____121_____5( ____125127113124____.____121_____10.____120122112121_____2 ? ____124121123126____.BACKWARDS : ____124121123126____.FORWARDS);
                ____125112127125____.____120_____5.____121_____3.____121_____5( ____125127113124____.____121_____10.____120122112121_____2 ? ____124121123126____.BACKWARDS : ____124121123126____.FORWARDS);
                ____125112127125____.____121_____5.____125_____2.x = x + width + 20;
                ____125112127125____.____120_____5.____125_____2.x = x + width + 120;
                ____125127113124____.____121_____10.____120122112121_____2 = ! ____125127113124____.____121_____10.____120122112121_____2;

                return;
            }

            // Any other click inside the row, with any button, hands this style to
            // ____125127113124____.____121_____15.____121_____4.
            if (____124121126123____.____121_____4(mouseX, mouseY, x, y, width, height))  ____125127113124____.____121_____15.____121_____4(style);

        }
}
