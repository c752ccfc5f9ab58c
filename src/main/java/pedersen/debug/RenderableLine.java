/*
 * Pairs a straight segment with a drawing color, built either from a Line2D or from two positions.
 */
package pedersen.debug;

import java.awt.Color;
import java.awt.geom.Line2D;

import pedersen.physics.Position;

public class RenderableLine extends RenderableShape {

  public RenderableLine(Line2D.Double shape, Color color) {
    super(shape, color);
  }

  public RenderableLine(Position a, Position b, Color color) {
    super(new Line2D.Double(a.getX(), a.getY(), b.getX(), b.getY()), color);  
  }
  
}
