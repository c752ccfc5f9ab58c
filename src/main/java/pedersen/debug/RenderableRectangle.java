/*
 * Pairs an axis-aligned rectangle with a color; the position-based constructor makes a square
 * centered on that position whose half-side is the given radius.
 */
package pedersen.debug;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import pedersen.physics.Position;

public class RenderableRectangle extends RenderableShape {

  public RenderableRectangle(Rectangle2D.Double shape, Color color) {
    super(shape, color);
  }

  public RenderableRectangle(Position center, double radius, Color color) {
    super(new Rectangle2D.Double(center.getX()-radius, center.getY()-radius, radius+radius, radius+radius), color); 
  }
  
}
