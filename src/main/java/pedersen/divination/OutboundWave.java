package pedersen.divination;

import java.util.LinkedList;
import java.util.Queue;

import pedersen.core.SnapshotHistory;
import pedersen.opponent.Target;
import pedersen.physics.Direction;
import pedersen.physics.VehicleChassis;
import pedersen.physics.Wave;

/**
 * A wave of our own, aimed at a target that has been seen at least once. Its firing angles are
 * head-on, the bearing to the target, and linear, where the target arrives if it keeps its heading
 * and velocity.
 */
public class OutboundWave extends BaseCombatWave {

  public OutboundWave(Wave wave, Target target) {
    super(target.getSnapshot().getName(), wave, target, target.getSnapshot());
    addFiringAngle(new FiringAngle("head-on", getOriginalBearingToTarget()));
    VehicleChassis victim = targetAnalysis.snapshot;
    long time = targetAnalysis.snapshot.getTime();
    while (getRadius(time) < getDistance(victim).magnitude()) {
      victim = victim.getQualifiedFuturePosition(victim);
      time++;
    }
    linear = getBearing(victim);
    addFiringAngle(new FiringAngle("linear", linear));
  }

  /**
   * Adds one line to the battle's wave log: the time of firing, the target and each angle's
   * outcome.
   */
  @Override
  protected void recordWave() {
    StringBuffer line = new StringBuffer().append(getTimeOfCreation()).append(',').append(getName());
    for (FiringAngle firingAngle : firingAngles) {
      line.append(',').append(firingAngle.description());
    }
    waveLog.add(line.toString());
  }

  /**
   * The gun fires only when it lies on the linear angle.
   */
  @Override
  public Direction getHeading() {
    return linear;
  }

  @Override
  public SnapshotHistory getVictim() {
    return target;
  }

  private final Direction linear;

  /**
   * Every wave recorded in this battle, one line each.
   */
  public static final Queue<String> waveLog = new LinkedList<String>();

}
