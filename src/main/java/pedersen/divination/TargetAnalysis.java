package pedersen.divination;

import pedersen.core.Snapshot;
import pedersen.physics.FixedDirection;
import pedersen.physics.Wave;

/**
 * What was known of the target when the wave was aimed.
 */
public class TargetAnalysis {

  public TargetAnalysis(Snapshot snapshot, Wave wave) {
    this.snapshot = snapshot;
    originalBearingToTarget = wave.getBearing(snapshot);
  }

  public final Snapshot snapshot;
  public final FixedDirection originalBearingToTarget;

}
