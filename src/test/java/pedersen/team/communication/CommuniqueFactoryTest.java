/*
 * Round-trips one team message of nine newline-separated lines through CommuniqueFactory. Each
 * line's leading code picks a Communique subclass, and a malformed line becomes
 * CommuniqueNotAvailable. Packaging the list must rebuild the exact original text.
 */
package pedersen.team.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import robocode.MessageEvent;

public class CommuniqueFactoryTest {

	@Test
	public void messageTranslatesAndPackagesBack() {
		// The text ends without a trailing newline, so packaging must not add one after the last
		// line. The numbers are written as Java prints them, so they come back unchanged.
		String message = "PD,12,100.0,200.5,1.5,8.0,99.5\n"
				+ "ES,sample.Walls,12,30.0,40.0,3.0,-2.0,100.0\n"
				+ "EW,sample.Walls,11,30.0,40.0,17.0\n"
				+ "BO,12,100.0,200.5,0.25,14.0\n"
				+ "MR,sample.Walls\nMB,sample.Walls\nTR,sample.Crazy\nTB,sample.Crazy\n"
				+ "ES,broken";
		List<Communique> communiques = CommuniqueFactory.translateMessage(new MessageEvent("mate", message));
		assertEquals(9, communiques.size());
		assertTrue(communiques.get(0) instanceof CommuniquePersonalData);
		assertTrue(communiques.get(1) instanceof CommuniqueEnemyScan);
		// The enemy scan keeps its negative velocity, showing that a signed speed survives
		// parsing.
		assertEquals(-2d, ((CommuniqueEnemyScan)communiques.get(1)).getSnapshot().magnitude(), 0d);
		assertTrue(communiques.get(2) instanceof CommuniqueEnemyWave);
		assertTrue(communiques.get(3) instanceof CommuniqueMyBullet);
		assertTrue(communiques.get(4) instanceof CommuniqueMyRadarTarget);
		assertTrue(communiques.get(7) instanceof CommuniqueSuggestedBulletTarget);
		// The unreadable "ES,broken" keeps the message's sender and its raw text, which its
		// toString returns.
		assertTrue(communiques.get(8) instanceof CommuniqueNotAvailable);
		assertEquals("mate", communiques.get(8).getSender());
		assertEquals(message, CommuniqueFactory.packageCommuniques(communiques));
		// An empty list packages to an empty string.
		assertEquals("", CommuniqueFactory.packageCommuniques(communiques.subList(0, 0)));
	}

}
