package pedersen.physics;

import robocode.Rules;

/**
 * Answers as a vector (heading and velocity) itself and hands the position half on to its
 * position.
 */
public abstract class BaseVehicleChassis extends BaseVector implements VehicleChassis {

	protected abstract Position getPosition();

	protected abstract Vector getVector();

	@Override
	protected Direction getDirection() {
		return getVector();
	}

	@Override
	protected Magnitude getMagnitude() {
		return getVector();
	}

	@Override
	public double getX() {
		return getPosition().getX();
	}

	@Override
	public double getY() {
		return getPosition().getY();
	}

	@Override
	public FixedPosition getFixedPosition() {
		return getPosition().getFixedPosition();
	}

	@Override
	public BendyPosition getBendyPosition() {
		return getPosition().getBendyPosition();
	}

	@Override
	public boolean equalsPosition(Position other) {
		return getPosition().equalsPosition(other);
	}

	@Override
	public FixedMagnitude getDistance(Position other) {
		return getPosition().getDistance(other);
	}

	@Override
	public FixedDirection getBearing(Position other) {
		return getPosition().getBearing(other);
	}

	@Override
	public FixedPosition getRelativePosition(Position other) {
		return getPosition().getRelativePosition(other);
	}

	@Override
	public FixedVector getRelativeVector(Position position, Direction direction) {
		return getPosition().getRelativeVector(position, direction);
	}

	@Override
	public FixedVehicleChassis getFixedVehicleChassis() {
		return new FixedVehicleChassis(this);
	}

	@Override
	public BendyVehicleChassis getBendyVehicleChassis() {
		return new BendyVehicleChassis(this);
	}

	/**
	 * The chassis one turn later under Robocode's rules, where move gives the heading and the
	 * velocity wanted. The heading turns toward it by at most the turn rate at the current
	 * velocity; the velocity moves toward it by at most the acceleration when speeding up and the
	 * deceleration when slowing, and never past the maximum velocity. Passing this chassis as move
	 * keeps it on a straight line.
	 */
	@Override
	public FixedVehicleChassis getQualifiedFuturePosition(Vector move) {
		double velocity = magnitude();
		double maxTurn = Rules.getTurnRateRadians(velocity);
		double turn = move.getRelativeDirection(this).getRelativeRadians();
		double heading = getAbsoluteRadians() + Math.max(-maxTurn, Math.min(maxTurn, turn));
		double wanted = Math.max(-Rules.MAX_VELOCITY, Math.min(Rules.MAX_VELOCITY, move.magnitude()));
		boolean speedingUp = Math.abs(wanted) > Math.abs(velocity) && wanted * velocity >= 0d;
		double maxChange = speedingUp ? Rules.ACCELERATION : Rules.DECELERATION;
		double newVelocity = velocity + Math.max(-maxChange, Math.min(maxChange, wanted - velocity));
		return new FixedVehicleChassis(new FixedPosition(this, new FixedDirection(heading), newVelocity), heading, newVelocity);
	}

	@Override
	public String description() {
		return getPosition().description() + ", " + super.description();
	}

}
