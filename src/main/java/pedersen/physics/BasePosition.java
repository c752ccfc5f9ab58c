/*
 * Derives distance, bearing, offsets and tolerance equality for any Position from just its x and
 * y.
 */
package pedersen.physics;

import pedersen.core.Constraints;
import pedersen.debug.DebuggableBase;

public abstract class BasePosition extends DebuggableBase implements Position {

	@Override
	public FixedPosition getFixedPosition() {
		return new FixedPosition(this);
	}

	@Override
	public BendyPosition getBendyPosition() {
		return new BendyPosition(this);
	}

	@Override
	public boolean equalsPosition(Position other) {
		return Constraints.areEqual(getX(), other.getX()) && Constraints.areEqual(getY(), other.getY());
	}

	@Override
	public FixedMagnitude getDistance(Position other) {
		// Straight-line distance; (0, 0) to (3, 4) gives 5.
		return new FixedMagnitude(Math.hypot(other.getX() - getX(), other.getY() - getY()));
	}

	/**
	 * Robocode's frame: the bearing of (dx, dy) is atan2(dx, dy), 0 pointing north.
	 */
	@Override
	public FixedDirection getBearing(Position other) {
		// For example, from (0, 0) to (10, 0) gives π/2, due east.
		return new FixedDirection(Math.atan2(other.getX() - getX(), other.getY() - getY()));
	}

	@Override
	public FixedPosition getRelativePosition(Position other) {
		// The order is this minus other, so the result is this point as seen from other.
		return new FixedPosition(getX() - other.getX(), getY() - other.getY());
	}

	@Override
	public FixedVector getRelativeVector(Position position, Direction direction) {
		// The result's direction is the bearing to position taken relative to direction, and its
		// magnitude is the straight distance.
		return new FixedVector(getBearing(position).getRelativeDirection(direction), getDistance(position));
	}

	@Override
	public String description() {
		return "(" + trim(getX()) + ", " + trim(getY()) + ")";
	}

}
