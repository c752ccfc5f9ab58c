/*
 * Takes bendy copies of the given chassis's position and vector when constructed, and serves them
 * as the two halves that BaseVehicleChassis reads.
 */
package pedersen.physics;

/**
 * A mutable copy of a VehicleChassis.
 * 
 * @see FixedVehicleChassis
 */
public class BendyVehicleChassis extends BaseVehicleChassis {

	private final BendyPosition position;

	private final BendyVector vector;

	public BendyVehicleChassis(VehicleChassis other) {
		this.position = other.getBendyPosition();
		this.vector = other.getBendyVector();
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
