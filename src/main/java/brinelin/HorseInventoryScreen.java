/*
 * Shows a horse's inventory: a centred background texture, extra panels that depend on whether the
 * horse has a chest, a saddle or armour, and a preview of the horse that turns toward the cursor.
 * render stores the cursor before calling super.render, and drawBackground uses those stored
 * values to aim the horse.
 */
package brinelin;

public class HorseInventoryScreen extends ContainerScreen<HorseContainer> {
   private static final Texture HORSE_INVENTORY_TEXTURE = new Texture("textures/gui/container/horse.png");
   private final AbstractHorseEntity horse;
   private float lastMouseX;
   private float lastMouseY;

   public HorseInventoryScreen(HorseContainer container, PlayerInventory playerInventory, AbstractHorseEntity horse) {
      super(container, playerInventory, horse.getDisplayName());
      this.horse = horse;
      this.hasRecipeBook = false;
   }

   /**
    * Draws the background layer of this container (behind the items).
    */
   protected void drawBackground(MatrixStack matrixStack, float partialTicks, int x, int y) {
      RenderSystem.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.getTextureManager().bindTexture(HORSE_INVENTORY_TEXTURE);
      // Centres the panel. For example, a 400-wide screen and a 176-wide panel give i = 112.
      int i = (this.width - this.xSize) / 2;
      int j = (this.height - this.ySize) / 2;
      this.drawTexture(matrixStack, i, j, 0, 0, this.xSize, this.ySize);
      if (this.horse instanceof ChestedHorse) {
         ChestedHorse abstractchestedhorseentity = (ChestedHorse)this.horse;
         if (abstractchestedhorseentity.hasChest()) {
            // The chest panel is 18 pixels per column and 54 tall, taken from just below the main
            // texture. Five columns draw 90 pixels.
            this.drawTexture(matrixStack, i + 79, j + 17, 0, this.ySize, abstractchestedhorseentity.getChestColumns() * 18, 54);
         }
      }

      if (this.horse.hasSaddle()) {
         // The saddle cell is drawn at j+17, one 18-pixel slot above the armour cell.
         this.drawTexture(matrixStack, i + 7, j + 35 - 18, 18, this.ySize + 54, 18, 18);
      }

      if (this.horse.hasArmor()) {
         // Llamas use the armour cell at u=36, other horses the one at u=0.
         if (this.horse instanceof LlamaEntity) {
            this.drawTexture(matrixStack, i + 7, j + 35, 36, this.ySize + 54, 18, 18);
         } else {
            this.drawTexture(matrixStack, i + 7, j + 35, 0, this.ySize + 54, 18, 18);
         }
      }

      // Drawn at scale 17 at (51,60). The vertical reference stays at j+25, 35 pixels above the
      // horse, matching the crafting screen's value.
      CraftingScreen.drawEntity(i + 51, j + 60, 17, (float)(i + 51) - this.lastMouseX, (float)((j + 75) - 50) - this.lastMouseY, this.horse);
   }

   /**
    * Draws the screen and all the components in it
    */
   public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.renderBackground(matrixStack);
      this.lastMouseX = (float)mouseX;
      this.lastMouseY = (float)mouseY;
      super.render(matrixStack, mouseX, mouseY, partialTicks);
      this.renderHoveredTooltip(matrixStack, mouseX, mouseY);
   }
}
