package pedersen.physics;

import pedersen.core.Constraints;

/**
 * The span of bearing offsets, in radians, that a victim covers; it starts at one offset and
 * widens to take in each one added.
 */
public class BearingOffsetRange {

	private double min;
	private double max;

	public BearingOffsetRange(double offset) {
		min = offset;
		max = offset;
	}

	public void add(double offset) {
		min = Math.min(min, offset);
		max = Math.max(max, offset);
	}

	/**
	 * Inclusive at both ends.
	 */
	public boolean isInRange(double offset) {
		return Constraints.isInRange(min, offset, max);
	}

}
