/*
 * Holds its own bendy copies of a direction and a magnitude, taken when constructed, and serves
 * them as the two halves that BaseVector reads.
 */
package pedersen.physics;

/**
 * A mutable copy of a Vector.
 * 
 * @see FixedVector
 */
public class BendyVector extends BaseVector {

	private final BendyDirection direction;

	private final BendyMagnitude magnitude;

	public BendyVector(Vector other) {
		this.direction = other.getBendyDirection();
		this.magnitude = other.getBendyMagnitude();
	}

	@Override
	protected Direction getDirection() {
		return direction;
	}

	@Override
	protected Magnitude getMagnitude() {
		return magnitude;
	}

}
