package brinelin;

import java.util.ArrayList;
import java.util.List;

@ModuleInfo(name = "Pearl Target", category = Category.Player)
public class PearlTarget extends Module {

    @Override
    public void onEvent(Event event) {
    }

    public List<Vec3d> getTrajectory(final EnderPearl entity) {
        Vec3d pearlPosition = entity.getPositionVec();
        Vec3d pearlMotion = entity.getMotion();
        final List<Vec3d> positions = new ArrayList<>();
        for (int i = 0; i < 300; ++i) {
            final Vec3d lastPosition = pearlPosition;
            pearlPosition = pearlPosition.add(pearlMotion);
            pearlMotion = applyGravity(entity, pearlMotion);
            if (collidesWithBlock(pearlPosition, lastPosition)) break;
            if (pearlPosition.y <= 0.0) break;
            positions.add(pearlPosition);
        }
        return positions;
    }

    private Vec3d applyGravity(final EnderPearl pearl, final Vec3d originalPearlMotion) {
        Vec3d pearlMotion = originalPearlMotion;
        if (pearl.isInWater()) {
            pearlMotion = pearlMotion.scale(0.800000011920929);
        } else {
            pearlMotion = pearlMotion.scale(0.9900000095367432);
        }
        if (!pearl.hasNoGravity()) pearlMotion.y -= pearl.getGravity();
        return pearlMotion;
    }

    private boolean collidesWithBlock(final Vec3d pearlPosition, final Vec3d lastPosition) {
        final RayTraceContext rayTraceContext = new RayTraceContext(lastPosition, pearlPosition, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this.mc.player);
        final BlockHitResult blockHitResult = this.mc.world.rayTraceBlocks(rayTraceContext);
        return blockHitResult.getType() == RayTraceResult.Type.BLOCK;
    }
}
