package brinelin;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class ItemFilterScreen extends Screen {
    public ItemFilterScreen(ITextComponent titleIn) {
        super(titleIn);

        // The cells are static: built on the first opening, kept with their selections after.
        if (slots.isEmpty())
        for (Field field : ItemRegistry.class.getFields()) {
            try {
                Item item = (Item) field.get(ItemRegistry.class);
                slots.add(new ItemSlot(item, false));
            } catch (Exception e) {
            }
        }
    }

    public static ArrayList<ItemFilter> filterPool = new ArrayList<>(List.of());
    public static ArrayList<ItemSlot> slots = new ArrayList<>();

    float arrowAnim = 0;

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {

        if (RenderUtils.isHovered(mouseX, mouseY, x + width - 15, y + 5, Fonts.icons[20].getWidth("C"), Fonts.icons[20].getHeight())) {
            expanded = !expanded;
        }

        for (ItemFilter item : ItemFilterManager.filters) {
            item.mouseClicked(mouseX, mouseY, button);
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x - 200, y, 200, height)) {
            for (ItemSlot item : slots) {

                if (item.item instanceof BlockItem) continue;
                if (onlySelected && !item.selected) continue;

                if (editingSearch && !searchInput.isEmpty() && !Translations.translate(item.item.getTranslationKey()).toLowerCase().contains(searchInput))
                    continue;

                item.mouseClicked(mouseX, mouseY, button);
            }
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x + width / 2 - 45, y - 15, 90, 13)) {
            ItemFilterManager.showAll = !ItemFilterManager.showAll;
        }


        if (RenderUtils.isHovered(mouseX, mouseY, x + width + 6, y + 10, width - 6, 10)) {
            editingName = !editingName;
            editingPrice = false;
            editingSearch = false;
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x + width + 6, y + 23, width - 6, 10)) {
            editingName = false;
            editingPrice = !editingPrice;
            editingSearch = false;
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x - 75, y - 15, 70, 13)) {
            editingName = false;
            editingPrice = false;
            editingSearch = !editingSearch;
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x + width + 6 + width / 2, y + 49, width / 2 - 4, 10)) {
            if (selected != null) {
                ItemFilterManager.markRemoved(selected);
                selected = null;
            }
        }


        if (RenderUtils.isHovered(mouseX, mouseY, x - 75, y - 28, 70, 10)) {
            onlySelected = !onlySelected;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        String buffer = Minecraft.instance.keyboard.getClipboard();

        boolean isShiftPressed = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
        boolean isControlPressed = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
        boolean isUpperCase = isShiftPressed || (modifiers & GLFW.GLFW_MOD_CAPS_LOCK) != 0;

        switch(keyCode) {
            case GLFW.GLFW_KEY_SPACE:
                if (editingName) this.nameInput = this.nameInput + " ";
                if (editingPrice) this.priceInput = this.priceInput + " ";
                if (editingSearch) this.searchInput = this.searchInput + " ";
                break;
            case GLFW.GLFW_KEY_ENTER:
                this.editingName = false;
                this.editingPrice = false;
                break;
            case GLFW.GLFW_KEY_BACKSPACE:
                if (!this.nameInput.isEmpty() && editingName)
                    this.nameInput = this.nameInput.substring(0, this.nameInput.length() - 1);
                if (!this.priceInput.isEmpty() && editingPrice)
                    this.priceInput = this.priceInput.substring(0, this.priceInput.length() - 1);
                if (!this.searchInput.isEmpty() && editingSearch)
                    this.searchInput = this.searchInput.substring(0, this.searchInput.length() - 1);
                break;
            default:
                String keyName = GLFW.glfwGetKeyName(keyCode, scanCode);
                // Ctrl+V and Ctrl+M paste below, so their letter is not typed.
                if (keyName != null && !(isControlPressed && (keyCode == GLFW.GLFW_KEY_V || keyCode == GLFW.GLFW_KEY_M))) {
                    if (isUpperCase && Character.isLetter(keyName.charAt(0))) {
                        keyName = keyName.toUpperCase();
                    } else {
                        keyName = keyName.toLowerCase();
                    }

                    if (isUpperCase && !Character.isLetterOrDigit(keyName.charAt(0)) && keyName.length() == 1)
                        keyName = GLFW.glfwGetKeyName(keyCode, scanCode + 'A' - 'Z');

                    if (isShiftPressed) {
                        if (keyName.equals(";")) {
                            keyName = ":";
                        } else if (keyName.equals("'")) {
                            keyName = "\"";
                        } else if (keyName.equals(",")) {
                            keyName = "<";
                        } else if (keyName.equals(".")) {
                            keyName = ">";
                        } else if (keyName.equals("/")) {
                            keyName = "?";
                        } else if (keyName.equals("\\")) {
                            keyName = "|";
                        } else if (keyName.equals("1")) {
                            keyName = "!";
                        } else if (keyName.equals("2")) {
                            keyName = "@";
                        } else if (keyName.equals("3")) {
                            keyName = "#";
                        } else if (keyName.equals("4")) {
                            keyName = "$";
                        } else if (keyName.equals("5")) {
                            keyName = "%";
                        } else if (keyName.equals("6")) {
                            keyName = "^";
                        } else if (keyName.equals("7")) {
                            keyName = "&";
                        } else if (keyName.equals("8")) {
                            keyName = "*";
                        } else if (keyName.equals("9")) {
                            keyName = "(";
                        } else if (keyName.equals("0")) {
                            keyName = ")";
                        } else if (keyName.equals("-")) {
                            keyName = "_";
                        }
                    }

                    if (editingName) this.nameInput = this.nameInput + keyName;
                    if (editingPrice) this.priceInput = this.priceInput + keyName;
                    if (editingSearch) this.searchInput = this.searchInput + keyName;
                }

        }


        if (keyCode == GLFW.GLFW_KEY_V || keyCode == GLFW.GLFW_KEY_M) {
            if (isControlPressed) {
                ArrayList<String> textToPaste = new ArrayList<String>();


                for (char c : buffer.toCharArray()) {
                    if (c != ' ') {
                        textToPaste.add(String.valueOf(c));
                    }
                }

                if (editingName) this.nameInput = this.nameInput + String.join("", textToPaste);
                if (editingPrice) this.priceInput = this.priceInput + String.join("", textToPaste);

            }
        }


        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        scrollTarget += delta * 10;

        return super.mouseScrolled(mouseX, mouseY, delta);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {

        return super.charTyped(codePoint, modifiers);
    }

    float height;
    float x = 0, y = 0;

    float width;

    ItemFilter selected = null;

    public String nameInput = "";
    public String priceInput = "";
    public String searchInput = "";

    boolean expanded = false;
    boolean onlySelected = false;
    boolean editingName = false;
    boolean editingPrice = false;
    boolean editingSearch = false;

    float expandAnim = 0;

    float scrollOffset, scrollTarget;

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft.instance.glState.pushState(2);

        ItemFilterManager.filters.removeIf(i -> i.removed);

        scrollOffset = Animations.animate(scrollOffset, scrollTarget, 15);


        this.width = 130;
        this.height = 200;

        this.x = Minecraft.instance.getMainWindow().getScaledWidth() / 2f - width / 2f;
        this.y = Minecraft.instance.getMainWindow().getScaledHeight() / 2f - height / 2f;

        int color;

        if (GuiColors.darkMode) color = new Color(20, 20, 20).getRGB();
        else color = new Color(245, 245, 245).getRGB();

        CornerRadius vec = new CornerRadius(6);

        //Первый прямоугольник
        RenderUtils.draw.roundedRect(x, y, width + 15, height, vec, 200);


        if (RenderUtils.isHovered(mouseX, mouseY, x + width - 15, y + 5, Fonts.icons[20].getWidth("C"), Fonts.icons[20].getHeight())) {
            arrowAnim = Animations.animate(arrowAnim, 1, 5);
        } else {
            arrowAnim = Animations.animate(arrowAnim, 0, 5);
        }

        GL11.glPushMatrix();
        GL11.glTranslatef((x + width - 15) + (Fonts.icons[20].getWidth("C") / 2f), (y + 5) + (Fonts.icons[20].getHeight() / 4.4f), 0);
        GL11.glRotatef(90 * arrowAnim, 0, 0, 1);
        GL11.glTranslatef(-(x + width - 15) - (Fonts.icons[20].getWidth("C") / 2f), -(y + 5) - (Fonts.icons[20].getHeight() / 4.4f), 0);
        Fonts.icons[20].drawString(matrixStack, "C", x + width - 15, y + 5, -1);
        GL11.glPopMatrix();


        Fonts.medium[17].drawCentered(matrixStack, "Автобай хачей", x + width / 2f, y + 5, GuiColors.textColor);

        float offY = 0f;
        float offX = 0f;
        float contentHeight = 0f;

        for (ItemFilter item : ItemFilterManager.filters) {
            item.y = offY + this.y + 20;
            item.x = this.x + 5;
            item.height = 18;
            item.width = this.width;
            item.render(matrixStack, mouseX, mouseY);
            offY += 20;
        }

        expandAnim = Animations.animate(expandAnim, expanded ? 1 : 0, 10);

        GL11.glPushMatrix();

        String additionalText = "";

        boolean added = false;


        offY = 0f;
        offX = 0f;
        contentHeight = 0f;

        RenderUtils.draw.roundedRect(x + width / 2 - 45, y - 15, 90, 13, vec, 200);
        Fonts.medium[17].drawString(matrixStack, "Покупать все", x + width / 2 - 40, y - 11, GuiColors.textColor);

        RenderUtils.draw.drawHueBar(x + width / 2 + 30, y - 8, 0, 361, 4, 1, true, ItemFilterManager.showAll ? Colors.primary.getRGB() : Colors.secondary.getRGB());

        RenderUtils.draw.roundedRect(x - 75, y - 15, 70, 13, vec, 200);
        RenderUtils.draw.roundedRect(x - 75, y - 28, 70, 13, vec, 200);
        Fonts.small[12].drawCentered(matrixStack, onlySelected ? "Только выбранное" : "Все", x - 40, y - 23, GuiColors.textColor);
        Fonts.small[12].drawString(matrixStack, searchInput.isEmpty() && !editingSearch ? "Поиск" : searchInput + (editingSearch ? ((System.currentTimeMillis() % 1000) > 500 ? "_" : "") : ""), x - 72, y - 10, GuiColors.textColor);

        //Второй прямоугольник

        RenderUtils.draw.roundedRect(x - 200, y, 200, height, vec, 200);

        Stencil.begin();
        RenderUtils.draw.roundedRect(x - 200, y, 200, height, vec, 200);
        Stencil.setMode(1);

        int xoff = 0;
        int lines = 0;

        for (ItemSlot slot : slots) {
            if (slot.item instanceof BlockItem) continue;
            if (onlySelected && !slot.selected) continue;

            if (editingSearch && !searchInput.isEmpty() && !Translations.translate(slot.item.getTranslationKey()).toLowerCase().contains(searchInput)) continue;

            Item item = slot.item;

            GL11.glColor4f(1f, 1f, 1f, 1f);
            slot.width = 24;
            slot.height = 24;
            slot.x = x - 195 + xoff * slot.width;
            slot.y = y + lines * slot.height + scrollOffset;

            xoff++;

            if (slot.y < y + height && slot.y + slot.height > y) slot.drawTooltip(mouseX, mouseY);

            if (xoff * slot.width > 180) {
                xoff = 0;
                lines++;
            }

            contentHeight += slot.height + 1;
        }

        Stencil.end();


        GL11.glPopMatrix();

        float max = slots.size() * 20;

        if (max < height - 6) {
            scrollTarget = 0;
        } else {
            scrollTarget = MathUtil.clamp(scrollTarget, -(max - (height - 16)), 5);
        }
        Minecraft.instance.glState.popState();
    }

    @Override
    public boolean isPauseGame() {
        return false;
    }
}
