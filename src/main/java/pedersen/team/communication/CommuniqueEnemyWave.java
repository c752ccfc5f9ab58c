/*
 * Parses one enemy-wave line into a FixedWave and writes it back in the same comma order, so a
 * teammate's report can be rebuilt as a wave the receiver can track.
 */
package pedersen.team.communication;

import pedersen.physics.FixedMagnitude;
import pedersen.physics.FixedPosition;
import pedersen.physics.FixedWave;

/**
 * EW,name,time,x,y,velocity: a wave fired by the named enemy.
 */
public class CommuniqueEnemyWave extends Communique {

	private final FixedWave wave;

	public CommuniqueEnemyWave(String sender, String[] values) {
		super(sender, values[0], values[1]);
		// values[0] and values[1] go to the base constructor, and fields 2 to 5 become the wave's
		// time, origin and speed. A non-numeric field throws NumberFormatException.
		wave = new FixedWave(Long.parseLong(values[2]),
			new FixedPosition(Double.parseDouble(values[3]), Double.parseDouble(values[4])),
			new FixedMagnitude(Double.parseDouble(values[5])));
	}

	@Override
	public String toString() {
		// The field order must match the order the constructor reads, so that the line round-trips
		// unchanged.
		return super.toString() + "," + wave.getTimeOfCreation() + "," + wave.getX() + "," + wave.getY() + ","
				+ wave.magnitude();
	}

}
