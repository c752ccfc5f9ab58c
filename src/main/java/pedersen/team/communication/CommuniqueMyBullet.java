/*
 * Carries a bullet the sender fired. The constructor parses its time, position, heading and speed
 * into a chassis, and toString writes them back in that order for resending.
 */
package pedersen.team.communication;

import pedersen.physics.FixedVehicleChassis;

/**
 * BO,time,x,y,heading,velocity: a bullet the sender fired.
 */
public class CommuniqueMyBullet extends Communique {

	private final long time;

	private final FixedVehicleChassis bullet;

	public CommuniqueMyBullet(String sender, String[] values) {
		// The sender fills the third argument because this line carries no name field.
		super(sender, values[0], sender);
		time = Long.parseLong(values[1]);
		bullet = new FixedVehicleChassis(Double.parseDouble(values[2]), Double.parseDouble(values[3]),
			Double.parseDouble(values[4]), Double.parseDouble(values[5]));
	}

	@Override
	public String toString() {
		// Starts from id rather than super.toString(), keeping the six-field shape the constructor
		// reads. The heading is written in absolute radians.
		return id + "," + time + "," + bullet.getX() + "," + bullet.getY() + "," + bullet.getAbsoluteRadians()
				+ "," + bullet.magnitude();
	}

}
