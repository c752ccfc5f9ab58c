package pedersen.team.communication;

/**
 * MR,name: the sender's radar target.
 */
public class CommuniqueMyRadarTarget extends Communique {

	public CommuniqueMyRadarTarget(String sender, String[] values) {
		super(sender, values[0], values[1]);
	}

}
