/*
 * Freezes a wave's origin and speed as fixed values and passes the creation time to BaseWave,
 * which reads them through getPosition and getVelocity.
 */
package pedersen.physics;

public class FixedWave extends BaseWave {

	private final FixedPosition position;

	private final FixedMagnitude velocity;

	public FixedWave(long time, Position position, Magnitude v) {
		super(time);
		this.position = position.getFixedPosition();
		this.velocity = v.getFixedMagnitude();
	}

	public FixedWave(Wave other) {
		super(other.getTimeOfCreation());
		this.position = other.getFixedPosition();
		this.velocity = other.getFixedMagnitude();
	}

	@Override
	protected Position getPosition() {
		return position;
	}

	@Override
	protected Magnitude getVelocity() {
		return velocity;
	}
}
