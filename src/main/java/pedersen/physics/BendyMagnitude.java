package pedersen.physics;

/**
 * A mutable copy of a Magnitude.
 * 
 * @see FixedMagnitude
 */
public class BendyMagnitude extends BaseMagnitude {

	private double v;

	public BendyMagnitude(Magnitude other) {
		this.v = other.magnitude();
	}

	@Override
	public double magnitude() {
		return v;
	}

}
