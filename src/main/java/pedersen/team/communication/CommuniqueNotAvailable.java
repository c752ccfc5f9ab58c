package pedersen.team.communication;

/**
 * A line that could not be read, kept as it came.
 */
public class CommuniqueNotAvailable extends Communique {

	private final String message;

	public CommuniqueNotAvailable(String sender, long time, String message) {
		super(sender, "NA", sender);
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}

}
