// Stand-in for the game's framebuffer: an OpenGL framebuffer object with a colour texture and an optional depth (and stencil) buffer.
package brinelin;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class Framebuffer {
    public int framebufferWidth, framebufferHeight;
    public int framebufferObject = -1, framebufferTexture = -1, depthBufferId = -1;
    public boolean useDepth;
    private boolean stencil;
    private int filter = GL11.GL_NEAREST;

    public Framebuffer(int width, int height, boolean useDepth, boolean onMac) {
        this.useDepth = useDepth;
        resize(width, height, onMac);
    }

    /** Makes the buffers; the framebuffer and viewport bound before stay bound (this one's new buffers, if it was this one). */
    public void resize(int width, int height, boolean onMac) {
        int previous = GL11.glGetInteger(GL30.GL_FRAMEBUFFER_BINDING);
        boolean bound = previous == framebufferObject;
        int[] viewport = new int[4];
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        deleteFramebuffer();
        framebufferWidth = width;
        framebufferHeight = height;
        framebufferObject = GL30.glGenFramebuffers();
        framebufferTexture = GL11.glGenTextures();
        setFramebufferFilter(filter);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (java.nio.ByteBuffer) null);
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, framebufferObject);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, framebufferTexture, 0);
        if (useDepth || stencil) {
            depthBufferId = GL30.glGenRenderbuffers();
            GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, depthBufferId);
            GL30.glRenderbufferStorage(GL30.GL_RENDERBUFFER, stencil ? GL30.GL_DEPTH24_STENCIL8 : GL11.GL_DEPTH_COMPONENT, width, height);
            GL30.glFramebufferRenderbuffer(GL30.GL_FRAMEBUFFER, stencil ? GL30.GL_DEPTH_STENCIL_ATTACHMENT : GL30.GL_DEPTH_ATTACHMENT, GL30.GL_RENDERBUFFER, depthBufferId);
        }
        framebufferClear(onMac);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        // Unlike the game's resize, which leaves the window's framebuffer (0) bound, the earlier
        // binding is restored here.
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, bound ? framebufferObject : previous);
        GL11.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }

    public void setFramebufferFilter(int filter) {
        this.filter = filter;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTexture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL30.GL_CLAMP_TO_EDGE);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL30.GL_CLAMP_TO_EDGE);
    }

    public void setStencilEnabled(boolean enabled) {
        if (enabled != stencil) {
            stencil = enabled;
            resize(framebufferWidth, framebufferHeight, false);
        }
    }

    public void setDepthEnabled(boolean enabled) {
        if (enabled != useDepth) {
            useDepth = enabled;
            resize(framebufferWidth, framebufferHeight, false);
        }
    }

    /** Binds this buffer; with true the viewport also takes its size. */
    public void bindFramebuffer(boolean setViewport) {
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, framebufferObject);
        if (setViewport) GL11.glViewport(0, 0, framebufferWidth, framebufferHeight);
    }

    public void bindFramebuffer() {
        bindFramebuffer(true);
    }

    public void unbindFramebuffer() {
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
    }

    public void bindFramebufferTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTexture);
    }

    /** Clears colour and depth to transparent black, then leaves the window's framebuffer bound. */
    public void framebufferClear(boolean onMac) {
        bindFramebuffer(true);
        // The game clears to its set framebuffer colour, white with zero alpha by default, not
        // black.
        GL11.glClearColor(0, 0, 0, 0);
        GL11.glClearDepth(1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | (depthBufferId > 0 ? GL11.GL_DEPTH_BUFFER_BIT : 0));
        unbindFramebuffer();
    }

    public void deleteFramebuffer() {
        if (depthBufferId > 0) GL30.glDeleteRenderbuffers(depthBufferId);
        if (framebufferTexture > 0) GL11.glDeleteTextures(framebufferTexture);
        if (framebufferObject > 0) GL30.glDeleteFramebuffers(framebufferObject);
        depthBufferId = framebufferTexture = framebufferObject = -1;
    }
}
