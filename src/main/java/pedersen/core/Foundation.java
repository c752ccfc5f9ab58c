/*
 * Runs the robot's turn loop and routes Robocode events into one Combatant. run sets up the shared
 * arena size, host and data directory once, then loops: record our own snapshot, let the combatant
 * scan, aim, fire and move, advance its live waves, and call execute to end the turn. Enemy
 * positions arrive from our own scans and from teammates' broadcast messages, and both feed the
 * same combatant targets. The round's end writes the wave log and the timing and metric summaries
 * to the console.
 */
package pedersen.core;

import java.awt.Graphics2D;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

import pedersen.debug.Console;
import pedersen.debug.GraphicalDebugger;
import pedersen.debug.Metrics;
import pedersen.debug.Persistence;
import pedersen.debug.Stopwatches;
import pedersen.divination.OutboundWave;
import pedersen.physics.FixedDirection;
import pedersen.physics.FixedPosition;
import pedersen.team.communication.Communique;
import pedersen.team.communication.CommuniqueEnemyScan;
import pedersen.team.communication.CommuniqueFactory;

import robocode.MessageEvent;
import robocode.RoundEndedEvent;
import robocode.ScannedRobotEvent;
import robocode.TeamRobot;

/**
 * The robot that Robocode loads. Each turn runs three phases: pre-process records our own state,
 * process operates the combatant, post-process advances the waves it fired.
 */
public class Foundation extends TeamRobot {

  @Override
  public void run() {
    Host.singleton.setRobot(this);
    // The size must be set before the first operate, because the chassis step checks a lookahead
    // point against the walls; with the default 0 by 0 size no point is inside.
    Arena.singleton.setSize(getBattleFieldWidth(), getBattleFieldHeight());
    Persistence.setDataDirectory(getDataDirectory());
    combatant = new Combatant(this);
    // The gun turns independently of the body, and the radar independently of the gun, so each
    // turn that operate sets applies as given and is not shifted by the others.
    setAdjustGunForRobotTurn(true);
    setAdjustRadarForGunTurn(true);
    while (true) {
      Stopwatches.foundationTurnPreProcess.start();
      // Our snapshot must be added before operate, which reads it as the latest; on the first turn
      // it would otherwise get null.
      combatant.add(new Snapshot(getName(), getTime(), new FixedPosition(getX(), getY()), getHeadingRadians(), getVelocity(), getEnergy()));
      Stopwatches.foundationTurnPreProcess.stop();

      Stopwatches.foundationTurnProcess.start();
      combatant.operate();
      Stopwatches.foundationTurnProcess.stop();

      Stopwatches.foundationTurnPostProcess.start();
      Stopwatches.foundationTurnPostProcessOutboundWave.start();
      // Removing through the iterator drops finished waves while walking the live list; a for-each
      // loop calling remove on the list would throw ConcurrentModificationException.
      for (Iterator<OutboundWave> iterator = combatant.getOutboundWaves().iterator(); iterator.hasNext(); ) {
        OutboundWave wave = iterator.next();
        wave.process(getTime());
        if (!wave.isActive()) {
          iterator.remove();
        }
      }
      Stopwatches.foundationTurnPostProcessOutboundWave.stop();
      Stopwatches.foundationTurnPostProcess.stop();

      // Sends the queued set calls and waits for the next turn.
      execute();
    }
  }

  /**
   * Enemies only: the snapshot goes to its Target and to the teammates.
   */
  @Override
  public void onScannedRobot(ScannedRobotEvent e) {
    if (!isTeammate(e.getName())) {
      // The enemy's position is found from our centre, our heading plus the scan's relative
      // bearing, and the scanned distance.
      FixedPosition position = new FixedPosition(new FixedPosition(getX(), getY()), new FixedDirection(getHeadingRadians(), e.getBearingRadians()), e.getDistance());
      Snapshot snapshot = new Snapshot(e.getName(), e.getTime(), position, e.getHeadingRadians(), e.getVelocity(), e.getEnergy());
      combatant.addTargetSnapshot(snapshot);
      try {
        // The snapshot has already reached our own Target, so a failed broadcast is only logged.
        broadcastMessage(CommuniqueFactory.packageCommuniques(Collections.<Communique>singletonList(new CommuniqueEnemyScan(getName(), snapshot))));
      }
      catch (IOException ex) {
        ExceptionHandler.handleException(ex);
      }
    }
  }

  @Override
  public void onMessageReceived(MessageEvent e) {
    // Only enemy scans are acted on; any other communique type is ignored.
    for (Communique communique : CommuniqueFactory.translateMessage(e)) {
      if (communique instanceof CommuniqueEnemyScan) {
        combatant.addTargetSnapshot(((CommuniqueEnemyScan)communique).getSnapshot());
      }
    }
  }

  @Override
  public void onPaint(Graphics2D g) {
    // Each wave's onPaint runs before GraphicalDebugger.paint, which then draws and clears the
    // turn's shapes.
    for (OutboundWave wave : combatant.getOutboundWaves()) {
      wave.onPaint();
    }
    GraphicalDebugger.paint(g);
  }

  @Override
  public void onRoundEnded(RoundEndedEvent event) {
    // Dumped once at the end of each round.
    Persistence.writeListToFile("Wave log", OutboundWave.waveLog);
    Console.getInstance().log(Stopwatches.singleton.description());
    Console.getInstance().log(Metrics.getInstance().description());
  }

  private Combatant combatant;

}
