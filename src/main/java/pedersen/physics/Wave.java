/*
 * A position and magnitude with a creation time and a radius at a given time.
 */
package pedersen.physics;

public interface Wave extends Position, Magnitude {

	public double getRadius(long time);

	public long getTimeOfCreation();

	public boolean equalsWave(Wave other);
}
