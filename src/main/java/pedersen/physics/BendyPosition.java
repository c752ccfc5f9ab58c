package pedersen.physics;

/**
 * A mutable copy of a Position, moved by adding vectors to it.
 * 
 * @see FixedPosition
 */
public class BendyPosition extends BasePosition {

	private double x;
	private double y;

	public BendyPosition(Position other) {
		this.x = other.getX();
		this.y = other.getY();
	}

	public void addVector(Vector vector) {
		addVector(vector, vector.magnitude());
	}

	public void addVector(Direction r, Magnitude distance) {
		addVector(r, distance.magnitude());
	}

	/**
	 * Moves distance along r: north is +y and east is +x.
	 */
	public void addVector(Direction r, double distance) {
		x += distance * Math.sin(r.getAbsoluteRadians());
		y += distance * Math.cos(r.getAbsoluteRadians());
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

}
