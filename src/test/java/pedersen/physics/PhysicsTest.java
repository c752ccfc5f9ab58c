/*
 * Pins down the physics package's frame. Bearings run clockwise from the positive y axis, and
 * relative directions are this minus the other, wrapped into ±π. Chassis prediction is limited by
 * Robocode's Rules for turn rate, acceleration, deceleration and top speed.
 */
package pedersen.physics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import robocode.Rules;

public class PhysicsTest {

	private static final double delta = 1e-9;

	@Test
	public void bearingDistanceAndStepFollowRobocodesFrame() {
		Position origin = new FixedPosition(100d, 100d);
		Position east = new FixedPosition(130d, 100d);
		// East comes out as π/2 and a larger y as 0, so bearings turn clockwise from the y axis.
		assertEquals(Math.PI / 2d, origin.getBearing(east).getAbsoluteRadians(), delta);
		assertEquals(0d, origin.getBearing(new FixedPosition(100d, 150d)).getAbsoluteRadians(), delta);
		// Offsets of 30 and 40 give a distance of 50.
		assertEquals(50d, origin.getDistance(new FixedPosition(130d, 140d)).magnitude(), delta);
		// Heading π points toward smaller y, so a step of 10 from (100,100) lands at (100,90).
		Position step = new FixedPosition(origin, new FixedDirection(Math.PI), 10d);
		assertEquals(100d, step.getX(), delta);
		assertEquals(90d, step.getY(), delta);
		// The relative position is this minus the argument: (130 − 100, 100 − 100).
		Position relative = east.getRelativePosition(origin);
		assertEquals(30d, relative.getX(), delta);
		assertEquals(0d, relative.getY(), delta);
	}

	@Test
	public void relativeDirectionsAreThisLessOtherAndNormalised() {
		Direction a = new FixedDirection(0.1d);
		Direction b = new FixedDirection(2d * Math.PI - 0.1d);
		// 0.1 minus (2π − 0.1) is −2π + 0.2, which normalises to 0.2. The reverse is −0.2, whose
		// absolute form is 2π − 0.2. Likewise 3π/2 becomes −π/2 as a relative angle.
		assertEquals(0.2d, a.getRelativeDirection(b).getRelativeRadians(), delta);
		assertEquals(-0.2d, b.getRelativeDirection(a).getRelativeRadians(), delta);
		assertEquals(2d * Math.PI - 0.2d, b.getRelativeDirection(a).getAbsoluteRadians(), delta);
		assertEquals(-Math.PI / 2d, new FixedDirection(3d * Math.PI / 2d).getRelativeRadians(), delta);
		// Relative to (0.5, 3), the vector (1, 8) gives a heading of 1 − 0.5 = 0.5 and a magnitude
		// of 8 − 3 = 5. Each part is subtracted on its own.
		Vector relative = new FixedVector(1d, 8d).getRelativeVector(new FixedVector(0.5d, 3d));
		assertEquals(0.5d, relative.getRelativeRadians(), delta);
		assertEquals(5d, relative.magnitude(), delta);
	}

	@Test
	public void bendyCopiesLeaveTheOriginalAlone() {
		FixedPosition original = new FixedPosition(10d, 10d);
		BendyPosition copy = original.getBendyPosition();
		// A vector of length 5 at π/2 moves the copy 5 east, while the original keeps x = 10.
		copy.addVector(new FixedVector(Math.PI / 2d, 5d));
		assertEquals(15d, copy.getX(), delta);
		assertEquals(10d, original.getX(), delta);
	}

	@Test
	public void futurePositionKeepsAStraightLine() {
		VehicleChassis chassis = new FixedVehicleChassis(100d, 100d, Math.PI / 2d, 8d);
		// Passing the chassis as its own target keeps heading π/2 and speed 8, so it moves 8 east
		// to x = 108.
		VehicleChassis next = chassis.getQualifiedFuturePosition(chassis);
		assertEquals(108d, next.getX(), delta);
		assertEquals(100d, next.getY(), delta);
		assertEquals(Math.PI / 2d, next.getAbsoluteRadians(), delta);
	}

	@Test
	public void futurePositionCapsTurnAccelerationDecelerationAndSpeed() {
		VehicleChassis still = new FixedVehicleChassis(100d, 100d, 0d, 0d);
		// From rest, a request to turn π/2 and reach speed 20 is cut to one tick's turn rate at
		// speed 0 and to one tick of acceleration.
		VehicleChassis turned = still.getQualifiedFuturePosition(new FixedVector(Math.PI / 2d, 20d));
		assertEquals(Rules.getTurnRateRadians(0d), turned.getAbsoluteRadians(), delta);
		assertEquals(Rules.ACCELERATION, turned.magnitude(), delta);
		VehicleChassis moving = new FixedVehicleChassis(100d, 100d, 0d, 8d);
		// Braking from 8 toward 0 sheds only DECELERATION in one tick, leaving a speed of 6. The y
		// of 106 is 100 plus that speed on heading 0.
		VehicleChassis braking = moving.getQualifiedFuturePosition(new FixedVector(0d, 0d));
		assertEquals(8d - Rules.DECELERATION, braking.magnitude(), delta);
		assertEquals(106d, braking.getY(), delta);
		// A request for 20 at full speed is held at MAX_VELOCITY.
		assertEquals(Rules.MAX_VELOCITY, moving.getQualifiedFuturePosition(new FixedVector(0d, 20d)).magnitude(), delta);
	}

}
