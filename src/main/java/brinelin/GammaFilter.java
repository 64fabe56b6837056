package brinelin;

public class GammaFilter extends AbstractFilter {

	/** The gamma values for the red, green, and blue channels */
	private float rGamma, gGamma, bGamma;

	/**
	 * Create a Gamma filter with default gamma
	 */
	public GammaFilter() {
		this(1.0f);
	}

	/**
	 * Create a Gamma filter with a single gamma setting for all color channels.
	 */
	public GammaFilter(float gamma) {
		this(gamma, gamma, gamma);
	}

	/**
	 * Create a Gamma filter with different gamma values for each color channel.
	 */
	public GammaFilter(float r, float g, float b) {
		setGamma(r, g, b);
	}

	/**
	 * Set the gamma for each color channel.
	 */
	public void setGamma(float r, float g, float b) {
		this.rGamma = r;
		this.gGamma = g;
		this.bGamma = b;
		dirty = true;
	}

	/**
	 * Set a single gamma value for all color channels.
	 */
	public void setGamma(float v) {
		setGamma(v, v, v);
	}

	/**
	 * @return the gamma for the red channel
	 */
	public float getRGamma() {
		return rGamma;

	}

	/**
	 * Update the lookup tables for filtering with the new parameters
	 */
	@Override
	protected void updateTables() {
		rLut = buildTable(rGamma);
		if (gGamma == rGamma)
			gLut = rLut;
		else
			gLut = buildTable(gGamma);
		if (bGamma == rGamma)
			bLut = rLut;
		else if (bGamma == gGamma)
			bLut = gLut;
		else
			bLut = buildTable(bGamma);
	}

	/**
	 * build a single color component lookup table
	 * 
	 * @param gamma - the gamma to be applied
	 */
	private int[] buildTable(float gamma) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			int v = (int) (255 * Math.pow((double) i / 255, 1.0 / gamma)
					+ 0.5);
			if (v > 255)
				v = 255;
			table[i] = v;
		}
		return table;
	}

	public String toString() {
		return "Colors/Gamma...";
	}

}
