package pedersen.team.communication;

/**
 * TR,name: a radar target suggested to the team.
 */
public class CommuniqueSuggestedRadarTarget extends Communique {

	public CommuniqueSuggestedRadarTarget(String sender, String[] values) {
		super(sender, values[0], values[1]);
	}

}
