/*
 * Holds shared static stopwatches that time the phases of each turn and the parts of the
 * combatant's operation, plus arrays of 20 and 40 stopwatches for per-index timing. The single
 * instance reports them through description. Elapsed times are kept in nanoseconds and printed as
 * seconds with nine decimal places. Only the named stopwatches appear in the description; the
 * arrays are not reported.
 */
package pedersen.debug;

public class Stopwatches extends DebuggableBase {

  public final static Stopwatch foundationTurnPreProcess            = new Stopwatch();
  public final static Stopwatch foundationTurnProcess               = new Stopwatch();
  public final static Stopwatch foundationTurnPostProcess           = new Stopwatch();
  
  public final static Stopwatch foundationTurnPostProcessInboundWave = new Stopwatch();

  public final static Stopwatch foundationTurnPostProcessOutboundWave = new Stopwatch();
  public final static Stopwatch foundationTurnPostProcessOutboundVB   = new Stopwatch();
  
  public final static Stopwatch combatantOperate = new Stopwatch();

  public final static Stopwatch combatantOperateGun     = new Stopwatch();
  public final static Stopwatch combatantOperateChassis = new Stopwatch();
  public final static Stopwatch combatantOperateTurret  = new Stopwatch();
  public final static Stopwatch combatantOperateScanner = new Stopwatch();

  public final static Stopwatch[] targetingMethodGetFiringAngle = initStopwatchArray(20);
  public final static Stopwatch[] movementMethodGetRelativePositionTarget = initStopwatchArray(40);

  /**
   * Fills every slot with its own Stopwatch, so callers can index the arrays without null checks.
   */
  private static Stopwatch[] initStopwatchArray(int size) {
    Stopwatch[] stopwatches = new Stopwatch[size];
    for (int i=0; i<size; i++) {
      stopwatches[i] = new Stopwatch();
    }
    return stopwatches;
  }

  @Override
  public String description() {
    StringBuffer buffer = new StringBuffer();

    buffer.append(getClass().getSimpleName());

    // Labels are padded to a common width so the times line up in one column.
    buffer.append("\n").append("Stopwatch foundationTurnProcess:                 "+formatElapsedTime(foundationTurnProcess.getElapsedTime()));
    buffer.append("\n").append("Stopwatch foundationTurnPreProcess:              "+formatElapsedTime(foundationTurnPreProcess.getElapsedTime()));
    buffer.append("\n").append("Stopwatch foundationTurnPostProcess:             "+formatElapsedTime(foundationTurnPostProcess.getElapsedTime()));

    buffer.append("\n").append("Stopwatch foundationTurnPostProcessInboundWave:  "+formatElapsedTime(foundationTurnPostProcessInboundWave.getElapsedTime()));

    buffer.append("\n").append("Stopwatch foundationTurnPostProcessOutboundWave: "+formatElapsedTime(foundationTurnPostProcessOutboundWave.getElapsedTime()));
    buffer.append("\n").append("Stopwatch foundationTurnPostProcessOutboundVB:   "+formatElapsedTime(foundationTurnPostProcessOutboundVB.getElapsedTime()));

    buffer.append("\n").append("Stopwatch combatantOperate:                      "+formatElapsedTime(combatantOperate.getElapsedTime()));
    buffer.append("\n").append("Stopwatch combatantOperateGun:                   "+formatElapsedTime(combatantOperateGun.getElapsedTime()));
    buffer.append("\n").append("Stopwatch combatantOperateChassis:               "+formatElapsedTime(combatantOperateChassis.getElapsedTime()));
    buffer.append("\n").append("Stopwatch combatantOperateTurret:                "+formatElapsedTime(combatantOperateTurret.getElapsedTime()));
    buffer.append("\n").append("Stopwatch combatantOperateScanner:               "+formatElapsedTime(combatantOperateScanner.getElapsedTime()));

    return buffer.toString();
  }

  /**
   * Splits the nanoseconds into whole seconds and a remainder, pads the remainder on the left with
   * eight zeros and keeps its last nine digits: 1234567890 gives "1.234567890 seconds", and 5000
   * gives "0.000005000 seconds".
   */
  protected static String formatElapsedTime(long nanoSeconds) {
    String fraction = "00000000"+(nanoSeconds % nanosecondsPerSecond);
    return (nanoSeconds / nanosecondsPerSecond)+"."+fraction.substring(fraction.length()-9)+" seconds";
  }

  private static final long nanosecondsPerSecond = 1000000000;

  /**
   * Declared after the other static fields, so every stopwatch and array already exists when the
   * instance is created.
   */
  public final static Stopwatches singleton = new Stopwatches();
}
