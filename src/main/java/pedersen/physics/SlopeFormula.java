/*
 * Represents a straight line as y = slope·x + offset; a vertical line stores an infinite slope and
 * keeps its x in offset. Lines are built from a point and a heading or from two points, then
 * evaluated for x or y or intersected with another line. NaN marks no solution, and positive
 * infinity marks a whole line of solutions.
 */
package pedersen.physics;

import pedersen.debug.DebuggableBase;

public class SlopeFormula extends DebuggableBase {

	private final double slope;

	private final double offset;

	/**
	 * Steps one unit along the heading to get a second point, so the slope can be taken from two
	 * points.
	 */
	public SlopeFormula(Position position, Direction heading) {
		BendyPosition position2 = position.getBendyPosition();
		position2.addVector(new FixedVector(heading.getAbsoluteRadians(), 1d));
		double deltaX = position2.getX() - position.getX();
		double deltaY = position2.getY() - position.getY();
		if (deltaX == 0d) { // vertical line
			this.slope = Double.POSITIVE_INFINITY;
			this.offset = position.getX();
		}
		else {
			this.slope = deltaY / deltaX; // m = y_2 - y_1 / x_2 - x_1
			this.offset = position.getY() - (slope * position.getX()); // b = y_current - m * x_current
		}
	}

	public SlopeFormula(Position position, Position position2) {
		double deltaX = position2.getX() - position.getX();
		double deltaY = position2.getY() - position.getY();
		if (deltaX == 0d) { // vertical line
			this.slope = Double.POSITIVE_INFINITY;
			this.offset = position.getX();
		}
		else {
			this.slope = deltaY / deltaX; // m = y_2 - y_1 / x_2 - x_1
			this.offset = position.getY() - (slope * position.getX()); // b = y_current - m * x_current
		}
	}

	/**
	 * On a vertical line, any x other than its own has no y and gives NaN, while its own x gives
	 * positive infinity.
	 */
	public double getFunctionOfX(double x) {
		double fx = Double.NaN;
		if (!Double.isInfinite(slope)) {
			fx = (slope * x) + offset;
		}
		else if (x == offset)
			fx = Double.POSITIVE_INFINITY;
		return fx;
	}

	public FixedPosition getPositionForX(double x) {
		return new FixedPosition(x, getFunctionOfX(x));
	}

	/**
	 * A vertical line returns its x for every y. A horizontal line gives NaN for other y values
	 * and positive infinity at its own y.
	 */
	public double getFunctionOfY(double y) {
		double fy = Double.NaN;
		if (Double.isInfinite(slope))
			fy = offset;
		else if (slope != 0d) {
			fy = (y - offset) / slope;
		}
		else if (y == offset)
			fy = Double.POSITIVE_INFINITY;
		return fy;
	}

	public FixedPosition getPositionForY(double y) {
		return new FixedPosition(getFunctionOfY(y), y);
	}

	/**
	 * Returns null for equal slopes, so parallel and identical lines both yield null. For y=2x+1
	 * and y=-x+4, x = 3/3 = 1 and y = 3.
	 */
	public FixedPosition getPointOfIntercept(SlopeFormula other) {
		FixedPosition pointOfIntercept = null;
		if (slope != other.slope) {
			// A vertical line's offset is its x, so the other line is evaluated at that x.
			if (Double.isInfinite(slope)) {
				pointOfIntercept = other.getPositionForX(offset);
			}
			else if (Double.isInfinite(other.slope)) {
				pointOfIntercept = getPositionForX(other.offset);
			}
			else {
				double x = (other.offset - offset) / (slope - other.slope);
				double y = getFunctionOfX(x);
				pointOfIntercept = new FixedPosition(x, y);
			}
		}

		return pointOfIntercept;
	}

	@Override
	public String description() {
		if (Double.isInfinite(slope)) {
			return "Infinite slope, x = " + offset;
		}
		else {
			return "Slope: y = " + super.trim(slope) + "x + "
					+ super.trim(offset);
		}
	}

}
