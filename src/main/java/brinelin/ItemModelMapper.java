/*
 * Maps items to model locations and caches the baked model for each item id. Callers register a
 * location per item with register, then rebuildCache asks the ModelManager to bake-resolve every
 * registered location into bakedModels. Lookups go through getModel, which falls back to the
 * manager's missing model. getItemModel adds a block-state fallback for block items. Until
 * rebuildCache runs, every lookup misses, even for registered items.
 */
package brinelin;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;

import javax.annotation.Nullable;

public class ItemModelMapper {
   public final Int2ObjectMap<ModelResourceLocation> modelLocations = new Int2ObjectOpenHashMap<>(256);
   private final Int2ObjectMap<BakedModel> bakedModels = new Int2ObjectOpenHashMap<>(256);
   private final ModelManager modelManager;

   public ItemModelMapper(ModelManager modelManagerIn) {
      this.modelManager = modelManagerIn;
   }

   public ItemModel getItemModel(IItemProvider itemProvider) {
      return this.getItemModel(new ItemStack(itemProvider));
   }

   public ItemModel getItemModel(ItemStack stack) {
      BakedModel ibakedmodel = this.getModel(stack);
      // A missing model for a BlockItem is replaced by the model of its block's default state. Any
      // other model, including the missing model for a non-block item, goes through
      // applyOverrides.
      return ibakedmodel == this.modelManager.getMissingModel() && stack.getItem() instanceof BlockItem ? this.modelManager.getModelShaper().getModel(((BlockItem)stack.getItem()).getBlock().getDefaultState()) : ibakedmodel.applyOverrides();
   }

   public BakedModel getModel(ItemStack stack) {
      BakedModel ibakedmodel = this.getBakedModel(stack.getItem());
      // A null here means the item was never registered or rebuildCache has not run since it was
      // registered.
      return ibakedmodel == null ? this.modelManager.getMissingModel() : ibakedmodel;
   }

   @Nullable
   public BakedModel getBakedModel(Item itemIn) {
      return this.bakedModels.get(getItemId(itemIn));
   }

   private static int getItemId(Item itemIn) {
      return Item.getIdFromItem(itemIn);
   }

   public void register(Item itemIn, ModelResourceLocation modelLocation) {
      this.modelLocations.put(getItemId(itemIn), modelLocation);
   }

   public ModelManager getModelManager() {
      return this.modelManager;
   }

   public void rebuildCache() {
      // Clearing first drops entries for items whose locations were removed. The loop then
      // rebuilds from the current location map only.
      this.bakedModels.clear();

      for(Map.Entry<Integer, ModelResourceLocation> entry : this.modelLocations.entrySet()) {
         this.bakedModels.put(entry.getKey(), this.modelManager.getModel(entry.getValue()));
      }

   }
}
