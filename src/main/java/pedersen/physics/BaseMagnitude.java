/*
 * Gives every Magnitude its copies, its tolerance equality and its signed difference, all from the
 * one value a subclass supplies.
 */
package pedersen.physics;

import pedersen.core.Constraints;
import pedersen.debug.DebuggableBase;

public abstract class BaseMagnitude extends DebuggableBase implements Magnitude {

	@Override
	public FixedMagnitude getFixedMagnitude() {
		return new FixedMagnitude(magnitude());
	}

	@Override
	public BendyMagnitude getBendyMagnitude() {
		return new BendyMagnitude(this);
	}

	@Override
	public boolean equalsMagnitude(Magnitude other) {
		// Uses Robocode's near test, so tiny floating-point drift still counts as equal.
		return Constraints.areEqual(magnitude(), other.magnitude());
	}

	@Override
	public FixedMagnitude getRelativeMagnitude(Magnitude other) {
		// Signed: 3 minus 5 gives -2, not 2.
		return new FixedMagnitude(magnitude() - other.magnitude());
	}

	@Override
	public String description() {
		return "magnitude " + trim(magnitude());
	}

}
