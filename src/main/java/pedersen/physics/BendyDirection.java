package pedersen.physics;

/**
 * A mutable copy of a Direction.
 * 
 * @see FixedDirection
 */
public class BendyDirection extends BaseDirection {

	private double r;

	public BendyDirection(Direction other) {
		this.r = other.getAbsoluteRadians();
	}

	@Override
	protected double getRadians() {
		return r;
	}

}
