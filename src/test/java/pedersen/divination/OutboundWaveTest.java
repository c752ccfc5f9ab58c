/*
 * Fires a wave from (400,100) at speed 11 toward a still target at (400,400). It adds a firing
 * angle labelled wide, built from the original bearing and 0.5, which the log later records as a
 * miss. The wave is then stepped for 60 ticks to check scoring and logging.
 */
package pedersen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pedersen.core.Arena;
import pedersen.core.Snapshot;
import pedersen.opponent.Target;
import pedersen.physics.FixedDirection;
import pedersen.physics.FixedMagnitude;
import pedersen.physics.FixedPosition;
import pedersen.physics.FixedWave;

public class OutboundWaveTest {

  @Test
  public void waveOverAStillVictimIsScoredAndRecordedOnce() {
    Arena.singleton.setSize(800d, 600d);
    Snapshot duck = new Snapshot("duck", 0, new FixedPosition(400d, 400d), 0d, 0d, 100d);
    Target target = new Target();
    target.add(duck);
    OutboundWave wave = new OutboundWave(new FixedWave(0, new FixedPosition(400d, 100d), new FixedMagnitude(11d)), target);
    wave.addFiringAngle(new FiringAngle("wide", new FixedDirection(wave.getOriginalBearingToTarget(), 0.5d)));
    wave.setLiveRound();
    // The wave log is static, so it is cleared to make the size check count only this wave's
    // entry.
    OutboundWave.waveLog.clear();

    // The second argument decides the outcome for the same duck: 26 gives true and 10 gives false.
    // A robot 200 units east is matched by no angle at 26.
    assertTrue(wave.doesAnyFiringAngleInterceptRobot(duck, 26));
    assertFalse(wave.doesAnyFiringAngleInterceptRobot(duck, 10));
    assertFalse(wave.doesAnyFiringAngleInterceptRobot(new Snapshot("other", 0, new FixedPosition(600d, 400d), 0d, 0d, 100d), 26));

    // Sixty ticks at 11 units each carry the wave 660 units, past the 300 to the duck, so the wave
    // resolves, is logged once and goes inactive.
    for (long time = 0; time < 60; time++) {
      wave.process(time);
    }
    assertEquals(1, OutboundWave.waveLog.size());
    assertEquals("0,duck,head-on hit,linear hit,wide miss", OutboundWave.waveLog.peek());
    assertFalse(wave.isActive());
  }

}
