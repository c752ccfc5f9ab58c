/*
 * A wave is an origin position plus a speed and a creation turn, and its radius grows linearly
 * from zero at that turn. Position operations come from BasePosition through getX and getY, which
 * read the origin, while every magnitude call goes on to the velocity. Equality needs the same
 * creation turn as well as a near origin and a near speed.
 */
package pedersen.physics;

/**
 * Answers as a position (its origin) itself and hands the magnitude half on to its velocity.
 */
public abstract class BaseWave extends BasePosition implements Wave {

	public BaseWave(long timeOfCreation) {
		this.timeOfCreation = timeOfCreation;
	}

	protected abstract Position getPosition();

	protected abstract Magnitude getVelocity();

	@Override
	public double getX() {
		return getPosition().getX();
	}

	@Override
	public double getY() {
		return getPosition().getY();
	}

	@Override
	public double magnitude() {
		return getVelocity().magnitude();
	}

	@Override
	public FixedMagnitude getFixedMagnitude() {
		return getVelocity().getFixedMagnitude();
	}

	@Override
	public BendyMagnitude getBendyMagnitude() {
		return getVelocity().getBendyMagnitude();
	}

	@Override
	public boolean equalsMagnitude(Magnitude other) {
		return getVelocity().equalsMagnitude(other);
	}

	@Override
	public FixedMagnitude getRelativeMagnitude(Magnitude other) {
		return getVelocity().getRelativeMagnitude(other);
	}

	/**
	 * How far the wave has travelled from its origin at the given time.
	 */
	@Override
	public double getRadius(long time) {
		// Grows linearly: a wave created at turn 10 with speed 14 has radius 42 at turn 13; a time
		// before creation gives a negative radius.
		return (time - timeOfCreation) * magnitude();
	}

	@Override
	public long getTimeOfCreation() {
		return timeOfCreation;
	}

	@Override
	public boolean equalsWave(Wave other) {
		// The creation turn must match exactly, while origin and speed only need to be near.
		return timeOfCreation == other.getTimeOfCreation() && equalsPosition(other) && equalsMagnitude(other);
	}

	@Override
	public String description() {
		return "created " + timeOfCreation + " at " + super.description() + ", " + getVelocity().description();
	}

	/**
	 * Fixed at construction; every radius counts from it.
	 */
	private final long timeOfCreation;

}
