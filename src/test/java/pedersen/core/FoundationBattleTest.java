/*
 * Runs one real Robocode round of the Foundation team against sample.Walls and checks that the
 * team dealt bullet damage and left a wave log. The engine's home comes from the robocode.home
 * system property. Results arrive through a listener callback and are read only after runBattle
 * returns, because the true flag makes the call wait for the battle to end.
 */
package pedersen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.RobotSpecification;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

/**
 * One real round in Robocode, whose home the build lays out with the robot jar and the samples.
 */
public class FoundationBattleTest {

  /**
   * Written by the listener's callback and read after the battle; it stays null if the callback
   * never ran.
   */
  private BattleResults[] results;

  @Test
  public void teamOfFoundationsFiresScoresAndLogsItsWaves() throws Exception {
    File home = new File(System.getProperty("robocode.home"));
    File waveLog = new File(home, "robots/.data/pedersen/core/Foundation.data/Wavelog.txt");
    // Deleting the log first means the lines read later can only come from this battle.
    waveLog.delete();
    RobocodeEngine engine = new RobocodeEngine(home);
    engine.addBattleListener(new BattleAdaptor() {
      @Override
      public void onBattleCompleted(BattleCompletedEvent event) {
        results = event.getSortedResults();
      }
    });
    // Asserting the count before running makes a lookup that finds fewer robots fail here, instead
    // of running a misleading battle.
    RobotSpecification[] robots = engine.getLocalRepository("pedersen.core.FoundationTeam,sample.Walls");
    assertEquals(3, robots.length);
    engine.runBattle(new BattleSpecification(1, new BattlefieldSpecification(800, 600), robots), true);
    engine.close();

    assertNotNull(results);
    // Sorted results put the winner first, so the Foundation entry is chosen by its leader name
    // rather than by its position.
    BattleResults foundations = results[0].getTeamLeaderName().startsWith("pedersen.core.Foundation") ? results[0] : results[1];
    assertTrue(foundations.getBulletDamage() > 0d);
    List<String> lines = Files.readAllLines(waveLog.toPath(), StandardCharsets.UTF_8);
    assertFalse(lines.isEmpty());
    // The first log line must hold a time, the victim, then a hit, miss or unscored verdict for
    // each of the head-on and linear angles.
    assertTrue(lines.get(0).matches("\\d+,sample\\.Walls,head-on (hit|miss|unscored),linear (hit|miss|unscored)"));
  }

}
