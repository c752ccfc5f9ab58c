package pedersen.core;

import pedersen.physics.FixedMagnitude;

import robocode.Rules;
import robocode.util.Utils;

public class Constraints {

  /**
   * Half the width of a 36 pixel robot.
   */
  public static final double vehicleRadius = 18d;

  public static final FixedMagnitude maxAbsVehicleVelocity = new FixedMagnitude(Rules.MAX_VELOCITY);

  /**
   * Inclusive at both ends.
   */
  public static boolean isInRange(double min, double value, double max) {
    return min <= value && value <= max;
  }

  public static boolean areEqual(double a, double b) {
    return Utils.isNear(a, b);
  }

}
