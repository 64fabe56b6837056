package brinelin;

import com.jhlabs.math.CellularFunction2D;

/** Cellular (Voronoi) noise: distance to the nearest random feature point. */
public class VoronoiBasis extends CellularFunction2D implements Basis {
}
