/*
 * Exercises three debug helpers: Persistence file access gated by a data directory, nanosecond
 * formatting in Stopwatches, and GraphicalDebugger's turn-scoped shapes painted onto an offscreen
 * image. Persistence keeps its directory as static state, so the test sets the null case up
 * explicitly before using a real folder.
 */
package pedersen.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Queue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pedersen.physics.FixedPosition;

public class DebugTest {

  /**
   * TemporaryFolder gives each test a fresh directory, which JUnit removes afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void persistenceRefusesWithoutADataDirectoryAndReadsLinesBack() throws Exception {
    // With no directory set, asking for a print stream yields null and reading yields an empty
    // queue, with no exception.
    Persistence.setDataDirectory(null);
    assertNull(Persistence.getPrintStream("Wave log"));
    assertTrue(Persistence.readListFromFile("Wave log").isEmpty());

    File directory = folder.getRoot();
    // The name "Wave log" maps to Wavelog.txt. The last line has no newline, and the expected list
    // shows that such an unterminated line is dropped.
    Files.write(new File(directory, "Wavelog.txt").toPath(), "1,a,head-on hit\n2,b,linear miss\nunfinished".getBytes("UTF-8"));
    Persistence.setDataDirectory(directory);
    Queue<String> lines = Persistence.readListFromFile("Wave log");
    assertEquals(Arrays.asList("1,a,head-on hit", "2,b,linear miss"), lines);
  }

  @Test
  public void stopwatchTimeIsFormattedInSeconds() {
    // 1500000 nanoseconds is 0.0015 seconds, printed with nine decimal places.
    assertEquals("0.001500000 seconds", Stopwatches.formatElapsedTime(1500000L));
    assertEquals("2.000000007 seconds", Stopwatches.formatElapsedTime(2000000007L));
  }

  @Test
  public void debuggerPaintsRingsAndLinesForOneTurn() {
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    // A ring of radius 20 round (50,50) passes through pixel (70,50), and the line along y=90
    // passes (50,90). The centre stays black, the colour a new RGB image starts with.
    GraphicalDebugger.addRenderableRingTurnScope(new FixedPosition(50d, 50d), 20d, Color.red);
    GraphicalDebugger.addRenderableLineTurnScope(new FixedPosition(10d, 90d), new FixedPosition(90d, 90d), Color.yellow);
    GraphicalDebugger.paint(graphics);
    assertEquals(Color.red.getRGB(), image.getRGB(70, 50));
    assertEquals(Color.yellow.getRGB(), image.getRGB(50, 90));
    assertEquals(Color.black.getRGB(), image.getRGB(50, 50));

    // The image is cleared to black and painted again. The turn-scoped shapes were used up by the
    // first paint, so nothing reappears at (70,50).
    graphics.setColor(Color.black);
    graphics.fillRect(0, 0, 100, 100);
    GraphicalDebugger.paint(graphics);
    assertEquals(Color.black.getRGB(), image.getRGB(70, 50));
  }

}
