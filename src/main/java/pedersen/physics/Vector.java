/*
 * Combines a direction and a magnitude, adding fixed and bendy conversions, equality and relative
 * vectors.
 */
package pedersen.physics;

public interface Vector extends Direction, Magnitude {

	public FixedVector getFixedVector();

	public BendyVector getBendyVector();

	public boolean equalsVector(Vector other);

	public FixedVector getRelativeVector(Vector other);

}
