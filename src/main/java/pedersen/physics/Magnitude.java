/*
 * Declares a scalar value with fixed and bendy conversions, equality, and a magnitude relative to
 * another.
 */
package pedersen.physics;

import pedersen.debug.Debuggable;

public interface Magnitude extends Debuggable {
	public double magnitude();

	public FixedMagnitude getFixedMagnitude();

	public BendyMagnitude getBendyMagnitude();

	public boolean equalsMagnitude(Magnitude other);

	public FixedMagnitude getRelativeMagnitude(Magnitude other);
}
