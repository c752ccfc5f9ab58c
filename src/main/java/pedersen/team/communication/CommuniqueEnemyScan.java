/*
 * Carries one enemy snapshot in a team message. It is built from a live snapshot when sending, or
 * from the split text fields when a message is received.
 */
package pedersen.team.communication;

import pedersen.core.Snapshot;

/**
 * ES,name,time,x,y,heading,velocity,energy: an enemy's snapshot.
 */
public class CommuniqueEnemyScan extends Communique {

	private final Snapshot snapshot;

	/**
	 * values[0] is the id and values[1] the enemy name; the snapshot fields start at index 2, so
	 * eight values are needed.
	 */
	public CommuniqueEnemyScan(String sender, String[] values) {
		super(sender, values[0], values[1]);
		snapshot = readSnapshot(name, values, 2);
	}

	public CommuniqueEnemyScan(String sender, Snapshot snapshot) {
		super(sender, "ES", snapshot.getName());
		this.snapshot = snapshot;
	}

	public Snapshot getSnapshot() {
		return snapshot;
	}

	@Override
	public String toString() {
		// Appends the six snapshot fields after the id and name, in the order the array
		// constructor reads them back.
		return super.toString() + "," + writeSnapshot(snapshot);
	}

}
