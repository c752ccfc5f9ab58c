/*
 * Declares what the divination code needs from a wave that carries firing angles: per-turn
 * processing and one-time scoring, victim lookup, activity and live-round flags, painting, and
 * tests of whether its bullets or the wave itself have reached a robot.
 */
package pedersen.divination;

import java.awt.Color;

import pedersen.core.SnapshotHistory;
import pedersen.physics.BearingOffsetRange;
import pedersen.physics.Direction;
import pedersen.physics.VehicleChassis;
import pedersen.physics.Wave;

public interface CombatWave extends Wave {

  public String getName();

  public void process(long time);

  public void teardown();

  public SnapshotHistory getVictim();

  public boolean isActive();

  public void onPaint();

  public void setLiveRound();

  public boolean isLiveRound();

  public boolean doesBulletIntersectVehicle(VehicleChassis vehicle, long time, Direction angle);

  public boolean isWaveBeyondRobotPosition(VehicleChassis position, long time);

  public boolean doesAnyFiringAngleInterceptRobot(VehicleChassis robotPosition, long time);

  public BearingOffsetRange getVictimInterceptBearingOffsetRange();

  public void paint(long time, double heading, Color color);

}
