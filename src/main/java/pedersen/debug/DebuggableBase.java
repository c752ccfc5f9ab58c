package pedersen.debug;

public abstract class DebuggableBase implements Debuggable {

  /**
   * The value rounded to two decimals as text; for example 2.349 gives "2.35".
   */
  protected String trim(double value) {
    return Double.toString(Math.round(value * 100d) / 100d);
  }

}
