/*
 * Holds a frozen position and vector for a vehicle, and every constructor funnels into the x, y,
 * radians, speed form. Copying a chassis reads its absolute radians and magnitude, because a
 * VehicleChassis is itself a Vector. BaseVehicleChassis reaches this state through getPosition and
 * getVector.
 */
package pedersen.physics;

/**
 * A VehicleChassis whose value is determined upon construction and usually does
 * not change.
 * 
 * @see BendyVehicleChassis
 * 
 */
public class FixedVehicleChassis extends BaseVehicleChassis {

	private final FixedPosition position;

	private final FixedVector vector;

	public FixedVehicleChassis(double x, double y, double r, double v) {
		this.position = new FixedPosition(x, y);
		this.vector = new FixedVector(r, v);
	}

	public FixedVehicleChassis(VehicleChassis other) {
		this(other.getX(), other.getY(), other.getAbsoluteRadians(), other
			.magnitude());
	}

	public FixedVehicleChassis(Position position, double r, double v) {
		this(position.getX(), position.getY(), r, v);
	}

	@Override
	public FixedVehicleChassis getFixedVehicleChassis() {
		return this;
	}

	@Override
	protected Position getPosition() {
		return position;
	}

	@Override
	protected Vector getVector() {
		return vector;
	}
}
