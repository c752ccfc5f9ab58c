/*
 * Collects debug shapes in one static list during a turn and draws them all in the next paint
 * call.
 */
package pedersen.debug;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import pedersen.physics.Position;

/**
 * Shapes added with turn scope are drawn at the next paint and then forgotten.
 */
public class GraphicalDebugger {

  public static void addRenderableRingTurnScope(Position center, double radius, Color color) {
    turnScope.add(new RenderableEllipse(center, radius, color));
  }

  public static void addRenderableLineTurnScope(Position a, Position b, Color color) {
    turnScope.add(new RenderableLine(a, b, color));
  }

  public static void paint(Graphics2D graphics) {
    // Shapes draw in the order they were added, so a later shape paints over an earlier one.
    for (RenderableShape shape : turnScope) {
      shape.render(graphics);
    }
    // Clearing after drawing means each shape shows for one paint only; shapes added between
    // paints build up until then.
    turnScope.clear();
  }

  private static final List<RenderableShape> turnScope = new ArrayList<RenderableShape>();

}
