/*
 * Pairs a FixedDirection with a FixedMagnitude, built from raw numbers, from another vector, or
 * from a separate direction and magnitude. Inputs are turned into their fixed forms by
 * getFixedDirection and getFixedMagnitude, which return the same instance when given fixed values,
 * so parts may be shared. BaseVector reads them through getDirection and getMagnitude.
 */
package pedersen.physics;

/**
 * A Vector whose value is determined upon construction and usually does not
 * change.
 * 
 * @see #FixedVector(Vector)
 * @see BendyVector
 * 
 */
public class FixedVector extends BaseVector {

	private final FixedDirection direction;

	private final FixedMagnitude magnitude;

	public FixedVector(double direction, double magnitude) {
		this.direction = new FixedDirection(direction);
		this.magnitude = new FixedMagnitude(magnitude);
	}

	public FixedVector(Vector other) {
		this.direction = other.getFixedDirection();
		this.magnitude = other.getFixedMagnitude();
	}

	public FixedVector(Direction direction, Magnitude magnitude) {
		this.direction = direction.getFixedDirection();
		this.magnitude = magnitude.getFixedMagnitude();
	}

	public FixedVector(Direction direction, double magnitude) {
		this.direction = direction.getFixedDirection();
		this.magnitude = new FixedMagnitude(magnitude);
	}

	@Override
	public FixedVector getFixedVector() {
		return this;
	}

	@Override
	protected Direction getDirection() {
		return direction;
	}

	@Override
	protected Magnitude getMagnitude() {
		return magnitude;
	}

	public static final FixedVector zero = new FixedVector(
		FixedDirection.zero, FixedMagnitude.zero);

}
