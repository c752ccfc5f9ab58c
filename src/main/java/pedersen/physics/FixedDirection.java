/*
 * Holds one angle in radians, fixed at construction and supplied to BaseDirection through
 * getRadians. The constructors add absolute radians and plain offsets without normalizing them.
 * getFixedDirection returns this same instance, and zero is a shared constant.
 */
package pedersen.physics;

/**
 * A Direction whose value is determined upon construction and does not
 * change.
 * 
 * @see BendyDirection
 * 
 */
public class FixedDirection extends BaseDirection {

	private final double r;

	public FixedDirection(double r) {
		this.r = r;
	}

	public FixedDirection(Direction other) {
		this.r = other.getAbsoluteRadians();
	}

	public FixedDirection(Direction other, double offset) {
		this.r = other.getAbsoluteRadians() + offset;
	}

	public FixedDirection(double r, double offset) {
		this.r = r + offset;
	}

	public FixedDirection(Direction other, Direction offset) {
		this.r = other.getAbsoluteRadians() + offset.getAbsoluteRadians();
	}

	@Override
	protected double getRadians() {
		return r;
	}

	@Override
	public FixedDirection getFixedDirection() {
		return this;
	}

	public static final FixedDirection zero = new FixedDirection(0d);

}
