package pedersen.debug;

/**
 * Prints to System.out, which Robocode routes to the robot's own console.
 */
public class Console {

  public static Console getInstance() {
    return singleton;
  }

  public void log(String line) {
    System.out.println(line);
  }

  private static final Console singleton = new Console();

}
