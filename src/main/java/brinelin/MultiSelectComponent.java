/*
 * Draws a multi-choice setting as a header with a selected-count label and a wrapping row of
 * clickable option chips, and toggles options on click. The render method lays out each Entry and
 * stores its position and size, and mouseClicked hit-tests against those stored bounds, so clicks
 * only land on chips placed by an earlier render. Entries follow the order of the setting's
 * options, so the loop index i is the option index passed to isOptionEnabled and setSelected.
 */
package brinelin;

import static brinelin.ColorUtils.rgba;
import static brinelin.RenderUtils.*;
import static brinelin.ColorUtils.withAlpha;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector4i;

public class MultiSelectComponent extends Component {
    public MultiSetting multiSetting;
    public Module module;
    /**
     * One Entry per option, built once in the constructor.
     */
    ArrayList<Entry> entries = new ArrayList<>();

    public MultiSelectComponent(Module m, MultiSetting drawn) {
        super();
        this.module = m;
        this.multiSetting = drawn;
        this.setting = drawn;
        // Keeping the option order lets the index i in the render and click loops refer to the
        // same option.
        for(BooleanSetting option : drawn.options) {
            entries.add(new Entry(option, 0, 0, 0, 0));
        }
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        super.render(stack, mouseX, mouseY);
        int offset = 0;
        int lines = 1;
        // Because size starts at width, the first entry already pushes preOffset past width - 10
        // for any non-negative text width, so the loop breaks and size stays equal to width; size
        // is then the row limit used for wrapping.
        float size = width;
        for(Entry mode : entries) {
            float preOffset = size + Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            if (preOffset > width - 10) {
                break;
            }else {
                size+= Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            }
        }
        for(Entry mode : entries) {
            float preOffset = offset + Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            if(preOffset > size) {
                lines++;
                offset = 0;
            }
            offset += Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
        }
        // Adds room for the header row to the height left by super.render.
        height += 8f;
        Fonts.fonts[16].drawString(stack, multiSetting.getName(), x + 4, y+8, Colors.textColor);
        List<BooleanSetting> opt = multiSetting.options;
        // Counts options whose value is true, so 2 of 5 selected gives "2 из 5".
        var count = multiSetting.options.stream().filter(BooleanSetting::getValue).toList().size() + " из " + multiSetting.options.size();
        // Right-aligns the count label 2 pixels in from the component's right edge.
        Fonts.fonts[16].drawString(stack, count, x + (width - Fonts.fonts[16].getWidth(count) - 2), y + 8, Colors.textColor);
        offset = 0;
        float offsetY = 0;
        int i = 0;
        Vector4i color = new Vector4i(withAlpha(Client.
                themeManager.getTheme().colors[0], 100),
                withAlpha(Client.themeManager.
                        getTheme().colors[0], 100),
                withAlpha(Client.themeManager.
                        getTheme().colors[1], 100),
                withAlpha(Client.themeManager.
                        getTheme().colors[1], 100));
        var radius = new Vector4i(3);
        // A chip drops to a new row 12 pixels lower when its width plus 3 would pass size; the
        // advance below adds width plus 5, leaving a gap between chips.
        for(Entry mode : entries) {
            // wrap onto a new row once the entry no longer fits
            float preOff = offset + Fonts.fonts[15].getWidth(mode.option.getName()) + 3;
            if(preOff > size) {
                offset = 0;
                offsetY +=12;
            }
            // Eases animation toward 1 for a selected option and toward 0 otherwise; the
            // background alpha is 100 times this value, so 0.5 gives alpha 50.
            mode.animation = MathUtil.animate(mode.animation, multiSetting.
                    isOptionEnabled(i) ? 1 : 0, 5);
            // These bounds are what mouseClicked hit-tests, so they must be set before a click is
            // handled.
            mode.x = x + 4 + offset;
            mode.y = y + 18 + offsetY;
            mode.width = Fonts.fonts[15].getWidth(mode.option.getName()) + 3;
            mode.height = Fonts.fonts[15].getHeight() + 1.5f;
            // The background gradient runs from theme color 0 to theme color 1 and fades with the
            // selection animation.
            renderer.drawCornerGradient(mode.x,
                    mode.y, mode.width, mode.height, new CornerRadius(4f, 4f, 4f,
                            4f), new Vector4i(withAlpha(Client.
                            themeManager.getTheme().colors[0], (int) (100*mode.animation)),
                    withAlpha(Client.themeManager.
                            getTheme().colors[0], (int) (100*mode.animation)),
                    withAlpha(Client.themeManager.
                            getTheme().colors[1], (int) (100*mode.animation)),
                    withAlpha(Client.themeManager.
                            getTheme().colors[1], (int) (100*mode.animation))));

            // Selected chips get white text over the tinted background, and the others use the
            // normal text color.
            if(multiSetting.
                    isOptionEnabled(i)){

                Fonts.fonts[15].drawString(stack, mode.option.getName(), mode.x + 2, mode.y + 3, rgba(255, 255, 255, 255));
            } else {
                Fonts.fonts[15].drawString(stack, mode.option.getName(), mode.x + 2, mode.y + 3, Colors.textColor);
            }
            offset += Fonts.fonts[15].getWidth(mode.option.getName()) + 5;
            i++;
        }
        // Grows the height by 12 for each wrapped row, pushing anything laid out below further
        // down.
        height += offsetY;
    }

    /**
     * Toggles each option whose last-rendered chip contains the mouse; mouseButton is not checked,
     * so any button toggles.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        int offset = 0;
        float offsetY = 0;
        int lines = 1;
        float size = width - 10;
        for(Entry mode : entries) {
            float preOffset = size + Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            if (preOffset > width - 20) {
                break;
            }else {
                size+= Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            }
        }
        for(Entry mode : entries) {
            float preOffset = offset + Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            if(preOffset > size) {
                lines++;
                offset = 0;
            }
            offset += Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
        }
        offset = 0;
        offsetY = 0;
        int i = 0;
        for(Entry mode : entries) {
            float preOff = offset + Fonts.fonts[14].getWidth(mode.option.getName()) + 3;
            if(preOff > size) {
                offset = 0;
                offsetY +=12;
            }
            // The hit test uses the bounds from the last render, not the offsets computed in this
            // loop.
            if(isHovered(mouseX, mouseY, mode.x, mode.y, mode.width, mode.height)) {
                multiSetting.
                        setSelected(i, ! multiSetting.
                                isOptionEnabled(i));
            }
            offset += Fonts.fonts[14].getWidth(mode.option.getName()) + 5;
            i++;
        }
    }

    /**
     * Releases, keys and typed characters have no effect on this component.
     */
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
     * Per-option chip state: the option, its fade value, and screen bounds that each render
     * rewrites.
     */
    class Entry {
        public float animation = 0;
        public float x, y, width, height;
        public BooleanSetting option;

        /**
         * Only the option is stored, so the bounds stay at zero until the first render fills them
         * in.
         */
        public Entry(BooleanSetting name, float x, float y, float width, float height) {
            this.option = name;
        }
    }
}
