package pedersen.core;

import pedersen.physics.FixedPosition;
import pedersen.physics.Position;

/**
 * The battlefield, whose size the robot hands over when a round starts.
 */
public class Arena {

  public void setSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public double getDistanceToFarCorner(Position position) {
    double x = position.getX() < width / 2d ? width : 0d;
    double y = position.getY() < height / 2d ? height : 0d;
    return position.getDistance(new FixedPosition(x, y)).magnitude();
  }

  /**
   * Whether a robot centred on the position stands wholly inside the walls.
   */
  public boolean isInside(Position position) {
    return Constraints.isInRange(Constraints.vehicleRadius, position.getX(), width - Constraints.vehicleRadius)
        && Constraints.isInRange(Constraints.vehicleRadius, position.getY(), height - Constraints.vehicleRadius);
  }

  private double width = 0d;
  private double height = 0d;

  public static final Arena singleton = new Arena();

}
