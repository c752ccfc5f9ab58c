package pedersen.physics;

import pedersen.debug.Debuggable;

public interface Direction extends Debuggable {
	public double getAbsoluteRadians();

	public double getRelativeRadians();

	/**
	 * Fixed form keeps its value after construction.
	 */
	public FixedDirection getFixedDirection();

	public BendyDirection getBendyDirection();

	public boolean equalsDirection(Direction other);

	/**
	 * To convert this direction from an absolute frame of reference to a direction relative to another frame of reference
	 * @param other
	 * @return the relative direction
	 */
	public FixedDirection getRelativeDirection(Direction other);
}
