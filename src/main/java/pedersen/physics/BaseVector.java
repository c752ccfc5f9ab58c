/*
 * A vector is both a direction and a magnitude. BaseDirection supplies the direction half, fed by
 * getDirection, and every magnitude call goes on to getMagnitude, so a subclass supplies only
 * those two parts. Vector-level operations join the halves: equality needs both to match, and the
 * relative vector pairs the direction difference with the signed magnitude difference.
 */
package pedersen.physics;

/**
 * Answers as a direction itself and hands the magnitude half on to its magnitude.
 */
public abstract class BaseVector extends BaseDirection implements Vector {

	protected abstract Direction getDirection();

	protected abstract Magnitude getMagnitude();

	@Override
	protected double getRadians() {
		// Normalised before use as the raw radians, so getRelativeDirection on a vector starts
		// from 0 to 2π.
		return getDirection().getAbsoluteRadians();
	}

	@Override
	public double magnitude() {
		return getMagnitude().magnitude();
	}

	@Override
	public FixedMagnitude getFixedMagnitude() {
		return getMagnitude().getFixedMagnitude();
	}

	@Override
	public BendyMagnitude getBendyMagnitude() {
		return getMagnitude().getBendyMagnitude();
	}

	@Override
	public boolean equalsMagnitude(Magnitude other) {
		return getMagnitude().equalsMagnitude(other);
	}

	@Override
	public FixedMagnitude getRelativeMagnitude(Magnitude other) {
		return getMagnitude().getRelativeMagnitude(other);
	}

	@Override
	public FixedVector getFixedVector() {
		return new FixedVector(this);
	}

	@Override
	public BendyVector getBendyVector() {
		// A bendy copy reads the current values into new objects, so later changes to it do not
		// move this vector.
		return new BendyVector(this);
	}

	@Override
	public boolean equalsVector(Vector other) {
		// Both halves use tolerance tests, so tiny drift in either one still matches.
		return equalsDirection(other) && equalsMagnitude(other);
	}

	@Override
	public FixedVector getRelativeVector(Vector other) {
		// For example, heading 1 at speed 8 against heading 0.5 at speed 5 gives direction 0.5 and
		// magnitude 3.
		return new FixedVector(getRelativeDirection(other), getRelativeMagnitude(other));
	}

	@Override
	public String description() {
		// Prints the heading, then the magnitude.
		return super.description() + ", " + getMagnitude().description();
	}

}
