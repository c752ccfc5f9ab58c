package pedersen.team.communication;

/**
 * MB,name: the sender's bullet target.
 */
public class CommuniqueMyBulletTarget extends Communique {

	public CommuniqueMyBulletTarget(String sender, String[] values) {
		super(sender, values[0], values[1]);
	}

}
