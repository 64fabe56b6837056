package brinelin;

import com.jhlabs.math.Function2D;
import com.jhlabs.math.Noise;

/** The library's gradient noise as a basis; {@link #computeRange} samples a function's min and max. */
public class NoiseBasis extends Noise implements Basis {
    public static float[] computeRange(Function2D function, float[] minmax) {
        return findRange(function, minmax);
    }
}
