package brinelin;

/** Perlin gradient noise, which the library's Noise computes. */
public class PerlinBasis extends NoiseBasis {
}
