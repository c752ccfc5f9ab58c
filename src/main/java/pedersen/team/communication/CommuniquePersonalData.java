/*
 * Holds the sender's own snapshot, which readSnapshot parses from field 1 onward and writeSnapshot
 * writes back after the id.
 */
package pedersen.team.communication;

import pedersen.core.Snapshot;

/**
 * PD,time,x,y,heading,velocity,energy: the sender's own snapshot.
 */
public class CommuniquePersonalData extends Communique {

	private final Snapshot snapshot;

	public CommuniquePersonalData(String sender, String[] values) {
		super(sender, values[0], sender);
		snapshot = readSnapshot(sender, values, 1);
	}

	@Override
	public String toString() {
		return id + "," + writeSnapshot(snapshot);
	}

}
