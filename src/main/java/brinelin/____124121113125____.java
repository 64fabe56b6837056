package brinelin;

/** Extends Shader. */
public class ____124121113125____ extends Shader {
    public ____124121113125____(String name) {
        super(name);
    }

    public void ____120124112126_____2() {
        use();
    }

    public void ____126127126_____2() {
        unuse();
    }

    public void ____120_____4(String uniform, float... values) {
        uniform(uniform, values);
    }

    public void ____123_____2(String uniform, int value) {
        uniform(uniform, value);
    }
}
