package brinelin;

import static brinelin.ColorUtil.rgba;
import static brinelin.RenderUtil.*;

import java.util.ArrayList;

import org.joml.Vector4i;

/**
 * Draws a mode setting as wrapping chips, one per value, with the chip whose name equals the
 * current value highlighted.
 */
public class ModeComponent extends Component {
    public ModeSetting modeSetting;
    public Module module;
    /**
     * Built in the order of drawn.values, so an entry's index is the index passed to select.
     */
    ArrayList<Entry> entries = new ArrayList<>();

    public ModeComponent(Module m, ModeSetting drawn) {
        super();
        this.module = m;
        this.modeSetting = drawn;
        this.setting = drawn;
        for(String value : drawn.values) {
            // Bounds start at 0 and only render fills them in, so no click can hit before the
            // first frame.
            entries.add(new Entry(value, 0, 0, 0, 0));
        }
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        super.render(stack, mouseX, mouseY);
        int offset = 0;
        int lines = 1;
        float size = width;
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
        // Height grows here and again by offsetY below, so each extra row adds 12.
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
            if(preOff > size) {
                offset = 0;
                offsetY +=12;
            }
            // Matching is by name, so if two values share a name, both chips fade in together. The
            // alpha is 100 times this value, e.g. 0.5 gives 50.
            mode.animation = AnimationUtil.animate(mode.animation, modeSetting.
                    getValue().equals(mode.name) ? 1 : 0, 5);
            // Rows are 18 below the top and 12 apart. A chip advances by its text width plus 5,
            // while its box is text width plus 3, leaving a 2 px gap.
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

            if(modeSetting.
                    getValue().equals(mode.name)){

                Fonts.fonts[15].drawString(stack, mode.name, mode.x + 2, mode.y + 3, rgba(255, 255, 255, 255));
            } else {
                Fonts.fonts[15].drawString(stack, mode.name, mode.x + 2, mode.y + 3, Colors.textColor);
            }
            offset += Fonts.fonts[15].getWidth(mode.name) + 5;
            i++;
        }
        height += offsetY;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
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
            // The hit test uses the bounds stored by the last render, and any mouse button selects
            // this index.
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

    class Entry {
        public float animation = 0;
        public float x, y, width, height;
        public String name;

        public Entry(String name, float x, float y, float width, float height) {
            this.name = name;
        }
    }
}
