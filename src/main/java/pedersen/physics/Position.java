/*
 * Declares a 2D point that can be read, converted to fixed or bendy form, compared, and measured
 * against another point for distance, bearing, relative position and relative vector.
 */
package pedersen.physics;

import pedersen.debug.Debuggable;

/**
 * 
 * The 2 dimensional position of a point.
 * 
 */
public interface Position extends Debuggable {

	public double getX();

	public double getY();

	public FixedPosition getFixedPosition();

	public BendyPosition getBendyPosition();

	public boolean equalsPosition(Position other);

	public FixedMagnitude getDistance(Position other);

	public FixedDirection getBearing(Position other);

	public FixedPosition getRelativePosition(Position other);

	public FixedVector getRelativeVector(Position position,
			Direction direction);
}
