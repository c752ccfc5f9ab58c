/*
 * Keeps one battle-wide counter in a singleton and reports it as text, which Foundation logs at
 * each round's end.
 */
package pedersen.debug;

/**
 * Counts kept over the whole battle.
 */
public class Metrics extends DebuggableBase {

  public static Metrics getInstance() {
    return singleton;
  }

  public void incrementFiringAngleCount() {
    firingAngleCount++;
  }

  @Override
  public String description() {
    return getClass().getSimpleName() + "\nFiring angles: " + firingAngleCount;
  }

  /**
   * Starts at zero when the class loads; nothing here resets it.
   */
  private long firingAngleCount = 0;

  private static final Metrics singleton = new Metrics();

}
