/*
 * Checks the circle and line algebra in CircleFormula and SlopeFormula against hand-worked cases:
 * a 3-4-5 circle, a unit circle crossed by the x axis, two radius-5 circles with centres 6 apart,
 * and two lines meeting at (1,3). A null result or an empty set marks a case with no solution.
 */
package pedersen.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Set;

import org.junit.Test;

public class FormulaTest {

	/**
	 * Tolerance for comparing computed floating-point coordinates.
	 */
	private static final double delta = 1e-9;

	@Test
	public void circleSolvesForXAndY() {
		CircleFormula circle = new CircleFormula(FixedPosition.zero, 5d);
		// On x² + y² = 25, an x of 3 gives y = ±4, with the boolean choosing the sign. An x of 6
		// lies outside the circle, so no real root exists.
		assertEquals(4d, circle.getFunctionOfX(3d, true), delta);
		assertEquals(-4d, circle.getFunctionOfX(3d, false), delta);
		assertEquals(3d, circle.getFunctionOfY(4d, true), delta);
		assertNull(circle.getFunctionOfX(6d, true));
	}

	@Test
	public void circleMeetsALineAtTwoPointsAndMissesAnother() {
		CircleFormula circle = new CircleFormula(FixedPosition.zero, 1d);
		Set<Point2D.Double> points = circle.getPointsOfIntersection(new Line2D.Double(-2d, 0d, 2d, 0d));
		assertEquals(2, points.size());
		// Exact Point2D equality is used here, so these roots must come out exactly 1 and −1, not
		// merely close to them.
		assertTrue(points.contains(new Point2D.Double(1d, 0d)));
		assertTrue(points.contains(new Point2D.Double(-1d, 0d)));
		assertTrue(circle.getPointsOfIntersection(new Line2D.Double(-2d, 3d, 2d, 3d)).isEmpty());
	}

	@Test
	public void circlesMeetAtTheirChordAndMissWhenApart() {
		CircleFormula a = new CircleFormula(FixedPosition.zero, 5d);
		// Subtracting the two circle equations gives y = 3, the middle of the 6-unit gap, and then
		// x = ±4 from √(25 − 9). Centres 20 apart exceed the radius sum of 10, so those circles do
		// not meet.
		Set<Point2D.Double> points = a.getPointsOfIntersection(new CircleFormula(new FixedPosition(0d, 6d), 5d));
		assertEquals(2, points.size());
		for (Point2D.Double point : points) {
			assertEquals(3d, point.y, delta);
			assertEquals(4d, Math.abs(point.x), delta);
		}
		assertTrue(a.getPointsOfIntersection(new CircleFormula(new FixedPosition(0d, 20d), 5d)).isEmpty());
	}

	@Test
	public void slopesMeetAtTheirIntercept() {
		// Line a runs through (0,1) and (1,3), giving slope 2 and intercept 1; line b has slope −1
		// and intercept 4. Solving 2x + 1 = −x + 4 gives x = 1 and y = 3. The line through the
		// origin with slope 2 is parallel to a, so it yields null.
		SlopeFormula a = new SlopeFormula(new FixedPosition(0d, 1d), new FixedPosition(1d, 3d));
		SlopeFormula b = new SlopeFormula(new FixedPosition(0d, 4d), new FixedPosition(4d, 0d));
		Position intercept = a.getPointOfIntercept(b);
		assertEquals(1d, intercept.getX(), delta);
		assertEquals(3d, intercept.getY(), delta);
		assertNull(a.getPointOfIntercept(new SlopeFormula(FixedPosition.zero, new FixedPosition(1d, 2d))));
		assertEquals("Slope: y = 2.0x + 1.0", a.description());
		// A line through (5,0) built from a zero direction is vertical, and it meets a at x = 5,
		// where y = 2·5 + 1 = 11.
		SlopeFormula vertical = new SlopeFormula(new FixedPosition(5d, 0d), FixedDirection.zero);
		assertEquals(11d, vertical.getPointOfIntercept(a).getY(), delta);
	}

}
