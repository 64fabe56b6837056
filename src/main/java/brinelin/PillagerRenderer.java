package brinelin;

public class PillagerRenderer extends MobRenderer<PillagerEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/illager/pillager.png");

    public PillagerRenderer(RenderManager manager) {
        super(manager, new IllagerModel<>(0.0F, 0.0F, 64, 64), 0.5F);
        this.addLayer(new HeldItemLayer<>(this));
    }

    @Override
    public ResourceLocation getEntityTexture(PillagerEntity entity) {
        return TEXTURE;
    }
}
