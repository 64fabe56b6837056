package brinelin;

import java.util.HashMap;
import java.util.Map;

import org.joml.Vector4d;
import org.joml.Vector4i;
import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "ItemESP", category = Category.Render, description = "Отображает предметы через стены")
public class ItemESP extends Module {
    public MultiSetting elements = new MultiSetting("Элементы предметов", new BooleanSetting("Боксы", false), new BooleanSetting("Имена", true));

    public ItemESP() {
        addSetting(elements);
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof RenderEvent render) {
            if (render.isPre()) {
                this.collectItems(render.partialTicks);
            }

            if (render.isPost()) {
                mc.glState.pushState(2);
                this.drawItems(render.matrixStack);
                mc.glState.popState();
            }
        }

    }

    public HashMap<Vector4d, ItemEntity> itemPositions = new HashMap<>();

    private void collectItems(float partialTicks) {
        this.itemPositions.clear();

        for (Entity entity : mc.world.getAllEntities()) {
            if (ProjectionUtil.isValidEntity(entity) && entity instanceof ItemEntity item) {
                Vector4d position = ProjectionUtil.getBounds(item, partialTicks);
                if (position != null) {
                    this.itemPositions.put(position, item);
                }
            }
        }

    }

    private void drawItems(MatrixStack stack) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int back = ColorUtils.rgba(0, 0, 0, 128);
        Theme current = Client.themeManager.getTheme();
        Vector4i colors = new Vector4i(current.getColor(0), current.getColor(90), current.getColor(180), current.getColor(270));

        for (Map.Entry<Vector4d, ItemEntity> entry : this.itemPositions.entrySet()) {
            Vector4d position = entry.getKey();
            ItemEntity item = entry.getValue();
            if (position != null) {
                double x = position.x;
                double y = position.y;
                double endX = position.z;
                double endY = position.w;
                if (this.elements.isOptionEnabled(0)) {
                    RenderUtils.draw.rect(x - 0.5, y - 0.5, endX + 1.0, y + 1.0, back);
                    RenderUtils.draw.rect(x - 0.5, endY - 0.5, endX + 1.0, endY + 1.0, back);
                    RenderUtils.draw.rect(x - 0.5, y + 1.0, x + 1.0, endY - 0.5, back);
                    RenderUtils.draw.rect(endX - 0.5, y + 1.0, endX + 1.0, endY - 0.5, back);
                    float size = 1.0F;
                    RenderUtils.draw.gradientH(x, y, endX, y + 0.5F * size, colors.y, colors.x);
                    RenderUtils.draw.gradientH(x, endY, endX, endY + 0.5F * size, colors.w, colors.z);
                    RenderUtils.draw.gradientV(x, y, x + 0.5F * size, endY + 0.5F * size, colors.w, colors.y);
                    RenderUtils.draw.gradientV(endX, y, endX + 0.5F * size, endY + 0.5F * size, colors.z, colors.x);
                }

                if (this.elements.isOptionEnabled(1)) {
                    String tag = item.getItemStack().getDisplayName().getString() + (item.getItemStack().getCount() < 1 ? "" : " x" + item.getItemStack().getCount());
                    mc.fontRenderer.drawText(stack, new StringTextComponent(tag), (float)(x + (endX - x) / 2.0 - mc.fontRenderer.getStringWidth(tag) / 2), (float)y - 16.0F, -1);
                    if (ClientSettings.showTimer.getValue()) {
                        double time = Math.max(3 - Math.round((System.currentTimeMillis() - item.getSpawnTime()) / 1000.0F), 0);
                        String timer = "" + time;
                        mc.fontRenderer.drawText(stack, new StringTextComponent(timer), (float)(x + (endX - x) / 2.0 - mc.fontRenderer.getStringWidth(timer) / 2), (float)y - 30.0F, -1);
                        if (time == 0.0) {
                            RenderUtils.draw.rect(x, y, endX + 1.0, endY, Colors.primary.getRGB());
                        }
                    }
                }
            }
        }

    }
}
