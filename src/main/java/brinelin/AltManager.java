package brinelin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account screen: a name field that adds an account, and a card per account (click to play
 * as it, copy its name, remove it). Accounts are kept in accounts.txt.
 */
public class AltManager extends Screen {
    public static final List<Alt> alts = new CopyOnWriteArrayList<>();
    public static final List<Alt> toRemove = new CopyOnWriteArrayList<>();

    private TextField nameField;

    public AltManager() {
        super(new StringTextComponent("Alt Manager"));
    }

    @Override
    protected void init() {
        nameField = addButton(new TextField(font, 10, 10, 150, 20, new StringTextComponent("")));
        addButton(new Button(165, 10, 80, 20, new StringTextComponent("Добавить"), b -> {
            if (nameField.getText().isEmpty()) return;
            alts.add(new Alt(nameField.getText()));
            nameField.setText("");
            AccountFile.save();
        }));
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        int index = 0;
        for (Alt alt : alts) {
            alt.x = 10 + index % 5 * 155;
            alt.y = 40 + index / 5 * 75;
            alt.render(matrixStack);
            index++;
        }
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        for (Alt alt : alts) alt.onClick(mouseX, mouseY, button);
        if (!toRemove.isEmpty()) {
            alts.removeAll(toRemove);
            toRemove.clear();
            AccountFile.save();
        }
        return true;
    }
}
