/*
 * Checks the game's rules one frame at a time. Each test kicks off, writes the panel's arrays to
 * place balls or footballers, draws one or a few frames and reads the result back by reflection.
 * Setting both invader_x/y and to_x/to_y holds a footballer in place. A cleared ball reads back
 * with y 0 or x -100.
 */
package com.weltaza.footballinvaders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The rules that the game's play rests on. */
public class RulesTest extends Host {

	/** Puts the footballer in this slot in the way of a home ball that is just below him. */
	void kill(int slot) {
		// The home ball sits 70 pixels below the held footballer at the same x, so the drawn frame
		// brings them together.
		array("invader_x")[slot] = array("to_x")[slot] = 200;
		array("invader_y")[slot] = array("to_y")[slot] = 300;
		array("blaster_bullet_x")[0] = 200;
		array("blaster_bullet_y")[0] = 370;
		frames(1);
	}

	@Test
	public void ballsInTheGoalsCountForTheOtherSide() {
		kickOff();
		// A home ball at y 160 within the away goal's span counts one blaster goal and is taken
		// off, y 0.
		array("blaster_bullet_x")[0] = get("invader_goal_x") + 50;
		array("blaster_bullet_y")[0] = 160;
		frames(1);
		assertEquals(1, get("blaster_goals"));
		assertEquals(0, array("blaster_bullet_y")[0]);
		frames(2);
		// Two frames later, a pixel in the away goal shows 0xd50000.
		assertTrue(shows(get("invader_goal_x") + 35, 130, 0xd50000));

		// An away ball in the home goal at y 735 counts for the away side and leaves the home
		// count at 1.
		array("invader_bullet_x")[0] = get("blaster_goal_x") + 50;
		array("invader_bullet_y")[0] = 735;
		frames(1);
		assertEquals(1, get("invader_goals"));
		assertEquals(1, get("blaster_goals"));
	}

	@Test
	public void ballsThatMeetCancel() {
		kickOff();
		// Two balls 10 pixels apart at one x both clear in a single frame.
		array("blaster_bullet_x")[0] = array("invader_bullet_x")[0] = 100;
		array("blaster_bullet_y")[0] = 400;
		array("invader_bullet_y")[0] = 390;
		frames(1);
		assertEquals(0, array("blaster_bullet_y")[0]);
		assertEquals(0, array("invader_bullet_y")[0]);
	}

	@Test
	public void aFootballerHitScoresAndComesBackWhileElevenAreLeft() {
		kickOff();
		kill(5);
		assertEquals(60, get("score"));
		assertEquals(32, get("invaders_left"));
		// From 32 left, the slot is back at state 0 after 7 frames. With invaders_left set to 11
		// before the hit, it stays at 106.
		frames(7);
		assertEquals(0, array("invader_state")[5]);

		set("invaders_left", 11);
		kill(5);
		frames(7);
		assertEquals(106, array("invader_state")[5]);
	}

	@Test
	public void anExtraLifeEvery6000PointsUpToFour() {
		kickOff();
		set("score", 5940);
		kill(5);
		assertEquals(4, get("lives"));
		set("score", 11940);
		kill(6);
		assertEquals(4, get("lives"));
	}

	@Test
	public void theLevelEndsWhenNoFootballerIsLeft() {
		kickOff();
		// Every slot at 106 with none left ends the level: level 2 starts with all 33 back, slot 4
		// at state 0 and save_invader_x[1] at 45.
		java.util.Arrays.fill(array("invader_state"), 106);
		set("invaders_left", 0);
		frames(1);
		assertEquals(2, get("level"));
		assertEquals(33, get("invaders_left"));
		assertEquals(0, array("invader_state")[4]);
		assertEquals(45, array("save_invader_x")[1]);
	}

	@Test
	public void theKeeperIsReplacedWhenGone() {
		kickOff();
		// With slot 0 gone and five left, slot 0 is live again at state 1 with a target y of 140,
		// and slot 1 is marked 106.
		array("invader_state")[0] = 106;
		set("invaders_left", 5);
		frames(1);
		assertEquals(1, array("invader_state")[0]);
		assertEquals(106, array("invader_state")[1]);
		assertEquals(140, array("to_y")[0]);
	}

	@Test
	public void runningIntoThePlayerHitsHimFreesTheDiveAndClearsTheBalls() {
		kickOff();
		assertEquals(1, get("invaders_diving"));
		// Moving the diving slot 1 onto the player at y 600 counts a hit and puts slot 2 at state
		// 1.
		array("invader_x")[1] = get("blaster_x");
		array("invader_y")[1] = 600;
		frames(1);
		assertEquals(1, get("playerhit"));
		assertEquals(1, array("invader_state")[2]);

		// The last slot, 10, running into him clears the away balls too.
		array("invader_bullet_x")[3] = 100;
		array("invader_bullet_y")[3] = 300;
		array("invader_x")[10] = get("blaster_x");
		array("invader_y")[10] = 600;
		frames(1);
		// The cleared away ball is parked at x -100.
		assertEquals(-100, array("invader_bullet_x")[3]);
	}

	@Test
	public void theFireButtonWaitsForTheBallAtTheFeet() {
		kickOff();
		// A second tap two frames after the first fires nothing while the ball is away. After 30
		// more frames, a tap with playerhit set still fires nothing.
		tap(400, 745);
		frames(2);
		tap(400, 745);
		frames(1);
		assertEquals(1, get("shot_count"));
		frames(30);
		set("playerhit", 1);
		tap(400, 745);
		frames(1);
		assertEquals(1, get("shot_count"));
	}

	@Test
	public void pauseFreezesTheGoalsTheCountAndTheBalls() {
		kickOff();
		// Balls are placed in flight, then play is paused, and ten frames leave both goals' x,
		// count and both balls' y unchanged.
		array("blaster_bullet_y")[0] = 500;
		array("invader_bullet_y")[0] = 300;
		tap(400, 100);
		int[] before = {get("invader_goal_x"), get("blaster_goal_x"), get("count"),
				array("blaster_bullet_y")[0], array("invader_bullet_y")[0]};
		frames(10);
		assertArrayEquals(before, new int[] {get("invader_goal_x"), get("blaster_goal_x"),
				get("count"), array("blaster_bullet_y")[0], array("invader_bullet_y")[0]});
	}

	@Test
	public void theKitScreenKeepsKitsOnEmptyTapsAndTheCrossClears() {
		tap(400, 750);
		// A tap at 430, 360 sets invader_hoops to 2. A tap at 280, 100 changes no invader kit
		// part, and the cross at 430, 760 clears hoops to -1.
		tap(430, 360);
		assertEquals(2, MyApp.invader_hoops);
		int[] kit = {MyApp.invader_shirt, MyApp.invader_shorts, MyApp.invader_stripes};
		tap(280, 100);
		assertArrayEquals(kit, new int[] {MyApp.invader_shirt, MyApp.invader_shorts,
				MyApp.invader_stripes});
		assertEquals(2, MyApp.invader_hoops);
		tap(430, 760);
		assertEquals(-1, MyApp.invader_hoops);
	}

	@Test
	public void theInterstitialShowsOnceAfterAGameOver() {
		kickOff();
		tap(400, 745);
		set("lives", 1);
		hitPlayer();
		frames(200);
		assertEquals(0, get("game_status"));
		// After game over, the log is cleared, and the next 400 frames must show the interstitial
		// exactly once.
		ShadowLog.clear();
		frames(400);
		assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
				.filter(log -> log.msg.equals("interstitial shown")).count());
	}
}
