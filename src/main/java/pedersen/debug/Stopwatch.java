package pedersen.debug;

/**
 * Sums the nanoseconds of every span between a start and the stop that follows it.
 */
public class Stopwatch {

  public void start() {
    startTime = System.nanoTime();
  }

  public void stop() {
    elapsedTime += System.nanoTime() - startTime;
  }

  public long getElapsedTime() {
    return elapsedTime;
  }

  private long startTime = 0;
  private long elapsedTime = 0;

}
