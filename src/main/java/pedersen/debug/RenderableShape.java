package pedersen.debug;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A shape drawn as an outline in its colour.
 */
public class RenderableShape {

  public RenderableShape(Shape shape, Color color) {
    this.shape = shape;
    this.color = color;
  }

  public void render(Graphics2D graphics) {
    graphics.setColor(color);
    graphics.draw(shape);
  }

  private final Shape shape;
  private final Color color;

}
