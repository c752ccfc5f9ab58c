/*
 * Builds every Direction operation on the single abstract getRadians: normalised reads, copies,
 * tolerance equality and differences. Subclasses only have to store the radians.
 */
package pedersen.physics;

import pedersen.core.Constraints;
import pedersen.debug.DebuggableBase;

import robocode.util.Utils;

/**
 * Radians in Robocode's frame: 0 points north and angles grow clockwise.
 */
public abstract class BaseDirection extends DebuggableBase implements Direction {

	/**
	 * The radians as kept, not normalised.
	 */
	protected abstract double getRadians();

	@Override
	public double getAbsoluteRadians() {
		// Wraps into 0 to 2π; for example -π/2 gives 3π/2.
		return Utils.normalAbsoluteAngle(getRadians());
	}

	@Override
	public double getRelativeRadians() {
		// Wraps into the -π to π range; for example 3π/2 gives -π/2.
		return Utils.normalRelativeAngle(getRadians());
	}

	@Override
	public FixedDirection getFixedDirection() {
		return new FixedDirection(getRadians());
	}

	@Override
	public BendyDirection getBendyDirection() {
		return new BendyDirection(this);
	}

	@Override
	public boolean equalsDirection(Direction other) {
		// Compares the wrapped difference with zero, so 0 and 2π count as equal.
		return Constraints.areEqual(0d, getRelativeDirection(other).getRelativeRadians());
	}

	@Override
	public FixedDirection getRelativeDirection(Direction other) {
		// The raw difference is left unwrapped and readers normalise it; for example 0.1 minus 6.2
		// gives -6.1, which reads relative as about 0.18.
		return new FixedDirection(getRadians() - other.getAbsoluteRadians());
	}

	@Override
	public String description() {
		return "heading " + trim(getAbsoluteRadians());
	}

}
