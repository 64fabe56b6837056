/*
 * Shows a shulker box's contents on one centred background texture. render draws the screen
 * background, then the container, then tooltips for the hovered item.
 */
package brinelin;

public class ShulkerBoxScreen extends ContainerScreen<Container> {
   private static final Texture SHULKER_BOX_TEXTURE = new Texture("textures/gui/container/shulker_box.png");

   public ShulkerBoxScreen(Container screenContainer, PlayerInventory inv, ITextComponent titleIn) {
      super(screenContainer, inv, titleIn);
      // The panel is one pixel taller than the superclass default, which moves the centring and
      // enlarges the drawn texture region by one row.
      this.ySize++;
   }

   /**
    * Draws the screen and all the components in it
    */
   public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.renderBackground(matrixStack);
      super.render(matrixStack, mouseX, mouseY, partialTicks);
      this.renderHoveredTooltip(matrixStack, mouseX, mouseY);
   }

   /**
    * Draws the background layer of this container (behind the items).
    */
   protected void drawBackground(MatrixStack matrixStack, float partialTicks, int x, int y) {
      RenderSystem.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.getTextureManager().bindTexture(SHULKER_BOX_TEXTURE);
      // Integer division rounds down. For example, a 401-wide screen and a 176-wide panel give
      // (401-176)/2 = 112.
      int i = (this.width - this.xSize) / 2;
      int j = (this.height - this.ySize) / 2;
      this.drawTexture(matrixStack, i, j, 0, 0, this.xSize, this.ySize);
   }
}
