/*
 * An easing curve that overshoots and oscillates around the end value, decaying as progress nears
 * completion.
 */
package brinelin;

public class ElasticAnimation extends Animation {

	float elasticity;
	float smooth;
	boolean moreElasticity;

	public ElasticAnimation(int ms, double endPoint, float elasticity, float smooth, boolean moreElasticity) {
		super(ms, endPoint);
		this.elasticity = elasticity;
		this.smooth = smooth;
		this.moreElasticity = moreElasticity;
	}

	public ElasticAnimation(int ms, double endPoint, float elasticity, float smooth, boolean moreElasticity,
			Direction direction) {
		super(ms, endPoint, direction);
		this.elasticity = elasticity;
		this.smooth = smooth;
		this.moreElasticity = moreElasticity;
	}

	/**
	 * Produces a damped sine around 1: at zero progress, sin(-π/2) + 1 = 0. moreElasticity decays
	 * with the square root of progress, so the wobble lasts longer.
	 */
	@Override
	protected double calculate(double x) {

		double x2 = Math.pow(x / duration, this.smooth);

		double clasticity = elasticity * 0.1f;
		return Math.pow(2f, -10f * (moreElasticity ? Math.sqrt(x2) : x2))
				* MathHelper.sin((x2 - clasticity / 4.0) * (2 * Math.PI / clasticity)) + 1f;
	}
}
