/*
 * Shared tessellator, its vertex buffer and the game instance for renderers.
 */
package brinelin;

public interface RenderContext {
	Tessellator TESSELLATOR = Tessellator.getInstance();
	BufferBuilder BUFFER = TESSELLATOR.getBuffer();
	Minecraft minecraft = Minecraft.getInstance();
}
