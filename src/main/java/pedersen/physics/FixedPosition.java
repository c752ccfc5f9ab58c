package pedersen.physics;

/**
 * A Position whose value is determined upon construction and does not
 * change.
 * 
 * @see BendyPosition
 * 
 */
public class FixedPosition extends BasePosition {

	private final double x;
	private final double y;

	public FixedPosition(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public FixedPosition(Position other) {
		this.x = other.getX();
		this.y = other.getY();
	}

	/**
	 * x and y are added to other as a displacement, not taken as absolute coordinates.
	 */
	public FixedPosition(Position other, double x, double y) {
		this.x = other.getX() + x;
		this.y = other.getY() + y;
	}

	public FixedPosition(Position other, Position offset) {
		this.x = other.getX() + offset.getX();
		this.y = other.getY() + offset.getY();
	}

	public FixedPosition(Position other, Vector offset) {
		// The vector is applied through a bendy form, and the resulting coordinates are read back
		// into the final fields.
		BendyPosition offsetPosition = other.getBendyPosition();
		offsetPosition.addVector(offset);
		x = offsetPosition.getX();
		y = offsetPosition.getY();
	}

	/**
	 * A convenience constructor that adds a direction and a magnitude to the
	 * other Position.
	 * 
	 * @param other
	 * @param r
	 * @param offset
	 */
	public FixedPosition(Position other, Direction r, double offset) {
		// Moves offset units from other along direction r.
		BendyPosition offsetPosition = other.getBendyPosition();
		offsetPosition.addVector(r, offset);
		x = offsetPosition.getX();
		y = offsetPosition.getY();
	}

	/**
	 * A convenience constructor that adds a direction and a magnitude to the
	 * other Position.
	 * 
	 * @param other
	 * @param r
	 * @param offset
	 */
	public FixedPosition(Position other, Direction r, Magnitude offset) {
		BendyPosition offsetPosition = other.getBendyPosition();
		offsetPosition.addVector(r, offset);
		x = offsetPosition.getX();
		y = offsetPosition.getY();
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public FixedPosition getFixedPosition() {
		return this;
	}

	/**
	 * Initialized to 0,0
	 */
	public static final FixedPosition zero = new FixedPosition(0d, 0d);

}
