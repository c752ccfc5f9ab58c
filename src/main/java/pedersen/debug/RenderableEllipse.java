/*
 * Builds circles and ellipses for the graphical debugger by turning a center and radius into the
 * bounding box that Ellipse2D expects.
 */
package pedersen.debug;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import pedersen.physics.CircleFormula;
import pedersen.physics.Position;

public class RenderableEllipse extends RenderableShape {

  public RenderableEllipse(Ellipse2D.Double shape, Color color) {
    super(shape, color);
  }

  /**
   * The box starts one radius up and left of the center and is two radii wide, so center (100, 50)
   * with radius 18 gives (82, 32, 36, 36).
   */
  public RenderableEllipse(Position position, double radius, Color color) {
    super(new Ellipse2D.Double(position.getX()-radius, position.getY()-radius, radius+radius, radius+radius), color); 
  }
  
  public RenderableEllipse(CircleFormula circle, Color color) {
    super(new Ellipse2D.Double(circle.getCenter().getX()-circle.getRadius(),
                               circle.getCenter().getY()-circle.getRadius(),
                               circle.getRadius()+circle.getRadius(),
                               circle.getRadius()+circle.getRadius()), color);
  }
  
}
