package pedersen.team.communication;

/**
 * TB,name: a bullet target suggested to the team.
 */
public class CommuniqueSuggestedBulletTarget extends Communique {

	public CommuniqueSuggestedBulletTarget(String sender, String[] values) {
		super(sender, values[0], values[1]);
	}

}
