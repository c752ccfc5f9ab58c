/*
 * Tracks one expanding wave aimed at a target, holds the firing angles it carries, and records
 * which bearings the victim's body covered as the wave swept over it. On each call of process,
 * while the ring between this turn's and next turn's radius overlaps the victim, bearing offsets
 * measured from the original bearing to the target are merged into one range. Once the wave has
 * passed the victim by more than one turn at top speed, teardown scores each firing angle against
 * that range and then calls the subclass's recordWave. The wave becomes inactive when its next
 * radius would pass the arena's farthest corner.
 */
package pedersen.divination;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pedersen.core.Arena;
import pedersen.core.Combatant;
import pedersen.core.Constraints;
import pedersen.core.GeometryAdapter;
import pedersen.core.Host;
import pedersen.core.Snapshot;
import pedersen.core.SnapshotHistory;
import pedersen.debug.GraphicalDebugger;
import pedersen.debug.Metrics;
import pedersen.opponent.Target;
import pedersen.physics.BearingOffsetRange;
import pedersen.physics.CircleFormula;
import pedersen.physics.Direction;
import pedersen.physics.FixedDirection;
import pedersen.physics.FixedPosition;
import pedersen.physics.FixedWave;
import pedersen.physics.Position;
import pedersen.physics.VehicleChassis;
import pedersen.physics.Wave;

public abstract class BaseCombatWave extends FixedWave implements CombatWave {

  public BaseCombatWave(String name, Wave wave, Target target, Snapshot targetSnapshotAtTimeOfAiming) {
    super(wave);
    this.name = name;
    this.target = target;
    // If no snapshot of the target at aiming time is given, the combatant's own snapshot is used
    // as the reference for the original bearing.
    if(targetSnapshotAtTimeOfAiming == null) {
      targetSnapshotAtTimeOfAiming = Combatant.getCombatant().getSnapshot();
    }
    targetAnalysis = new TargetAnalysis(targetSnapshotAtTimeOfAiming, wave);
    // Distance from the wave's origin to the arena's farthest corner. No target can lie beyond it,
    // so process deactivates the wave there.
    maximumEffectiveRadius = Arena.singleton.getDistanceToFarCorner(wave);
  }

  protected abstract void recordWave();

  protected void addFiringAngle(FiringAngle firingAngle) {
    firingAngles.add(firingAngle);
    Metrics.getInstance().incrementFiringAngleCount();
  }

  @Override
  public void process(long time) {
    // The wave covers the ring between the radius at this turn and the radius at the next; both
    // bounds are needed for the overlap tests below.
    double waveRadius1 = getRadius(time+1);
    SnapshotHistory victimHistory = getVictim();
    if (victimHistory != null) {
      VehicleChassis victim = victimHistory.getSnapshot();
      if (victim != null) {
        double distanceToVictimCenter = getDistance(victim).magnitude();
        double minDistanceToVictim = distanceToVictimCenter - Constraints.vehicleRadius;
        double maxDistanceToVictim = distanceToVictimCenter + Constraints.vehicleRadius;
        double waveRadius0 = getRadius(time);
        // The victim is treated as a disc of vehicle radius. It is touched when either ring
        // boundary falls between its nearest and farthest distance from the origin.
        if (Constraints.isInRange(minDistanceToVictim, waveRadius0, maxDistanceToVictim) ||
            Constraints.isInRange(minDistanceToVictim, waveRadius1, maxDistanceToVictim)) {
          // point on the victim's edge perpendicular to the wave's bearing
          FixedPosition maxWidthPosition = new FixedPosition(victim, new FixedDirection(getBearing(victim), Math.PI/2), Constraints.vehicleRadius);
          // If the widest point lies outside the ring, only the ring's edges cut the victim, so
          // the points where both boundary circles cross the victim's circle give the covered
          // bearings; the set drops duplicate points.
          if (!Constraints.isInRange(waveRadius0, getDistance(maxWidthPosition).magnitude(), waveRadius1)) {
            Set<Point2D.Double> pointsOfIntersection = new HashSet<Point2D.Double>();
            CircleFormula victimCircle = new CircleFormula(victim, Constraints.vehicleRadius);
            CircleFormula circleAtRadius0 = new CircleFormula(this, waveRadius0);
            CircleFormula circleAtRadius1 = new CircleFormula(this, waveRadius1);
            pointsOfIntersection.addAll(circleAtRadius0.getPointsOfIntersection(victimCircle));
            pointsOfIntersection.addAll(circleAtRadius1.getPointsOfIntersection(victimCircle));
            Iterator<Point2D.Double> iterator = pointsOfIntersection.iterator();
            while (iterator.hasNext()) {
              Point2D.Double point = iterator.next();
              addVictimInterceptBearingOffset(getRelativeBearingOffset(new FixedPosition(point.x, point.y)));
            }
          }
          else {
            // Otherwise the ring spans the victim's full width, so the two sideways extreme points
            // bound the offsets.
            FixedPosition maxWidthPositionFlipped = new FixedPosition(victim, new FixedDirection(getBearing(victim), -Math.PI/2), Constraints.vehicleRadius);
            addVictimInterceptBearingOffset(getRelativeBearingOffset(maxWidthPosition));
            addVictimInterceptBearingOffset(getRelativeBearingOffset(maxWidthPositionFlipped));
          }
        }
        // Once the wave is past the victim's far edge by more than one turn of maximum movement,
        // the victim cannot be reached and the firing angles are scored, once.
        if (!isScored && waveRadius1 > (maxDistanceToVictim + Constraints.maxAbsVehicleVelocity.magnitude())) {
          teardown();
          isScored = true;
        }
      }
    }
    // This check runs even without a victim, so a wave with no victim snapshot still ends once it
    // leaves the arena, but it is never scored here.
    if (waveRadius1 > maximumEffectiveRadius) {
      setInactive();
    }
  }

  /**
   * The range is created from the first offset and widened by each later one, so it stays null
   * until the wave has touched the victim.
   */
  private void addVictimInterceptBearingOffset(double offset) {
    if (victimInterceptBearingOffsetRange == null) {
      victimInterceptBearingOffsetRange = new BearingOffsetRange(offset);
    }
    else {
      victimInterceptBearingOffsetRange.add(offset);
    }
  }

  /**
   * Offsets are measured from the original bearing at aiming time, the same reference teardown
   * uses for firing angles, so the two can be compared.
   */
  private double getRelativeBearingOffset(Position position) {
    return targetAnalysis.originalBearingToTarget.getRelativeDirection(getBearing(position)).getRelativeRadians();
  }

  @Override
  public void teardown() {
    // A firing angle, taken as an offset from the original bearing, is a hit when it falls inside
    // the intercept range and a miss otherwise. If the wave never touched the victim, no angle is
    // scored, but recordWave still runs.
    Iterator<FiringAngle> iterator = firingAngles.iterator();
    while (iterator.hasNext()) {
      FiringAngle firingAngle = iterator.next();
      double relativeFiringAngle = getOriginalBearingToTarget().getRelativeDirection(firingAngle.getFiringAngle()).getRelativeRadians();
      if (victimInterceptBearingOffsetRange != null) {
        if (victimInterceptBearingOffsetRange.isInRange(relativeFiringAngle)) {
          firingAngle.registerHit(isLiveRound());
        }
        else {
          firingAngle.registerMiss(isLiveRound());
        }
      }
    }
    recordWave();
  }

  @Override
  public String description() {
    return getClass().getSimpleName()+"\n"+super.description();
  }

  @Override
  public void onPaint() {
    // Because renderAllWaves is fixed to false, only live rounds are drawn.
    if (isLiveRound() || renderAllWaves) {
      long time = Host.singleton.getTurn();
      // Draws a small ring at the origin, the rings for the previous, current and next turn, and a
      // line along the original bearing. For each firing angle it draws a yellow segment up to the
      // current radius and a red one for the coming turn.
      GraphicalDebugger.addRenderableRingTurnScope(this, 3.0, new Color(255, 204, 153));
      double radius1 = getRadius(time-1);
      double radius2 = getRadius(time);
      double radius3 = getRadius(time+1);
      GraphicalDebugger.addRenderableRingTurnScope(this, radius1, Color.darkGray);
      GraphicalDebugger.addRenderableRingTurnScope(this, radius2, Color.darkGray);
      GraphicalDebugger.addRenderableRingTurnScope(this, radius3, Color.darkGray);
      FixedPosition dot = new FixedPosition(this, targetAnalysis.originalBearingToTarget, radius3);
      GraphicalDebugger.addRenderableLineTurnScope(this, dot, Color.darkGray);
      for (Iterator<FiringAngle> firingAngleIterator = getFiringAngleIterator(); firingAngleIterator.hasNext(); ) {
        FiringAngle firingAngle = firingAngleIterator.next();
        Position point1 = new FixedPosition(this, firingAngle.getFiringAngle(), radius1);
        Position point2 = new FixedPosition(this, firingAngle.getFiringAngle(), radius2);
        Position point3 = new FixedPosition(this, firingAngle.getFiringAngle(), radius3);
        GraphicalDebugger.addRenderableLineTurnScope(point1, point2, Color.yellow);
        GraphicalDebugger.addRenderableLineTurnScope(point2, point3, Color.red);
      }
    }
  }

  @Override
  public void paint(long time, double heading, Color color) {
  }

  @Override
  public boolean doesBulletIntersectVehicle(VehicleChassis vehicle, long time, Direction angle) {
    // Tests the robot's hitbox rectangle against the segment that a bullet on the given angle
    // travels from this turn's radius to the next turn's.
    Rectangle2D.Double vehicleHitbox = GeometryAdapter.getRectangle2DForRobot(vehicle);
    return getNextTurnsLineSegment(time, angle).intersects(vehicleHitbox);
  }

  private Line2D.Double getNextTurnsLineSegment(long time, Direction angle) {
    Position a = new FixedPosition(this, angle, getRadius(time));
    Position b = new FixedPosition(this, angle, getRadius(time+1));
    return GeometryAdapter.getLine2D(a, b);
  }

  /**
   * Whether this wave has passed beyond the given robot position, allowing
   * for the vehicle radius and one turn of maximum movement.
   */
  @Override
  public boolean isWaveBeyondRobotPosition(VehicleChassis position, long time) {
    if(this.getRadius(time) > this.getDistance(position).magnitude() + Constraints.vehicleRadius + Constraints.maxAbsVehicleVelocity.magnitude()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean doesAnyFiringAngleInterceptRobot(VehicleChassis robotPosition, long time) {
    // Stops at the first firing angle whose next-turn segment hits the robot; with no firing
    // angles the result is false.
    boolean bulletIntersectsRobot = false;
    Iterator<FiringAngle> firingAngles = getFiringAngleIterator();
    while (!bulletIntersectsRobot && firingAngles.hasNext()) {
      FiringAngle firingAngle = firingAngles.next();
      bulletIntersectsRobot = doesBulletIntersectVehicle(robotPosition, time, firingAngle.getFiringAngle());
    }
    return bulletIntersectsRobot;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  public abstract Direction getHeading();

  @Override
  public abstract SnapshotHistory getVictim();

  @Override
  public void setLiveRound() {
    isLiveRound = true;
  }

  @Override
  public boolean isLiveRound() {
    return isLiveRound;
  }

  public FixedDirection getOriginalBearingToTarget() {
    return targetAnalysis.originalBearingToTarget;
  }

  private void setInactive() {
    isActive = false;
  }

  private Iterator<FiringAngle> getFiringAngleIterator() {
    return firingAngles.iterator();
  }

  @Override
  public BearingOffsetRange getVictimInterceptBearingOffsetRange() {
    return victimInterceptBearingOffsetRange;
  }

  private final String name;
  protected final Target target;
  protected final TargetAnalysis targetAnalysis;
  private final double maximumEffectiveRadius;

  protected final List<FiringAngle> firingAngles = new ArrayList<FiringAngle>();
  private boolean isActive = true;
  /**
   * Ensures process triggers scoring at most once, even though process keeps running until the
   * wave leaves the arena.
   */
  private boolean isScored = false;
  private BearingOffsetRange victimInterceptBearingOffsetRange = null;
  private boolean isLiveRound = false;

  private final static boolean renderAllWaves = false;

}
