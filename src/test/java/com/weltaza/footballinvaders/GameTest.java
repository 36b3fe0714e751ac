/*
 * Drives the game through Host by tapping or touching at frame coordinates and drawing frames with
 * onDraw, then reads the panel's fields by reflection and samples pixels of the drawn frame with
 * shows. Some tests also write panel fields or MyApp statics directly to set up a case. restart
 * tears the activity down and rebuilds it, so a test can check what was kept in preferences. Host
 * seeds the panel's random source, so checks on positions and dives see the same play on each run.
 */
package com.weltaza.footballinvaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/** One test for each thing the game does, through its own code as a player reaches it. */
public class GameTest extends Host {

	/**
	 * RGB values that shows compares with sampled pixels of the pitch, the left arrow, the fire
	 * button and the settings button, each channel within 8.
	 */
	static final int PITCH = 0x1b5e20, LEFT = 0x1565c0, FIRE = 0xc62828, SETTINGS = 0xef6c00;
	static final int DOWN = MotionEvent.ACTION_DOWN, UP = MotionEvent.ACTION_UP;
	/**
	 * Added to ACTION_POINTER_DOWN or ACTION_POINTER_UP, this puts pointer index 1 in the action,
	 * so the event concerns the second finger.
	 */
	static final int SECOND = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

	@Test
	public void launchShowsTheTitleScreen() {
		frames(1);
		// Recorded after one drawn frame, so the later check measures movement over the next 60
		// frames, while game_status is still 0.
		int start = array("invader_y")[5];
		frames(60);
		assertEquals(0, get("game_status"));
		assertTrue((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(shows(5, 600, PITCH));
		assertTrue(shows(42, 722, SETTINGS));
		assertTrue(array("invader_y")[5] > start);
		// The banner must hang from the layout held as rl. At this display's density the stub
		// AdView measures 50 dp as 50 pixels.
		View ad = (View) field(game, "ad");
		assertEquals(field(game, "rl"), ad.getParent());
		assertEquals(50, ad.getHeight());
		assertTrue(((InterstitialAd) field(game, "interstitial")).isLoaded());
		// xxhdpi raises the density, and after a rebuild the head bitmap's width shows that the
		// images were sized for it.
		RuntimeEnvironment.setQualifiers("+xxhdpi");
		restart();
		assertEquals(17, ((Bitmap) field(panel, "head")).getWidth());
	}

	@Test
	public void startBeginsAMatch() {
		frames(30);
		kickOff();
		assertEquals(1, get("game_status"));
		assertEquals(0, get("score"));
		assertEquals(3, get("lives"));
		assertEquals(1, get("level"));
		int goal = get("invader_goal_x");
		frames(300);
		assertTrue(array("invader_y")[8] > 300);
		assertTrue(goal != get("invader_goal_x"));
		// Slot 0 stays within -10 to 110 pixels of the away goal's x while the goal moves.
		int keeper = array("invader_x")[0] - get("invader_goal_x");
		assertTrue(keeper >= -10 && keeper <= 110);
	}

	@Test
	public void arrowsMoveThePlayer() {
		kickOff();
		int x = get("blaster_x");
		// A held press on the left arrow moves the player 3 pixels a frame, so 10 frames take x to
		// x - 30.
		touch(DOWN, 60, 740);
		frames(10);
		assertEquals(x - 30, get("blaster_x"));
		// Sliding the same finger to x 170 lands on the right arrow, which wins back the 30
		// pixels.
		touch(MotionEvent.ACTION_MOVE, 170, 740);
		frames(10);
		assertEquals(x, get("blaster_x"));
		// A second finger pressed and lifted on fire does not end the first finger's steering, so
		// the player ends at x + 30.
		touch(MotionEvent.ACTION_POINTER_DOWN | SECOND, 170, 740, 400, 745);
		touch(MotionEvent.ACTION_POINTER_UP | SECOND, 170, 740, 400, 745);
		frames(10);
		assertEquals(x + 30, get("blaster_x"));
		touch(UP, 170, 740);
		frames(10);
		assertEquals(x + 30, get("blaster_x"));

		// fireButton 0 mirrors the controls: the left arrow is drawn at the right and fire at the
		// left, so a press at 350, 740 now moves the player left by 30.
		MyApp.fireButton = 0;
		frames(1);
		assertTrue(shows(305, 695, LEFT));
		assertTrue(shows(15, 705, FIRE));
		touch(DOWN, 350, 740);
		frames(10);
		assertEquals(x, get("blaster_x"));
	}

	@Test
	public void tiltSteersAndHidesTheArrows() {
		// The accelerometer is added and tiltOn is set before restart, so the rebuilt game finds
		// both.
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		MyApp.tiltOn = true;
		restart();
		kickOff();
		int x = get("blaster_x");
		// With tilt on, a tap where the left arrow was moves nothing, and no arrow is drawn there.
		tap(60, 740);
		frames(5);
		assertEquals(x, get("blaster_x"));
		assertFalse(shows(15, 695, LEFT));
		// An x reading of -2.5 steers right by 8 pixels a frame, so 5 frames give x + 40.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {-2.5f, 0, 9}).build());
		frames(5);
		assertEquals(x + 40, get("blaster_x"));
	}

	@Test
	public void aBallThatHitsAFootballerScores() {
		kickOff();
		tap(400, 745);
		frames(1);
		assertEquals(1, get("shot_count"));
		int ball = array("blaster_bullet_x")[0];
		// Setting the target as well as the position holds slot 5 in the ball's path. Below it,
		// the hit scores 60, leaves 32 of the 33 footballers and puts the slot's state at 100 or
		// more.
		array("invader_x")[5] = array("to_x")[5] = ball - 10;
		array("invader_y")[5] = array("to_y")[5] = 400;
		frames(16);
		assertEquals(60, get("score"));
		assertEquals(32, get("invaders_left"));
		assertTrue(array("invader_state")[5] >= 100);
	}

	@Test
	public void theAwayTeamDivesAndKicks() {
		kickOff();
		int most = 0;
		boolean kicked = false;
		for (int frame = 0; frame < 300; frame++) {
			frames(1);
			most = Math.max(most, get("invaders_diving"));
			for (int y : array("invader_bullet_y")) {
				kicked |= y > 0;
			}
		}
		// Over 300 frames at most one footballer dives at a time, and at least one away ball comes
		// into play.
		assertEquals(1, most);
		assertTrue(kicked);
	}

	@Test
	public void theLastLifeLostEndsTheGame() {
		kickOff();
		hitPlayer();
		frames(20);
		// ambulance_x under 480, the frame's width, puts it on screen within 20 frames of the hit.
		assertTrue(get("ambulance_x") < 480);
		frames(180);
		assertEquals(2, get("lives"));
		assertEquals(1, get("game_status"));

		set("lives", 1);
		set("score", 120);
		set("blaster_goals", 2);
		// Zeroed so that the final score is sure to become the high score.
		MyApp.hiscore = 0;
		hitPlayer();
		frames(200);
		assertEquals(0, get("game_status"));
		// Each goal adds 1000 at the end: 120 + 2 × 1000 = 2120, kept under hs and read back into
		// MyApp on restart.
		assertEquals(2120, get("score"));
		assertEquals(2120, prefs().getInt("hs", 0));
		restart();
		assertEquals(2120, MyApp.hiscore);
	}

	@Test
	public void pauseFreezesPlayUntilATapAbove() {
		kickOff();
		frames(5);
		// A tap near the top pauses, status 9, and count stays frozen over 10 frames. A tap lower
		// down resumes play.
		tap(400, 100);
		assertEquals(9, get("game_status"));
		int count = get("count");
		frames(10);
		assertEquals(count, get("count"));
		tap(240, 300);
		assertEquals(1, get("game_status"));
	}

	@Test
	public void theKitScreenChangesAndKeepsTheKits() {
		// The tap at the bottom right opens the kit screen, status 2. The four taps pick kit
		// parts, and two sampled pixels then show the same colour.
		tap(400, 750);
		assertEquals(2, get("game_status"));
		tap(130, 200);
		tap(30, 600);
		tap(230, 360);
		tap(330, 280);
		frames(1);
		assertTrue(shows(40, 250, 0xe53935));
		assertTrue(shows(38, 560, 0xe53935));
		assertEquals(1, MyApp.blaster_stripes);
		// The cross at 330, 760 clears the stripes to -1, and the tap at the bottom left returns
		// to the title. The restart shows the kits kept as they were left.
		tap(330, 760);
		tap(50, 750);
		assertEquals(0, get("game_status"));
		restart();
		assertEquals(0, MyApp.invader_shirt);
		assertEquals(2, MyApp.blaster_shorts);
		assertEquals(-1, MyApp.blaster_stripes);
	}

	@Test
	public void theSettingsScreenAppliesAndKeepsItsChoices() {
		tap(60, 745);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(settings.class.getName(), intent.getComponent().getClassName());
		// The game is paused and stopped while the settings screen covers it, as Android does.
		controller.pause().stop();
		ActivityController<settings> screen = Robolectric.buildActivity(settings.class, intent).setup();
		// Each click flips a box, so sound ends off, fire mirrored and tilt on, as the later
		// asserts show.
		for (int id : new int[] {R.id.sound, R.id.fire, R.id.tilt}) {
			screen.get().findViewById(id).performClick();
		}
		// Each change is committed at once, so the preference reads 0 before the screen closes.
		assertEquals(0, prefs().getInt("fire", 1));
		screen.get().onBackPressed();
		assertTrue(screen.get().isFinishing());
		controller.restart().resume();
		kickOff();
		// With fire mirrored and tilt on, fire is drawn at the left and no arrow is drawn at the
		// right.
		assertTrue(shows(15, 705, FIRE));
		assertFalse(shows(305, 695, LEFT));
		restart();
		assertFalse(MyApp.soundOn);
		assertEquals(0, MyApp.fireButton);
		assertTrue(MyApp.tiltOn);
	}

	@Test
	public void soundPlaysOnlyWhenOn() {
		kickOff();
		tap(400, 745);
		frames(1);
		assertTrue(shadowOf(panel.soundPool).wasResourcePlayed(R.raw.laser));
		shadowOf(panel.soundPool).clearPlayed();
		// The 30 frames let the first ball clear, since fire waits for the ball at the feet. The
		// second shot then counts but plays no sound.
		MyApp.soundOn = false;
		frames(30);
		tap(400, 745);
		frames(1);
		assertEquals(2, get("shot_count"));
		assertFalse(shadowOf(panel.soundPool).wasResourcePlayed(R.raw.laser));
	}

	@Test
	public void theBackKeyShowsTheInterstitialAndCloses() {
		ShadowLog.clear();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		// The back key finishes the game after the stub logs two lines under Ads, the first being
		// the show.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
	}

	@Test
	public void pauseSavesAndResumeReloads() {
		MyApp.blaster_shirt = 3;
		// Pause stops the panel and saves the kits. Resume reads them back, so a value written in
		// between wins.
		controller.pause();
		assertFalse(panel.running);
		assertEquals(3, prefs().getInt("bshirt", 0));
		prefs().edit().putInt("bshirt", 6).commit();
		controller.resume();
		assertTrue(panel.running);
		assertEquals(6, MyApp.blaster_shirt);
	}
}
