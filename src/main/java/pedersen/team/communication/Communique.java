package pedersen.team.communication;

import pedersen.core.Snapshot;
import pedersen.physics.FixedPosition;

/**
 * One line of a team message: its id, the name it speaks of, and what follows. toString writes
 * the line that the factory reads back.
 */
public abstract class Communique {

	private final String sender;
	protected final String id;
	protected final String name;

	public Communique(String sender, String id, String name) {
		this.sender = sender;
		this.id = id;
		this.name = name;
	}

	public String getSender() {
		return sender;
	}

	@Override
	public String toString() {
		return id + "," + name;
	}

	/**
	 * Reads time,x,y,heading,velocity,energy from values, starting at index.
	 */
	protected static Snapshot readSnapshot(String name, String[] values, int index) {
		return new Snapshot(name, Long.parseLong(values[index]),
			new FixedPosition(Double.parseDouble(values[index + 1]), Double.parseDouble(values[index + 2])),
			Double.parseDouble(values[index + 3]), Double.parseDouble(values[index + 4]),
			Double.parseDouble(values[index + 5]));
	}

	/**
	 * Writes time,x,y,heading,velocity,energy, as readSnapshot reads them.
	 */
	protected static String writeSnapshot(Snapshot snapshot) {
		return snapshot.getTime() + "," + snapshot.getX() + "," + snapshot.getY() + ","
				+ snapshot.getAbsoluteRadians() + "," + snapshot.magnitude() + "," + snapshot.getEnergy();
	}

}
