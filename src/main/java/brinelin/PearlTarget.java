package brinelin;

import java.util.ArrayList;
import java.util.List;

@ModuleInfo(name = "Pearl Target", category = Category.Player)
public class PearlTarget extends Module {

    @Override
    public void onEvent(Event event) {
    }

    public List<Vec3> getTrajectory(final ThrownEnderPearl entity) {
        Vec3 pearlPosition = entity.getPositionVec();
        Vec3 pearlMotion = entity.getMotion();
        final List<Vec3> positions = new ArrayList<>();
        for (int i = 0; i < 300; ++i) {
            final Vec3 lastPosition = pearlPosition;
            pearlPosition = pearlPosition.add(pearlMotion);
            pearlMotion = applyGravity(entity, pearlMotion);
            if (collidesWithBlock(pearlPosition, lastPosition)) break;
            if (pearlPosition.y <= 0.0) break;
            positions.add(pearlPosition);
        }
        return positions;
    }

    private Vec3 applyGravity(final ThrownEnderPearl pearl, final Vec3 originalPearlMotion) {
        Vec3 pearlMotion = originalPearlMotion;
        if (pearl.isInWater()) {
            pearlMotion = pearlMotion.scale(0.800000011920929);
        } else {
            pearlMotion = pearlMotion.scale(0.9900000095367432);
        }
        if (!pearl.hasNoGravity()) pearlMotion.y -= pearl.getGravity();
        return pearlMotion;
    }

    private boolean collidesWithBlock(final Vec3 pearlPosition, final Vec3 lastPosition) {
        final RayTraceContext rayTraceContext = new RayTraceContext(lastPosition, pearlPosition, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this.mc.player);
        final BlockRayTraceResult blockHitResult = this.mc.world.rayTraceBlocks(rayTraceContext);
        return blockHitResult.getType() == RayTraceResult.Type.BLOCK;
    }
}
