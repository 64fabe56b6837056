package brinelin;

import com.jhlabs.math.Function2D;

/** A 2-D noise function that a {@link FractalSum} adds up over octaves. */
public interface Basis extends Function2D {
}
