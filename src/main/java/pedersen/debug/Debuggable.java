package pedersen.debug;

/**
 * Anything that can describe its values in a short text for the robot's console.
 */
public interface Debuggable {
  public String description();
}
