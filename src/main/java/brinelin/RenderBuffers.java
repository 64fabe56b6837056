package brinelin;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;

import java.util.SortedMap;

/**
 * Owns vertex buffers per render type, plus the caches and buffer source built on them.
 */
public class RenderBuffers {

	private final BufferAllocator allocator = new BufferAllocator();
	/**
	 * The linked map keeps insertion order: block layers first, then listed types, then extra
	 * layers.
	 */
	private final SortedMap<RenderType, BufferBuilder> typeBuilders = Util.make(new Object2ObjectLinkedOpenHashMap(), builders -> {
		// The four block layers draw from the shared allocator; the rest get their own builder
		// sized by getBufferSize.
		builders.put(RenderTypes.solid(), this.allocator.allocate(RenderType.solidBufferSize()));
		builders.put(RenderTypes.cutout(), this.allocator.allocate(RenderType.cutoutBufferSize()));
		builders.put(RenderTypes.cutoutMipped(), this.allocator.allocate(RenderType.cutoutMippedBufferSize()));
		builders.put(RenderTypes.translucent(), this.allocator.allocate(RenderType.translucentBufferSize()));
		RenderBuffers.addBuilder(builders, RenderTypes.glint());
		addBuilder(builders, RenderTypes.tripwire());
		addBuilder(builders, RenderTypes.lightning());
		addBuilder(builders, RenderTypes.entitySolid());
		addBuilder(builders, RenderTypes.entityCutout());
		addBuilder(builders, RenderType.entityTranslucent());
		addBuilder(builders, RenderType.leash());
		addBuilder(builders, RenderType.waterMask());
		addBuilder(builders, RenderType.armorGlint());
		addBuilder(builders, RenderType.armorEntityGlint());
		addBuilder(builders, RenderType.beaconBeam());
		addBuilder(builders, RenderType.endPortal());
		addBuilder(builders, RenderType.endGateway());
		addBuilder(builders, RenderType.lines());
		// A type already in the map has its builder replaced, since put overwrites.
		ExtraRenderTypes.extraLayers.forEach(renderType -> addBuilder(builders, renderType));
	});
	private final BufferFactory.Cache typeBufferCache;
	private final BufferFactory.Cache bufferCache;
	private final BufferSource bufferSource;

	{
		// Instance initializers run in textual order, so typeBuilders is already filled here.
		this.typeBufferCache = BufferFactory.create(this.typeBuilders, new BufferBuilder(256));
		this.bufferCache = BufferFactory.create(new BufferBuilder(256));
		this.bufferSource = new BufferSource(this.typeBufferCache);
	}

	private static void addBuilder(Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> mapBuildersIn, RenderType renderTypeIn) {
		mapBuildersIn.put(renderTypeIn, new BufferBuilder(renderTypeIn.getBufferSize()));
	}

	public BufferAllocator getAllocator() {
		return this.allocator;
	}

	public BufferFactory.Cache getTypeBufferCache() {
		return this.typeBufferCache;
	}

	public BufferFactory.Cache getBufferCache() {
		return this.bufferCache;
	}

	public BufferSource getBufferSource() {
		return this.bufferSource;
	}
}
