/*
 * Blurs what queued render callbacks draw, using a chain of offscreen buffers that halve in size
 * at each level and two shader programs for down and up passes. Callbacks collect in cameraCalls
 * and displayCalls. render with CAMERA clears cameraFramebuffer and draws the camera queue into
 * it. render with DISPLAY draws the display queue into that same buffer without clearing it, runs
 * the down and up chain, composites through the up shader with cameraFramebuffer's texture on unit
 * 20, then empties both queues. So CAMERA must come before DISPLAY within a frame, and only
 * DISPLAY empties the queues.
 */
package brinelin;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

/**
 * Class used to implement KawaseBlur.
 */
public class KawaseBlur implements ____124121120124____ {
	private final ____124121113125____ upShader = new ____124121113125____("kawaseUp"), downShader = new ____124121113125____("kawaseDown");

	/**
	 * Callbacks stay queued until a DISPLAY render calls reset.
	 */
	public List<____122121122____> displayCalls = new LinkedList<>(), cameraCalls = new LinkedList<>();

	/**
	 * Both start at the size read from ____127127_____2.____121_____72(); render replaces them
	 * when that size changes.
	 */
	private ____120126127126____ cameraFramebuffer = new ____120126127126____(____127127_____2.____121_____72().____120127125_____2(), ____127127_____2.____121_____72().____120127124_____2(), true), sourceBuffer = new ____120126127126____(____127127_____2.____121_____72().____120127125_____2(), ____127127_____2.____121_____72().____120127124_____2(), true);

	/**
	 * Starts at 0, so the first render with a non-zero iteration count builds the chain.
	 */
	private int lastIterations;

	/**
	 * Index 0 is sourceBuffer; index 1+i has the full size divided by 2 to the power i.
	 */
	private final List<____120126127126____> buffers = new ArrayList<>();

	private void buildBuffers(final float iterations) {
		// Every existing buffer gets ____127124125_____2 before the list is emptied.
		for (final ____120126127126____ framebuffer : buffers) framebuffer.____127124125_____2();

		buffers.clear();

		buffers.add(sourceBuffer = ____124121126123____.____121____.____121_____4(null, true));

		// Runs iterations+1 times, so the list ends with iterations+2 buffers; at 1920x1080 with 2
		// iterations the new ones are 1920x1080, 960x540 and 480x270.
		for (int i = 0; i <= iterations; i++) {
			final int width = (int) (____127127_____2.____121_____72().____120127125_____2() / Math.pow(2, i)), height = (int) (____127127_____2.____121_____72().____120127124_____2() / Math.pow(2, i));

			final ____120126127126____ currentBuffer = new ____120126127126____(width, height, true);

			currentBuffer.____123120127_____2(GL11.GL_LINEAR); // used for smoothing when upscaling

			____122121121____.____123120_____2(currentBuffer.____112112113_____2);

			// glTexParameteri acts on the texture bound to GL_TEXTURE_2D, so the buffer's texture
			// is bound first and the binding is reset to 0 afterwards.
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL14.GL_MIRRORED_REPEAT);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL14.GL_MIRRORED_REPEAT);

			____122121121____.____123120_____2(0);

			buffers.add(currentBuffer);
		}
	}

	public void render(final int iterations, final float offset, final Stage type, final float saturation) {
		// With both queues empty nothing is drawn and neither buffers nor queues change.
		if (cameraCalls.isEmpty() && displayCalls.isEmpty()) return;

		// for window resizing support
		if (cameraFramebuffer.____124126122_____2 != ____127127_____2.____121_____72().____120127125_____2() || cameraFramebuffer.____124126125_____2 != ____127127_____2.____121_____72().____120127124_____2()) {
			cameraFramebuffer.____127127121_____2();
			cameraFramebuffer.____127124125_____2(); // Delete old buffer

			cameraFramebuffer = ____124121126123____.____121____.____121_____3(cameraFramebuffer);
		}

		// The chain is rebuilt when the iteration count changes or the window size no longer
		// matches sourceBuffer.
		if (lastIterations != iterations || sourceBuffer.____124126122_____2 != ____127127_____2.____121_____72().____120127125_____2() || sourceBuffer.____124126125_____2 != ____127127_____2.____121_____72().____120127124_____2()) {
			buildBuffers(iterations);
			lastIterations = iterations;
		}

		switch (type) {
		case CAMERA:
			cameraFramebuffer.____127127121_____2(); // Clean to store new render
			cameraFramebuffer.____120123125_____2(false);
			if (!cameraCalls.isEmpty()) runCalls(cameraCalls);
			cameraFramebuffer.____127124113_____2(); // Change to main buffer output

			____127127_____2.____121_____13().____120123125_____2(false);

			____120122124122____.____124123112_____2();

			break;
		case DISPLAY:
			cameraFramebuffer.____120123125_____2(false);

			if (!displayCalls.isEmpty()) runCalls(displayCalls); // Draw to old buffer

			cameraFramebuffer.____127124113_____2(); // Change to main buffer output

			// Using cameraFramebuffers result to blur the image.
			____122121121____.____127123_____2();
			____122121121____.____121_____3(GL11.GL_GREATER, 0);
			// Clears the current target to transparent black before the passes.
			GL11.glClearColor(0, 0, 0, 0);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

			// Downsampling

			blurPass(buffers.get(1), ____127127_____2.____121_____13().____112112113_____2, downShader, offset); // Downsample framebuffer to the first quarter sized

			// Both passes from the main target write into buffers.get(1), and blurPass clears its
			// target first. For iterations 3 the loops then go down 1 to 2 and 2 to 3, and up 3 to
			// 2 and 2 to 1, ending in buffers.get(1).
			blurPass(buffers.get(1), ____127127_____2.____121_____13().____112112113_____2, upShader, offset);

			// Downsampling
			for (int i = 1; i < iterations; i++) blurPass(buffers.get(i + 1), buffers.get(i).____112112113_____2, downShader, offset);

			// Upsampling, buffers max size = iterations.
			for (int i = iterations; i > 1; i--) blurPass(buffers.get(i - 1), buffers.get(i).____112112113_____2, upShader, offset);

			// End upsampling, render highest buffer to screen.
			final ____120126127126____ lastBuffer = buffers.get(0);

			// The composite goes into buffers.get(0), the full-size sourceBuffer.
			lastBuffer.____127127121_____2(); // Clean old buffer
			lastBuffer.____120123125_____2(false);
			// Final pass with the up shader, masked by the camera framebuffer on texture unit 20.
			upShader.____120124112126_____2();
			// check is 1 only in this pass, with textureToCheck naming unit 20, where
			// cameraFramebuffer's texture is bound below; halfpixel and iResolution use
			// buffers.get(0)'s size.
			upShader.____120_____4("offset", offset, offset);
			upShader.____123_____2("inTexture", 0);
			upShader.____120_____4("saturation", saturation);
			upShader.____123_____2("check", 1);

			upShader.____123_____2("textureToCheck", 20);
			upShader.____120_____4("halfpixel", 1.0f / lastBuffer.____124126122_____2, 1.0f / lastBuffer.____124126125_____2);
			upShader.____120_____4("iResolution", lastBuffer.____124126122_____2, lastBuffer.____124126125_____2);

			GL13.glActiveTexture(GL13.GL_TEXTURE20);
			____122121121____.____123120_____2(cameraFramebuffer.____112112113_____2);

			// Switching back to unit 0 keeps the unit 20 binding intact and puts buffers.get(1) on
			// the unit inTexture reads.
			GL13.glActiveTexture(GL13.GL_TEXTURE0);

			____122121121____.____123120_____2(buffers.get(1).____112112113_____2);

			drawQuad();

			upShader.____126127126_____2();

			// buffers.get(0) is drawn as a full quad between the two ____124121126125____ calls.
			____127127_____2.____121_____13().____120123125_____2(false); // Writes new stuff to our main framebuffer
			____122121121____.____123120_____2(buffers.get(0).____112112113_____2);

			____124121126125____.____120124112121_____2();

			drawQuad();

			// Ends writing to the final framebuffer
			____124121126125____.____120124112120_____2();

			// Reset
			____122121121____.____123120_____2(0);
			// Queues are emptied only here, so the next frame starts with no callbacks.
			reset();
			break;
		}
	}

	/**
	 * Clears and binds framebuffer, then draws framebufferTexture through shader with ONE and
	 * ONE_MINUS_SRC_ALPHA blending, calling ____126127126_____2 and ____126120_____2 once the quad
	 * is drawn.
	 */
	private void blurPass(final ____120126127126____ framebuffer, final int framebufferTexture, final ____124121113125____ shader, final float offset) {
		framebuffer.____127127121_____2(); // Clean old buffer
		framebuffer.____120123125_____2(true); // Bind

		// Premultiplied alpha blending
		____122121121____.____126123_____2();
		____122121121____.____124_____3(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);

		____122121121____.____123120_____2(framebufferTexture);

		shader.____120124112126_____2();
		shader.____120_____4("offset", offset, offset);
		shader.____123_____2("inTexture", 0);
		// check is 0 in every intermediate pass; only the final composite sets it.
		shader.____123_____2("check", 0);
		// halfpixel is one texel of the target, for example 1/960 by 1/540 for a 960x540 buffer.
		shader.____120_____4("halfpixel", 1.0f / framebuffer.____124126122_____2, 1.0f / framebuffer.____124126125_____2);
		shader.____120_____4("iResolution", framebuffer.____124126122_____2, framebuffer.____124126125_____2);

		drawQuad();

		shader.____126127126_____2();

		____122121121____.____126120_____2();
	}

	private void drawQuad() {
		// The quad spans from the origin to the size from ____120127127_____2 and
		// ____120127126_____2, each at least 1. Texture v is flipped, so the top-left corner
		// samples (0,1).
		____124_____2.____121_____40(GL11.GL_QUADS, ____120126120112____.____120127_____2);
		// Top left
		____124_____2.____121_____5(0.0, 0.0, 0.0).____121_____4(0, 1).____120120125_____2();
		// Bottom left
		____124_____2.____121_____5(0.0, Math.max(____127127_____2.____121_____72().____120127126_____2(), 1), 0.0).____121_____4(0, 0).____120120125_____2();
		// Bottom right
		____124_____2.____121_____5(Math.max(____127127_____2.____121_____72().____120127127_____2(), 1), Math.max(____127127_____2.____121_____72().____120127126_____2(), 1), 0.0).____121_____4(1, 0).____120120125_____2();
		// Top right
		____124_____2.____121_____5(Math.max(____127127_____2.____121_____72().____120127127_____2(), 1), 0.0, 0.0).____121_____4(1, 1).____120120125_____2();

		____125_____2.____124126113_____2();
	}

	public void addDisplayCall(final ____122121122____ callback) {
		displayCalls.add(callback);
	}

	public void addCameraCall(final ____122121122____ callback) {
		cameraCalls.add(callback);
	}

	public enum Stage {
		CAMERA, DISPLAY;
	}

	/**
	 * Runs callbacks in list order without removing them.
	 */
	public void runCalls(final List<____122121122____> queue) {
		for (final ____122121122____ renderCall : queue) renderCall.execute();
	}

	public void reset() {
		cameraCalls.clear();
		displayCalls.clear();
	}
}
