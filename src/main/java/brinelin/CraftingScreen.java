/*
 * Shows the crafting-container screen with a recipe book beside it, and provides static helpers
 * that draw a living entity turned toward a point, optionally with a coloured cone above it. init
 * builds the recipe book GUI, takes guiLeft from it and adds the toggle button and, unless extras
 * are disabled, a Drop button. render, the mouse handlers and removed each consult that GUI as
 * well as the container. In creative mode, tick and init open the creative screen instead. The
 * entity helpers overwrite the entity's rotation fields only while drawing it and then put the
 * saved values back.
 */
package brinelin;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class CraftingScreen extends ContainerScreen<CraftingContainer> implements RecipeShownListener, RecipeUpdateListener {

   private static final Texture RECIPE_BUTTON = new Texture("textures/gui/recipe_button.png");
   /**
    * Cursor position from the most recent render call. render stores it only after drawing, so
    * drawBackground aims the player model at the previous frame's cursor.
    */
   private float lastMouseX;
   private float lastMouseY;
   private final RecipeBookGui recipeBookGui = new RecipeBookGui();
   /**
    * Set only once init has set up the recipe book. removed checks it so the book's removed is
    * skipped when init went straight to the creative screen.
    */
   private boolean recipeBookInitialized;
   /**
    * True below 379 pixels of width. An open recipe book then covers the container, and hovering
    * and clicks on the container are refused.
    */
   private boolean widthTooNarrow;
   /**
    * Set by the toggle button so that mouseReleased swallows the release following that click
    * instead of passing it to the container.
    */
   private boolean buttonClicked;

   public CraftingScreen(PlayerEntity player) {
      super(player.openContainer, player.inventory, new TranslationTextComponent("container.crafting"));
      this.hasRecipeBook = true;
      // drawForeground draws the title at this x offset.
      this.titleX = 97;
   }

   /**
    * Called every tick to update screen state.
    */
   public void tick() {
      // In creative mode the screen is replaced on every tick, and the recipe book is not ticked.
      if (this.minecraft.playerController.isInCreativeMode()) {
         this.minecraft.displayGuiScreen(new CreativeScreen(this.minecraft.player));
      } else {
         this.recipeBookGui.tick();
      }
   }

   /**
    * Sets up the screen's widgets, or switches to the creative screen in creative mode.
    */
   protected void init() {
	      if (this.minecraft.playerController.isInCreativeMode()) {
	    	  this.minecraft.displayGuiScreen(new CreativeScreen(this.minecraft.player));
	      }else {
		      super.init();
		      // The Drop button is 100 by 20, centred horizontally with its top 125 pixels above
		      // the vertical centre. Its action runs only when a player and a controller both
		      // exist.
		      if (!ClientSettings.disableExtras) {
	    	      addButton(new Button(width / 2 - 50, height / 2 - 125, 100, 20, new StringTextComponent("Drop"), (button) -> {
	   	    		if (mc.player != null && mc.playerController != null) {
	   	    			dropItems();
	   	    		}
	   	    	}));
		      }
		      // Example: at width 378 the flag is true, so isHovering and mouseClicked block the
		      // container whenever the book is visible.
		      this.widthTooNarrow = this.width < 379;
		      // The book must be initialised before updateScreenPosition is called, because
		      // guiLeft is read back from it.
		      this.recipeBookGui.init(this.width, this.height, this.minecraft, this.widthTooNarrow, this.container);
		      this.recipeBookInitialized = true;
		      this.guiLeft = this.recipeBookGui.updateScreenPosition(this.widthTooNarrow, this.width, this.xSize);
		      this.children.add(this.recipeBookGui);
		      this.addListener(this.recipeBookGui);
		      // The toggle sits 104 pixels right of guiLeft and 22 above the vertical centre.
		      // Opening or closing the book moves guiLeft, so the click recomputes it and moves
		      // the button to keep it at that offset.
		      this.addButton(new TextureButton(this.guiLeft + 104, this.height / 2 - 22, 20, 18, 0, 0, 19, RECIPE_BUTTON, (button) -> {
		         this.recipeBookGui.toggleVisibility(this.widthTooNarrow);
		         this.recipeBookGui.reset();
		         this.guiLeft = this.recipeBookGui.updateScreenPosition(this.widthTooNarrow, this.width, this.xSize);
		         ((TextureButton)button).setPosition(this.guiLeft + 104, this.height / 2 - 22);
		         this.buttonClicked = true;
		      }));
	      }
   }

   protected void drawForeground(MatrixStack matrixStack, int x, int y) {
      // Only the title is drawn here, at the position set in the constructor.
      this.font.drawString(matrixStack, this.title, (float)this.titleX, (float)this.titleY, 4210752);
   }

   /**
    * Draws the screen and all the components in it
    */
   public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.renderBackground(matrixStack);
      // recipeHidden is refreshed from the book's visibility on every frame, before anything is
      // drawn.
      this.recipeHidden = !this.recipeBookGui.isVisible();
      // On a narrow screen with the book open, only the background and the book are drawn and
      // super.render is skipped. Otherwise the book is drawn first, then the container, then the
      // book's ghost recipe over it at the container's origin.
      if (this.recipeBookGui.isVisible() && this.widthTooNarrow) {
         this.drawBackground(matrixStack, partialTicks, mouseX, mouseY);
         this.recipeBookGui.render(matrixStack, mouseX, mouseY, partialTicks);
      } else {
         this.recipeBookGui.render(matrixStack, mouseX, mouseY, partialTicks);
         super.render(matrixStack, mouseX, mouseY, partialTicks);
         this.recipeBookGui.renderGhost(matrixStack, this.guiLeft, this.guiTop, false, partialTicks);
      }

      this.renderHoveredTooltip(matrixStack, mouseX, mouseY);
      this.recipeBookGui.drawTooltip(matrixStack, this.guiLeft, this.guiTop, mouseX, mouseY);
      this.lastMouseX = (float)mouseX;
      this.lastMouseY = (float)mouseY;
   }

   /**
    * Draws the background layer of this container (behind the items).
    */
   protected void drawBackground(MatrixStack matrixStack, float partialTicks, int x, int y) {
      RenderSystem.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.getTextureManager().bindTexture(INVENTORY_BACKGROUND);
      int i = this.guiLeft;
      int j = this.guiTop;
      // Copies an xSize by ySize region from the top-left of the texture onto the container's
      // corner.
      this.drawTexture(matrixStack, i, j, 0, 0, this.xSize, this.ySize);
      // The player is drawn 51 right and 75 down from the corner at scale 30. The offsets are the
      // cursor's distance from a point 50 pixels above that spot, (i+51, j+25). A cursor exactly
      // there gives offsets 0,0, which makes both yaw and pitch factors 0.
      drawEntity(i + 51, j + 75, 30, (float)(i + 51) - this.lastMouseX, (float)(j + 75 - 50) - this.lastMouseY, this.minecraft.player);
   }
/**
 * Same as drawEntityWithHat with the cone switched off.
 */
public static void drawEntity(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
	   drawEntityWithHat(posX, posY, scale, mouseX, mouseY, livingEntity, false);
	}
   /**
    * Renders the specified LivingEntity within the given bounds, with orientation along the mouse.
    *  
    * Args: posX, posY, scale, mouseX, mouseY, ent
    */
   public static void drawEntityWithHat(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity, boolean drawChinaHatIsEnabled) {
      // atan limits the turn for distant cursors. An offset of 40 gives atan(1)≈0.785, so body yaw
      // becomes 180+0.785*20≈195.7 degrees. No offset can push a factor past ±π/2≈1.571.
      float yawFactor = (float)Math.atan((double)(mouseX / 40.0F));
      float pitchFactor = (float)Math.atan((double)(mouseY / 40.0F));
      RenderSystem.pushMatrix();
      // The fixed-function matrix moves to posX,posY at depth 1050 and flips Z. The MatrixStack
      // below adds 1000 more in depth and scales all axes by scale.
      RenderSystem.translate((double)posX, (double)posY, 1050.0D);
      RenderSystem.scale(1.0F, 1.0F, -1.0F);
      MatrixStack matrix4f = new MatrixStack();
      matrix4f.translate(0.0D, 0.0D, 1000.0D);
      matrix4f.scale((float)scale, (float)scale, (float)scale);
      // Turns 180 degrees about Z, then applies a tilt of pitchFactor*20 degrees about X.
      Quaternion quaternion = Vector3f.ZP.rotationDegrees(180.0F);
      Quaternion quaternion1 = Vector3f.XP.rotationDegrees(pitchFactor * 20.0F);
      quaternion.multiply(quaternion1);
      matrix4f.rotate(quaternion);
      // These are saved so the live entity gets its real rotation back after drawing instead of
      // keeping the preview angles.
      float f2 = livingEntity.renderYawOffset;
      float yawHead = livingEntity.rotationYawHead;
      float f4 = livingEntity.rotationPitch;
      float f5 = livingEntity.prevRotationYawHead;
      float f6 = livingEntity.prevRotationYaw;
      // Body and head are centred on 180 degrees, but the head turns twice as far (factor*40
      // against factor*20). Both previous-yaw fields are set to the head yaw so they match the
      // current values.
      livingEntity.renderYawOffset = 180.0F + yawFactor * 20.0F;
      livingEntity.rotationYawHead = 180.0F + yawFactor * 40.0F;
      livingEntity.rotationPitch = -pitchFactor * 20.0F;
      livingEntity.prevRotationYaw = livingEntity.rotationYawHead;
      livingEntity.prevRotationYawHead = livingEntity.rotationYawHead;
      RenderManager entityRenderManager = Minecraft.getInstance().getRenderManager();
      // quaternion1 is conjugated in place and used as the camera orientation. From here on it
      // holds the inverse of the pitch tilt.
      quaternion1.conjugate();
      entityRenderManager.setCameraOrientation(quaternion1);
      // Shadows are off for this draw and switched back on right after the buffer is flushed.
      entityRenderManager.setRenderShadow(false);
      RenderTypeBuffer.Impl buffer = Minecraft.getInstance().getRenderTypeBuffers().getTypeBufferCache();
      RenderSystem.runRenderCall(() -> {
    	  entityRenderManager.renderEntity(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrix4f, buffer, 15728880);
      });
      // Flushes the geometry that renderEntity batched into the shared buffer.
      buffer.finish();
      entityRenderManager.setRenderShadow(true);
      livingEntity.renderYawOffset = f2;
      livingEntity.rotationYawHead = yawHead;
      livingEntity.rotationPitch = f4;
      livingEntity.prevRotationYawHead = f5;
      livingEntity.prevRotationYaw = f6;
      // The cone is drawn only when extras are enabled and the caller asked for it.
      if (!ClientSettings.disableExtras) {
	    	 if (drawChinaHatIsEnabled) {
	    	      try {
	    	         // Pushes both the matrix stack and the GL state, so the pops at the end of
	    	         // the block undo the changes made here.
	    	         matrix4f.push();
	    	         GlStateManager.pushState();
	    	         GL11.glDepthMask(true);
	    	         GL11.glEnable(GL11.GL_DEPTH_TEST);
	    	         GL11.glEnable(GL11.GL_BLEND);
	    	         matrix4f.translate(0D, 1.5D, 0D);
	    	         // quaternion1 was already conjugated above, so conjugating a copy gives back
	    	         // the original pitch tilt.
	    	         Quaternion invPitch = quaternion1.copy();
	    	         invPitch.conjugate();
	    	         Quaternion invYaw = quaternion.copy();
	    	         invYaw.conjugate();
	    	         matrix4f.rotate(invPitch);
	    	         // Turns about Y by 180 plus yawFactor*20, the same angle used for the body
	    	         // yaw.
	    	         matrix4f.rotate(Vector3f.YP.rotationDegrees(180.0F + yawFactor * 20.0F));
	    	         matrix4f.translate(0D, -1.5D, 0D);
	    	         matrix4f.translate(0.0, 1.5, 0.0);
	    	         // Lighting, texturing and face culling are off so the untextured, coloured
	    	         // cone shows from both sides.
	    	         GlStateManager.disableLighting();
	    	         GlStateManager.disableTexture();
	    	         GL11.glDisable(GL11.GL_CULL_FACE);
	    	         GL11.glShadeModel(GL11.GL_SMOOTH);
	    	         GL11.glEnable(GL11.GL_ALPHA_TEST);
	    	         GL11.glEnable(GL11.GL_LINE_SMOOTH);
	    	         /* Top */
	    	         Tessellator tessellator = Tessellator.getInstance();
	    	         BufferBuilder bufferbuilder = tessellator.getBuffer();
	    	         // Fan: a tip at height 0.65 is added only when i is 0, then 361 rim points at
	    	         // height 0.35 on a circle of radius 1/1.5≈0.667. Degrees 0 and 360 fall on
	    	         // the same point, which closes the rim. Each vertex takes the theme colour
	    	         // for its index with alpha 200.
	    	         bufferbuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);
	    	         for (int i = 0; i <= 360; i++) {
	    	            float x1 = (float)(Math.cos(i * Math.PI / 180) / 1.5);
	    	            float z1 = (float)(Math.sin(i * Math.PI / 180) / 1.5);
	    	            Color c = new Color(ColorUtils.rainbow(i));
	    	            if (i == 0) {
	    	               bufferbuilder.pos(matrix4f.getLast().getMatrix(), 0, 0.65F, 0).color(ColorUtils.withAlpha(ThemeManager.INSTANCE.getTheme().getColor(i), 200)).endVertex();
	    	            }
	    	            bufferbuilder.pos(matrix4f.getLast().getMatrix(), (0 + x1), 0.35F, (0 + z1)).color(ColorUtils.withAlpha(ThemeManager.INSTANCE.getTheme().getColor(i), 200)).endVertex();
	    	         }
	    	         tessellator.draw();
	    	         /* Outlines */
	    	         bufferbuilder.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION_COLOR);
	    	         // Line width comes from the client config on every draw.
	    	         GL11.glLineWidth((float) ClientConfig.getLineWidth());
	    	         GL11.glEnable(GL11.GL_LINE_SMOOTH);
	    	         for (float i = 0; i <= 360; i += 1) {
	    	        	float x1 = (float)(Math.cos(i * Math.PI / 180) / 1.5);
	    	            float z1 = (float)(Math.sin(i * Math.PI / 180) / 1.5);
	    	            Color c = new Color(ColorUtils.rainbow(i));
	    	            // Colour channels are converted from 0–255 integers to 0–1 floats.
	    	            bufferbuilder.pos(matrix4f.getLast().getMatrix(), (0 + x1), 0.35F, (0 + z1)).color(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, 1F).endVertex();
	    	         }
	    	         GL11.glDisable(GL11.GL_LINE_SMOOTH);
	    	         tessellator.draw();
	    	         /* Reset Colors */
	    	         GlStateManager.disableTexture();
	    	         GlStateManager.enableTexture();
	    	         GL11.glEnable(GL11.GL_CULL_FACE);
	    	         GL11.glDisable(GL11.GL_LINE_SMOOTH);
	    	         GL11.glEnable(GL11.GL_TEXTURE_2D);
	    	         GL11.glDisable(GL11.GL_BLEND);
	    	         RenderSystem.resetColor();
	    	         GL11.glEnable(GL11.GL_CULL_FACE);
	    	         // Restores the GL state and matrix saved at the start of the block.
	    	         GlStateManager.popState();
	    	         matrix4f.pop();
	    	      }catch(Exception e) {}
	    	 }
      }
     // Matches the pushMatrix at the start, whether or not the cone was drawn.
     RenderSystem.popMatrix();
   }
   /**
    * Like drawEntityWithHat, but takes absolute angles instead of a cursor offset. Head yaw, both
    * previous yaws, pitch and body yaw are set straight from the arguments. With yawFactor and
    * pitchFactor fixed at 0 there is no X tilt, and the cone turns by exactly 180 degrees about Y.
    */
   public static void drawEntityFacing(int posX, int posY, int scale, float yaw, float pitch,float yawBody, LivingEntity livingEntity, boolean drawChinaHatIsEnabled) {
	      float yawFactor = 0;
	      float pitchFactor = 0;
	      RenderSystem.pushMatrix();
	      RenderSystem.translate((double)posX, (double)posY, 1050.0D);
	      RenderSystem.scale(1.0F, 1.0F, -1.0F);
	      MatrixStack matrix4f = new MatrixStack();
	      matrix4f.translate(0.0D, 0.0D, 1000.0D);
	      matrix4f.scale((float)scale, (float)scale, (float)scale);
	      Quaternion quaternion = Vector3f.ZP.rotationDegrees(180.0F);
	      Quaternion quaternion1 = Vector3f.XP.rotationDegrees(pitchFactor * 20.0F);
	      quaternion.multiply(quaternion1);
	      matrix4f.rotate(quaternion);
	      // Saved and restored exactly as in drawEntityWithHat.
	      float f2 = livingEntity.renderYawOffset;
	      float yawHead = livingEntity.rotationYawHead;
	      float f4 = livingEntity.rotationPitch;
	      float f5 = livingEntity.prevRotationYawHead;
	      float f6 = livingEntity.prevRotationYaw;
	      livingEntity.renderYawOffset = yawBody;
	      livingEntity.rotationPitch = pitch;
	      livingEntity.rotationYawHead = yaw;
	      livingEntity.prevRotationYaw = yaw;
	      livingEntity.prevRotationYawHead = yaw;
	      RenderManager entityRenderManager = Minecraft.getInstance().getRenderManager();
	      // With pitchFactor 0 this is a zero rotation, so the camera orientation does not change.
	      quaternion1.conjugate();
	      entityRenderManager.setCameraOrientation(quaternion1);
	      entityRenderManager.setRenderShadow(false);
	      RenderTypeBuffer.Impl buffer = Minecraft.getInstance().getRenderTypeBuffers().getTypeBufferCache();
	      RenderSystem.runRenderCall(() -> {
	    	  entityRenderManager.renderEntity(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrix4f, buffer, 15728880);
	      });
	      buffer.finish();
	      entityRenderManager.setRenderShadow(true);
	      livingEntity.renderYawOffset = f2;
	      livingEntity.rotationYawHead = yawHead;
	      livingEntity.rotationPitch = f4;
	      livingEntity.prevRotationYawHead = f5;
	      livingEntity.prevRotationYaw = f6;
	      if (!ClientSettings.disableExtras) {
		    	 if (drawChinaHatIsEnabled) {
		    	      try {
		    	         matrix4f.push();
		    	         GlStateManager.pushState();
		    	         GL11.glDepthMask(true);
		    	         GL11.glEnable(GL11.GL_DEPTH_TEST);
		    	         GL11.glEnable(GL11.GL_BLEND);
		    	         matrix4f.translate(0D, 1.5D, 0D);
		    	         Quaternion invPitch = quaternion1.copy();
		    	         invPitch.conjugate();
		    	         Quaternion invYaw = quaternion.copy();
		    	         invYaw.conjugate();
		    	         matrix4f.rotate(invPitch);
		    	         matrix4f.rotate(Vector3f.YP.rotationDegrees(180.0F + yawFactor * 20.0F));
		    	         matrix4f.translate(0D, -1.5D, 0D);
		    	         matrix4f.translate(0.0, 1.5, 0.0);
		    	         GlStateManager.disableLighting();
		    	         GlStateManager.disableTexture();
		    	         GL11.glDisable(GL11.GL_CULL_FACE);
		    	         GL11.glShadeModel(GL11.GL_SMOOTH);
		    	         GL11.glEnable(GL11.GL_ALPHA_TEST);
		    	         GL11.glEnable(GL11.GL_LINE_SMOOTH);
		    	         /* Top */
		    	         Tessellator tessellator = Tessellator.getInstance();
		    	         BufferBuilder bufferbuilder = tessellator.getBuffer();
		    	         bufferbuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);
		    	         for (int i = 0; i <= 360; i++) {
		    	            float x1 = (float)(Math.cos(i * Math.PI / 180) / 1.5);
		    	            float z1 = (float)(Math.sin(i * Math.PI / 180) / 1.5);
		    	            Color c = new Color(ColorUtils.rainbow(i));
		    	            if (i == 0) {
		    	               bufferbuilder.pos(matrix4f.getLast().getMatrix(), 0, 0.65F, 0).color(ColorUtils.withAlpha(ThemeManager.INSTANCE.getTheme().getColor(i), 200)).endVertex();
		    	            }
		    	            bufferbuilder.pos(matrix4f.getLast().getMatrix(), (0 + x1), 0.35F, (0 + z1)).color(ColorUtils.withAlpha(ThemeManager.INSTANCE.getTheme().getColor(i), 200)).endVertex();
		    	         }
		    	         tessellator.draw();
		    	         /* Outlines */
		    	         bufferbuilder.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION_COLOR);
		    	         GL11.glLineWidth((float) ClientConfig.getLineWidth());
		    	         GL11.glEnable(GL11.GL_LINE_SMOOTH);
		    	         for (float i = 0; i <= 360; i += 1) {
		    	        	float x1 = (float)(Math.cos(i * Math.PI / 180) / 1.5);
		    	            float z1 = (float)(Math.sin(i * Math.PI / 180) / 1.5);
		    	            Color c = new Color(ColorUtils.rainbow(i));
		    	            bufferbuilder.pos(matrix4f.getLast().getMatrix(), (0 + x1), 0.35F, (0 + z1)).color(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, 1F).endVertex();
		    	         }
		    	         GL11.glDisable(GL11.GL_LINE_SMOOTH);
		    	         tessellator.draw();
		    	         /* Reset Colors */
		    	         GlStateManager.disableTexture();
		    	         GlStateManager.enableTexture();
		    	         GL11.glEnable(GL11.GL_CULL_FACE);
		    	         GL11.glDisable(GL11.GL_LINE_SMOOTH);
		    	         GL11.glEnable(GL11.GL_TEXTURE_2D);
		    	         GL11.glDisable(GL11.GL_BLEND);
		    	         RenderSystem.resetColor();
		    	         GL11.glEnable(GL11.GL_CULL_FACE);
		    	         GlStateManager.popState();
		    	         matrix4f.pop();
		    	      }catch(Exception e) {}
		    	 }
      }
	     RenderSystem.popMatrix();
   }

   /**
    * Returns {@code true} if the point lies in the given region, unless the recipe book covers a too narrow screen.
    */
   protected boolean isHovering(int x, int y, int width, int height, double mouseX, double mouseY) {
      // Example: with the book open on a 378-wide screen, no container region counts as hovered.
      return (!this.widthTooNarrow || !this.recipeBookGui.isVisible()) && super.isHovering(x, y, width, height, mouseX, mouseY);
   }

   /**
    * Called when the mouse is clicked.
    */
   public boolean mouseClicked(double mouseX, double mouseY, int button) {
      // The recipe book gets the click first and takes focus if it uses it. Otherwise, if the book
      // covers a narrow screen, the click is refused instead of reaching the container.
      if (this.recipeBookGui.mouseClicked(mouseX, mouseY, button)) {
         this.setFocused(this.recipeBookGui);
         return true;
      } else {
         return this.widthTooNarrow && this.recipeBookGui.isVisible() ? false : super.mouseClicked(mouseX, mouseY, button);
      }
   }

   public boolean mouseReleased(double mouseX, double mouseY, int button) {
      // Consumes exactly one release after the toggle and clears the flag, so later releases go
      // through as normal.
      if (this.buttonClicked) {
         this.buttonClicked = false;
         return true;
      } else {
         return super.mouseReleased(mouseX, mouseY, button);
      }
   }

   protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeftIn, int guiTopIn, int mouseButton) {
      // flag is true when the point lies outside the container rectangle built from the given
      // corner. The click counts as outside only when the recipe book also reports it outside its
      // own area.
      boolean flag = mouseX < (double)guiLeftIn || mouseY < (double)guiTopIn || mouseX >= (double)(guiLeftIn + this.xSize) || mouseY >= (double)(guiTopIn + this.ySize);
      return this.recipeBookGui.clickedOutside(mouseX, mouseY, this.guiLeft, this.guiTop, this.xSize, this.ySize, mouseButton) && flag;
   }

   protected void handleMouseClick(Slot slotIn, int slotId, int mouseButton, ClickType type) {
      super.handleMouseClick(slotIn, slotId, mouseButton, type);
      // After the usual slot handling, the recipe book is told which slot was clicked.
      this.recipeBookGui.slotClicked(slotIn);
   }

   public void recipesUpdated() {
      this.recipeBookGui.recipesUpdated();
   }

   /**
    * Called when the screen is closed.
    */
   public void removed() {
      if (this.recipeBookInitialized) {
         this.recipeBookGui.removed();
      }

      super.removed();
   }

   public RecipeBookGui getRecipeBookGui() {
      return this.recipeBookGui;
   }
   /**
    * Walks every slot index of the container. Each stack is picked up onto the cursor and dropped
    * by clicking slot -999, outside the window, in the container's window. The loop stops once another screen
    * opens.
    */
   private void dropItems() {
	   // Picks up each slot and drops it outside the window while this screen stays open
	   for (int i = 0; i < container.getSlots().size() && mc.currentScreen == this; i++) {
		   // Both clicks use button 0 and go through the player controller in this container's
		   // window. The loop condition re-reads the slot count and the current screen before each
		   // pair of clicks.
		   mc.playerController.windowClick(container.windowId, i, 0, ClickType.PICKUP, mc.player);
		   mc.playerController.windowClick(container.windowId, -999, 0, ClickType.PICKUP, mc.player);
	   }
   }
}
