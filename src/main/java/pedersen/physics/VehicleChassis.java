/*
 * Joins a position and a vector, adding fixed and bendy copies and a future state for a given
 * move.
 */
package pedersen.physics;

public interface VehicleChassis extends Position, Vector {
	public FixedVehicleChassis getFixedVehicleChassis();

	public BendyVehicleChassis getBendyVehicleChassis();

	public FixedVehicleChassis getQualifiedFuturePosition(Vector move);
}
