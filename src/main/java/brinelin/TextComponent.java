/*
 * Draws a labelled text-entry setting and edits its value from the keyboard while listening is on.
 * A click inside the left half of the row toggles listening and a click elsewhere turns it off.
 * While listening, ____120_____3 appends typed characters, ____123112_____2 handles backspace,
 * enter and paste, and ____120113_____2 shows a blinking underscore. Each draw also filters the
 * stored value to digits or ASCII letters according to setting.____121_____6(), so characters
 * typed between frames can be removed on the next draw.
 */
package brinelin;

import java.awt.Color;
import java.util.ArrayList;

import org.lwjgl.glfw.GLFW;

public class TextComponent extends ____125112126123____ {
    public ____125112126120____ module;
    public ____125112124120____ setting;
    public boolean listening;
    public float extraValue;
    public TextComponent(____125112126120____ object, ____125112124120____ set) {
        module=object;
        setting = set;
        ____121_____3 = set;
    }

    @Override
    public void ____120113_____2(____123112127____ stack, int mouseX, int mouseY) {
        super.____120113_____2(stack, mouseX, mouseY);
        // Changes the fields themselves, so each call grows the box by 5 and moves it up by 5.
        height += 5;
        y -= 5;
        // Grey used for the placeholder text.
        int c2 = new Color(155,155,155).getRGB();
        int c3 = ____125112127125____.____120122112122_____2 ? new Color(20,20,20).getRGB() : new Color(245,245,245).getRGB();
        float w = Math.max(____124121122127____.____125_____2[15].____125_____3(setting.value + "5"), ____124121122127____.____125_____2[15].____125_____3(setting.____113123125_____2) + 5);
        float addWidth = listening ? 16 : 10;
        // The stored value is filtered on every draw: "a1b2" becomes "12" under ONLY_NUMBERS and
        // "ab" under ONLY_LETTERS.
        switch (setting.____121_____6()) {
            case ONLY_NUMBERS:
                setting.value  =setting.value.replaceAll("[^0-9]", "");
                break;
            case ONLY_LETTERS:
                setting.value = setting.value.replaceAll("[^a-zA-Z]", "");
                break;
            default:
                break;
        }
        ____124121122127____.____125_____2[16].____121_____7(stack, setting.getName(), x + 4, y + height / 2 - 4, ____125112127125____.____123112122123_____2);
        // The placeholder ____113123125_____2 shows only when the value is empty and not
        // listening; otherwise the value is drawn with (width - 6) / 1.5 passed as an extra
        // argument.
        if (setting.value.isEmpty() && !listening) {
            ____124121122127____.____125_____2[15].____121_____7(stack, setting.____113123125_____2, x + 4, y + height / 2 + 6, c2);
        } else {
            // The underscore appears only while the wall-clock millisecond within the second is
            // above 500, so it blinks once per second.
            ____124121126123____.____125____.____121_____3(____124121122127____.____125_____2[15], setting.value + (listening ? System.currentTimeMillis() % 1000L > 500L  ? "_" : "" : ""), (x + 4), (y + height / 2) + 6 , (width - 6) / 1.5f, ____125112127125____.____123112122123_____2);
        }
    }

    @Override
    public void ____122121_____2(int mouseX, int mouseY, int mouseButton) {
        // The hit box starts 7 right and 6 below the corner, covers half the width and is height +
        // 5 tall.
        if (____124121126123____.____121_____4(mouseX, mouseY, x + 7, y + 6, width / 2f, height + 5)) {
            listening = !listening;
        }  else {
            listening= false;
        }
    }

    @Override
    public void ____122120_____2(int mouseX, int mouseY, int mouseButton) {

    }

    @Override
    public void ____125126121_____2() {
        super.____125126121_____2();
        listening = false;
    }

    @Override
    public void ____123112_____2(int keyCode, int scanCode, int modifiers) {
        if (!listening) return;
        // The string read here is used only by the paste branch below, but it is fetched on every
        // key press while listening.
        String buffer =____124121120124____.____127127_____2.____121_____24.____124125_____2();
        boolean isShiftPressed = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
        boolean isControlPressed = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
        // shift or caps lock
        boolean isUpperCase = isShiftPressed || (modifiers & GLFW.GLFW_MOD_CAPS_LOCK) != 0;
        String keyName = null;
        switch (keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE:
                // Drops the last character; an empty value is left unchanged.
                if (!setting.value.isEmpty()) setting.value = setting.value.substring(0,setting.value.length() - 1);
                break;
            case GLFW.GLFW_KEY_ENTER:
                listening = false;
                break;
            case GLFW.GLFW_KEY_SPACE:
                break;
            default:
                keyName = GLFW.glfwGetKeyName(keyCode,scanCode);
                if (keyName != null) {
                    if (isUpperCase && Character.isLetter(keyName.charAt(0))) {
                        keyName  = keyName.toUpperCase();
                    } else {
                        keyName  = keyName .toLowerCase();
                    }
                }
                break;
        }
        // paste the clipboard without its spaces
        if ((keyCode == GLFW.GLFW_KEY_V || keyCode == GLFW.GLFW_KEY_M) && isControlPressed) {
            ArrayList<String> textToPaste = new ArrayList<>();
            char[] chars = buffer.toCharArray();
            for (char character : chars) {
                if (character != ' ') {
                    textToPaste.add(String.valueOf(character));
                }
            }
            setting.value= setting.value + String.join("", textToPaste);
        }
    }

    @Override
    public void ____120_____3(char codePoint, int modifiers) {
        // Each code point is appended only while listening; the enum filtering happens later on
        // draw.
        if (listening) {
            setting.value= setting.value  + Character.toString(codePoint);
        }
    }
}
