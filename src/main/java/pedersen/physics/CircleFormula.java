/*
 * Models a circle by its center (h, k) and radius, and solves it against an x or y value, a line
 * through two points, or another circle. Single solutions come back as a Double, which is null
 * when there is none. Point solutions come back as sets of Point2D.Double in the caller's
 * coordinates. Line intersection works in coordinates shifted so the center is the origin. Circle
 * intersection works through bearings and distances from this center.
 */
package pedersen.physics;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Set;

import pedersen.core.Constraints;

public class CircleFormula {
	/**
	 * h and k are the center coordinates; rSquared is cached because each solver compares squared
	 * distances against it.
	 */
	private final double h, k, rSquared;
	private final FixedPosition c;
	private final double r;

	public CircleFormula(Position center, double radius) {
		h = center.getX();
		k = center.getY();
		c = center.getFixedPosition();
		r = radius;
		rSquared = radius * radius;
	}

	/**
	 * Solves (x-h)^2 + (y-k)^2 = r^2 for y, taking the upper or lower half by positive. With
	 * center (0,0) and r 5, x 3 gives 4 or -4, and x 6 gives null.
	 */
	public Double getFunctionOfX(double x, boolean positive) {
		Double functionOfX = null;
		double xSquared = square(x - h);
		if (xSquared <= rSquared) {
			double subsection = Math.sqrt(rSquared - xSquared);
			functionOfX = new Double(k + (positive ? subsection : -subsection));
		}
		return functionOfX;
	}

	/**
	 * Mirrors getFunctionOfX with the axes swapped, returning x on the right or left half for a
	 * given y.
	 */
	public Double getFunctionOfY(double y, boolean positive) {
		Double functionOfY = null;
		double ySquared = square(y - k);
		if (ySquared <= rSquared) {
			double subsection = Math.sqrt(rSquared - ySquared);
			functionOfY = new Double(h + (positive ? subsection : -subsection));
		}
		return functionOfY;
	}

	private static double square(double value) {
		return value * value;
	}

	/**
	 * Treats the segment as an infinite line in center-relative coordinates, and the discriminant
	 * r^2·drsq − D^2 decides between none, one or two points. Example with r 5 and segment
	 * (-10,3)-(10,3): dx 20, dy 0, drsq 400, D -60, discriminant 6400, root 80, giving x ±4 and y
	 * 3.
	 */
	public Set<Point2D.Double> getPointsOfIntersection(Line2D.Double representativeSegment) {
		Set<Point2D.Double> points = new HashSet<Point2D.Double>();
		double x1 = representativeSegment.x1 - h;
		double x2 = representativeSegment.x2 - h;
		double y1 = representativeSegment.y1 - k;
		double y2 = representativeSegment.y2 - k;
		double dx = x2 - x1;
		double dy = y2 - y1;
		double drsq = dx * dx + dy * dy;
		double D = x1 * y2 - x2 * y1;
		// A dy of zero counts as positive, so the x root term keeps its sign for horizontal lines.
		double signOfDy = dy < 0d ? -1d : 1d;
		double discriminant = rSquared * drsq - D * D;
		if (!(discriminant < 0d)) {
			if (discriminant == 0d) {
				double x = D * dy / drsq;
				double y = -D * dx / drsq;
				points.add(new Point2D.Double(x + h, y + k));
			}
			else if (discriminant > 0d) {
				double rootOfDiscriminant = Math.sqrt(discriminant);
				double xRootTerm = signOfDy * dx * rootOfDiscriminant;
				double yRootTerm = Math.abs(dy) * rootOfDiscriminant;
				double x_1 = (D * dy + xRootTerm) / drsq;
				double x_2 = (D * dy - xRootTerm) / drsq;
				double y_1 = (-D * dx + yRootTerm) / drsq;
				double y_2 = (-D * dx - yRootTerm) / drsq;
				// Candidate x and y roots are paired, and a pair is kept only where
				// Constraints.areEqual matches its y to the line's y at that x. The HashSet drops
				// exact duplicates, as with the single y of 3 above.
				SlopeFormula line = new SlopeFormula(new FixedPosition(x1, y1), new FixedPosition(x2, y2));
				if (Constraints.areEqual(y_1, line.getFunctionOfX(x_1)))
					points.add(new Point2D.Double(x_1 + h, y_1 + k));
				if (Constraints.areEqual(y_2, line.getFunctionOfX(x_1)))
					points.add(new Point2D.Double(x_1 + h, y_2 + k));
				if (Constraints.areEqual(y_1, line.getFunctionOfX(x_2)))
					points.add(new Point2D.Double(x_2 + h, y_1 + k));
				if (Constraints.areEqual(y_2, line.getFunctionOfX(x_2)))
					points.add(new Point2D.Double(x_2 + h, y_2 + k));
			}
		}
		return points;
	}

	/**
	 * Returns no points when the circles share a center, lie too far apart, or one lies inside the
	 * other. Tangency is detected only by exact equality.
	 */
	public Set<Point2D.Double> getPointsOfIntersection(CircleFormula other) {
		Set<Point2D.Double> points = new HashSet<Point2D.Double>();
		Position c1 = new FixedPosition(h, k);
		Position c2 = new FixedPosition(other.h, other.k);

		double originalBearing = c1.getBearing(c2).getAbsoluteRadians();
		double d = c1.getDistance(c2).magnitude();

		if (d != 0d && !(d > r + other.r) && !(r > d + other.r)
				&& !(other.r > d + r)) {
			if (d == r + other.r || r == d + other.r || other.r == d + r) { // tangent
				// If the circles touch externally or this circle is the larger, the point lies r
				// toward the other center; otherwise it lies r behind this center. For example,
				// with r 1, other r 2 and d 1, the point lies opposite the other center.
				boolean forward = d == r + other.r || r > other.r; // at least
																	// one is
																	// positive
				Position p = new FixedPosition(c1, new FixedDirection(originalBearing), forward ? r : -r);
				points.add(new Point2D.Double(p.getX(), p.getY()));
			}
			else { // intersecting
				// x is the distance from this center to the chord along the center line, and y is
				// half the chord; with r 5, other r 5 and d 6, x is 3 and y is 4. The angle of (y,
				// x) is turned each way off the center bearing.
				double xNumerator = (d * d - other.rSquared + rSquared);
				double x = xNumerator / (d + d);
				double y = Math.sqrt(4d * d * d * rSquared - xNumerator * xNumerator)
						/ (d + d);
				Position offset = new FixedPosition(y, x);
				double offsetBearing = FixedPosition.zero.getBearing(offset).getAbsoluteRadians();
				Position p1 = new FixedPosition(c1, new FixedDirection(originalBearing + offsetBearing), r);
				Position p2 = new FixedPosition(c1, new FixedDirection(originalBearing - offsetBearing), r);
				points.add(new Point2D.Double(p1.getX(), p1.getY()));
				points.add(new Point2D.Double(p2.getX(), p2.getY()));
			}
		}
		return points;
	}

	public FixedPosition getCenter() {
		return c;
	}

	public double getRadius() {
		return r;
	}

}
