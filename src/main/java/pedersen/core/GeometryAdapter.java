package pedersen.core;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import pedersen.physics.Position;
import pedersen.physics.VehicleChassis;

/**
 * Turns positions into AWT shapes in the same coordinates.
 */
public class GeometryAdapter {

  /**
   * The robot's bounding box, centred on it.
   */
  public static Rectangle2D.Double getRectangle2DForRobot(VehicleChassis vehicle) {
    double side = Constraints.vehicleRadius + Constraints.vehicleRadius;
    return new Rectangle2D.Double(vehicle.getX() - Constraints.vehicleRadius, vehicle.getY() - Constraints.vehicleRadius, side, side);
  }

  public static Line2D.Double getLine2D(Position a, Position b) {
    return new Line2D.Double(a.getX(), a.getY(), b.getX(), b.getY());
  }

}
