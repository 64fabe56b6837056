// Stand-in for the game's model manager: the loaded models by location, block-state models, and the missing model.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class ModelManager {
    private final BakedModel missingModel = new BakedModel("missing");
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final ModelShaper modelShaper = new ModelShaper();

    /** Loads a model under a location. */
    public void loadModel(ModelResourceLocation location) {
        models.put(location, new BakedModel(location.toString()));
    }

    public BakedModel getModel(ModelResourceLocation location) {
        return models.getOrDefault(location, missingModel);
    }

    public BakedModel getMissingModel() {
        return missingModel;
    }

    public ModelShaper getModelShaper() {
        return modelShaper;
    }

    /** The model of each block state, found under the block's name. */
    public class ModelShaper {
        public BakedModel getModel(BlockState state) {
            return ModelManager.this.getModel(new ModelResourceLocation(state.getBlock().toString(), ""));
        }
    }
}
