package pedersen.physics;

/**
 * A Magnitude whose value is determined upon construction and does not
 * change.
 * 
 * @see BendyMagnitude
 * 
 */
public class FixedMagnitude extends BaseMagnitude {

	private final double v;

	/**
	 * Any value is kept, including negative ones.
	 */
	public FixedMagnitude(double v) {
		this.v = v;
	}

	public FixedMagnitude(Magnitude other) {
		this.v = other.magnitude();
	}

	@Override
	public double magnitude() {
		return v;
	}

	@Override
	public FixedMagnitude getFixedMagnitude() {
		return this;
	}

	public static final FixedMagnitude zero = new FixedMagnitude(0d);

}
