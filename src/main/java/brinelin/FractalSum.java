package brinelin;

import com.jhlabs.math.FBM;

/** Fractal Brownian motion: octaves of a basis, each scaled by lacunarity and weighted by H. */
public class FractalSum extends FBM {
    public FractalSum(float h, float lacunarity, float octaves, Basis basis) {
        super(h, lacunarity, octaves, basis);
    }
}
