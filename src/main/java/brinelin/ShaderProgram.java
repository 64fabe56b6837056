/*
 * Loads GLSL programs lazily, one per fragment shader named by the constants, each paired with the
 * shared vertex.vsh from the shaders resource folder. A program is compiled and linked on the
 * first start or uniform lookup and then kept, and uniform locations are cached per name. Callers
 * start a program, set its uniforms, draw with drawQuad or drawQuads, then stop it. The static
 * helpers set the shape uniforms and hand framebuffers to RenderUtils.
 */
package brinelin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * A GLSL program: the shared vertex shader with the fragment shader
 * /assets/minecraft/brinelin/shaders/NAME.fsh. Shapes are drawn as a quad whose texture
 * coordinates run from 0,0 at the top left to 1,1 at the bottom right.
 */
public class ShaderProgram {
    public static final String PATH = "/assets/minecraft/brinelin/shaders/";
    public static final ShaderProgram GRADIENT = new ShaderProgram("gradient");
    public static final ShaderProgram GRADIENT_MASK = new ShaderProgram("gradientMask");
    public static final ShaderProgram GLOW = new ShaderProgram("glow");
    public static final ShaderProgram ROUNDED = new ShaderProgram("rounded");
    public static final ShaderProgram ROUNDED_RECT = new ShaderProgram("roundedRect");
    public static final ShaderProgram OUTLINE = new ShaderProgram("outline");
    public static final ShaderProgram ROUND_CORNER = new ShaderProgram("roundCorner");
    public static final ShaderProgram ALPHA_CORNER = new ShaderProgram("alphaCorner");
    public static final ShaderProgram ROUND_GRADIENT = new ShaderProgram("roundGradient");

    private final String name;
    /**
     * Zero means the program has not been built yet; getProgram tests for exactly this.
     */
    private int program;
    /**
     * Uniform locations by name; a name the program lacks is stored as -1, and OpenGL ignores
     * uniform calls at -1.
     */
    private final Map<String, Integer> locations = new HashMap<>();

    public ShaderProgram(String name) {
        this.name = name;
    }

    private static int compile(int type, String file) {
        int shader = GL20.glCreateShader(type);
        // A missing resource yields a null stream, and reading from it throws the
        // NullPointerException caught below, so a missing file and an unreadable one end in the
        // same exception.
        try (InputStream in = ShaderProgram.class.getResourceAsStream(PATH + file)) {
            GL20.glShaderSource(shader, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("shader " + file + " could not be read", e);
        }
        GL20.glCompileShader(shader);
        // A failed compile throws with the driver's log, prefixed by the file name so the faulty
        // shader is named.
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == 0) {
            throw new IllegalStateException(file + ": " + GL20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /** Compiled on first use, since the OpenGL context must exist by then. */
    public int getProgram() {
        if (program == 0) {
            program = GL20.glCreateProgram();
            GL20.glAttachShader(program, compile(GL20.GL_VERTEX_SHADER, "vertex.vsh"));
            GL20.glAttachShader(program, compile(GL20.GL_FRAGMENT_SHADER, name + ".fsh"));
            GL20.glLinkProgram(program);
            if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == 0) {
                throw new IllegalStateException(name + ": " + GL20.glGetProgramInfoLog(program));
            }
        }
        return program;
    }

    public void start() {
        GL20.glUseProgram(getProgram());
    }

    public void stop() {
        GL20.glUseProgram(0);
    }

    public void useShader() {
        start();
    }

    public void stopShader() {
        stop();
    }

    public int getUniformLocation(String uniform) {
        // The first lookup of a name also builds the program if that has not happened yet.
        return locations.computeIfAbsent(uniform, u -> GL20.glGetUniformLocation(getProgram(), u));
    }

    public void setUniform(String uniform, int value) {
        GL20.glUniform1i(getUniformLocation(uniform), value);
    }

    public void setUniform(String uniform, float... values) {
        int location = getUniformLocation(uniform);
        // The number of values picks the uniform's width: setUniform("size", 20, 10) sets a vec2.
        // Four or more values set a vec4 from the first four, and passing none makes the default
        // branch read values[0] and throw.
        switch (values.length) {
            case 1 -> GL20.glUniform1f(location, values[0]);
            case 2 -> GL20.glUniform2f(location, values[0], values[1]);
            case 3 -> GL20.glUniform3f(location, values[0], values[1], values[2]);
            default -> GL20.glUniform4f(location, values[0], values[1], values[2], values[3]);
        }
    }

    public void setUniformf(String uniform, float... values) {
        setUniform(uniform, values);
    }

    /** A quad at x, y of the given size with texture coordinates 0..1, drawn in the current colour. */
    public void drawQuad(float x, float y, float width, float height) {
        // Corners go top left, bottom left, bottom right, top right, with v growing downward, so
        // the shader's 0,0 lands at the shape's top left.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    /** Sets size and radius for a shape program; both are in window pixels at GUI scale 2. */
    public static void setupShape(float x, float y, float width, float height, float radius, ShaderProgram program) {
        // With a 50 by 20 panel and radius 4, size becomes 100, 40 and round becomes 8; x and y
        // are not used.
        program.setUniformf("size", width * 2, height * 2);
        program.setUniformf("round", radius * 2);
    }

    public static void setupShapeOutline(float x, float y, float width, float height, float radius, ShaderProgram program) {
        setupShape(x, y, width, height, radius, program);
    }

    /** The framebuffer again, or a new one when its size no longer matches the window. */
    public static Framebuffer resizeFramebuffer(Framebuffer framebuffer) {
        return RenderUtils.FramebufferUtils.createFramebuffer(framebuffer, true);
    }

    public static Framebuffer copyFramebuffer(Framebuffer framebuffer) {
        return resizeFramebuffer(framebuffer);
    }

    public static void unbindAll() {
        // Unbinds whatever program is in use, whether or not it is one of these.
        GL20.glUseProgram(0);
    }

    /** Covers the scaled screen; texture v runs from 1 at the top to 0 at the bottom. */
    public static void drawQuads() {
        // Scaled sizes are used so the quad covers the whole screen in GUI coordinates.
        MainWindow window = Minecraft.getInstance().getMainWindow();
        float width = window.getScaledWidthF(), height = window.getScaledHeightF();
        GL11.glBegin(GL11.GL_QUADS);
        // v is flipped compared with drawQuad because OpenGL textures start at the bottom row, so
        // a captured framebuffer is drawn upright.
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(0, 0);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(0, height);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(width, height);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(width, 0);
        GL11.glEnd();
    }
}
