/*
 * Builds the per-render-type vertex buffers once and exposes them through a batched source, an
 * immediate source and an outline wrapper over the batched one.
 */
package brinelin;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;

import java.util.SortedMap;

public class RenderBuffers {

	private final BufferAllocator allocator = new BufferAllocator();
	/**
	 * Util.make fills the map at once, so allocator, declared first, is already set; the linked
	 * map keeps insertion order, and the four block layers take allocator buffers with their own
	 * sizes.
	 */
	private final SortedMap<RenderType, BufferBuilder> typeBuilders = Util.make(new Object2ObjectLinkedOpenHashMap(), builders -> {
		builders.put(RenderType.solid(), this.allocator.allocate(RenderType.solidBufferSize()));
		builders.put(RenderType.cutout(), this.allocator.allocate(RenderType.cutoutBufferSize()));
		builders.put(RenderType.cutoutMipped(), this.allocator.allocate(RenderType.cutoutMippedBufferSize()));
		builders.put(RenderType.translucent(), this.allocator.allocate(RenderType.translucentBufferSize()));
		RenderBuffers.addBuilder(builders, RenderType.glint());
		addBuilder(builders, RenderType.tripwire());
		addBuilder(builders, RenderType.lightning());
		addBuilder(builders, RenderType.entitySolid());
		addBuilder(builders, RenderType.entityCutout());
		addBuilder(builders, RenderType.entityTranslucent());
		addBuilder(builders, RenderType.leash());
		addBuilder(builders, RenderType.waterMask());
		addBuilder(builders, RenderType.armorGlint());
		addBuilder(builders, RenderType.armorEntityGlint());
		addBuilder(builders, RenderType.beaconBeam());
		addBuilder(builders, RenderType.endPortal());
		addBuilder(builders, RenderType.endGateway());
		addBuilder(builders, RenderType.lines());
		// Extra layers go in last; one already present gets a new builder replacing the old one.
		ExtraRenderTypes.extraLayers.forEach(renderType -> addBuilder(builders, renderType));
	});
	private final RenderTypeBuffer.Impl typeBufferCache;
	private final RenderTypeBuffer.Impl bufferCache;
	private final OutlineBufferSource bufferSource;

	{
		// The instance block runs after the field initializers above, so typeBuilders is filled; a
		// separate 256-size builder serves types outside the map.
		this.typeBufferCache = RenderTypeBuffer.create(this.typeBuilders, new BufferBuilder(256));
		this.bufferCache = RenderTypeBuffer.immediate(new BufferBuilder(256));
		// Wraps typeBufferCache, so outline drawing shares its builders.
		this.bufferSource = new OutlineBufferSource(this.typeBufferCache);
	}

	private static void addBuilder(Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> mapBuildersIn, RenderType renderTypeIn) {
		mapBuildersIn.put(renderTypeIn, new BufferBuilder(renderTypeIn.getBufferSize()));
	}

	public BufferAllocator getAllocator() {
		return this.allocator;
	}

	public RenderTypeBuffer.Impl getTypeBufferCache() {
		return this.typeBufferCache;
	}

	public RenderTypeBuffer.Impl getBufferCache() {
		return this.bufferCache;
	}

	public OutlineBufferSource getBufferSource() {
		return this.bufferSource;
	}
}
