package brinelin;

/**
 * A shader program used by the glow passes, with their naming of the calls.
 */
public class Shader extends ShaderProgram {
    public Shader(String name) {
        super(name);
    }

    public void use() {
        start();
    }

    public void unuse() {
        stop();
    }

    public void uniform(String uniform, int value) {
        setUniform(uniform, value);
    }

    public void uniform(String uniform, float... values) {
        setUniform(uniform, values);
    }
}
