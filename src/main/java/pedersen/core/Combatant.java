package pedersen.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pedersen.debug.Stopwatches;
import pedersen.divination.OutboundWave;
import pedersen.opponent.Target;
import pedersen.physics.FixedDirection;
import pedersen.physics.FixedMagnitude;
import pedersen.physics.FixedPosition;
import pedersen.physics.FixedWave;

import robocode.Rules;
import robocode.TeamRobot;
import robocode.util.Utils;

/**
 * Our own robot in the round in play: its snapshots, the enemies it knows, and the radar, turret,
 * gun and chassis that it operates each turn.
 */
public class Combatant extends SnapshotHistory {

  public Combatant(TeamRobot robot) {
    this.robot = robot;
    combatant = this;
  }

  public static Combatant getCombatant() {
    return combatant;
  }

  /**
   * Adds the snapshot to its enemy's Target; that enemy becomes the one to aim at.
   */
  public void addTargetSnapshot(Snapshot snapshot) {
    Target target = targets.get(snapshot.getName());
    if (target == null) {
      target = new Target();
      targets.put(snapshot.getName(), target);
    }
    target.add(snapshot);
    latestTarget = target;
  }

  /**
   * The live waves not yet scored.
   */
  public List<OutboundWave> getOutboundWaves() {
    return outboundWaves;
  }

  public void operate() {
    Stopwatches.combatantOperate.start();
    Snapshot me = getSnapshot();

    Stopwatches.combatantOperateScanner.start();
    robot.setTurnRadarRightRadians(Double.POSITIVE_INFINITY);
    Stopwatches.combatantOperateScanner.stop();

    Stopwatches.combatantOperateTurret.start();
    OutboundWave aimedWave = null;
    if (latestTarget != null) {
      aimedWave = new OutboundWave(new FixedWave(robot.getTime(), me, new FixedMagnitude(Rules.getBulletSpeed(bulletPower))), latestTarget);
      robot.setTurnGunRightRadians(Utils.normalRelativeAngle(aimedWave.getHeading().getAbsoluteRadians() - robot.getGunHeadingRadians()));
    }
    Stopwatches.combatantOperateTurret.stop();

    Stopwatches.combatantOperateGun.start();
    // On the angle means the gun is off it by less than the target's half width at its distance.
    if (aimedWave != null && robot.getGunHeat() == 0d
        && Math.abs(robot.getGunTurnRemainingRadians()) < Math.atan(Constraints.vehicleRadius / me.getDistance(latestTarget.getSnapshot()).magnitude())
        && robot.setFireBullet(bulletPower) != null) {
      aimedWave.setLiveRound();
      outboundWaves.add(aimedWave);
    }
    Stopwatches.combatantOperateGun.stop();

    Stopwatches.combatantOperateChassis.start();
    double sideways = latestTarget == null ? me.getAbsoluteRadians() : me.getBearing(latestTarget.getSnapshot()).getAbsoluteRadians() + Math.PI / 2d;
    FixedPosition ahead = new FixedPosition(me, new FixedDirection(sideways, forward ? 0d : Math.PI), wallMargin);
    if (!Arena.singleton.isInside(ahead)) {
      forward = !forward;
    }
    robot.setTurnRightRadians(Utils.normalRelativeAngle(sideways - me.getAbsoluteRadians()));
    robot.setAhead(forward ? wallMargin : -wallMargin);
    Stopwatches.combatantOperateChassis.stop();

    Stopwatches.combatantOperate.stop();
  }

  private final TeamRobot robot;
  private final Map<String, Target> targets = new HashMap<String, Target>();
  private Target latestTarget = null;
  private final List<OutboundWave> outboundWaves = new ArrayList<OutboundWave>();
  private boolean forward = true;

  private static final double bulletPower = 2d;
  private static final double wallMargin = 100d;

  private static Combatant combatant;

}
