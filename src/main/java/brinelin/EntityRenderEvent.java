package brinelin;

/** Posted as the game renders an entity, with the matrix placed at the entity and the model it is drawn with. */
public class EntityRenderEvent extends Event {
    public final Entity entity;
    public final float partialTicks;
    public final MatrixStack matrix;
    public final EntityModel model;
    public final int packedLight, overlay;

    public EntityRenderEvent(Entity entity, float partialTicks, MatrixStack matrix, EntityModel model, int packedLight, int overlay) {
        this.entity = entity;
        this.partialTicks = partialTicks;
        this.matrix = matrix;
        this.model = model;
        this.packedLight = packedLight;
        this.overlay = overlay;
    }
}
