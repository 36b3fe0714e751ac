package com.weltaza.footballinvaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, as a display does it: starts FootballInvaders through its lifecycle on the
 * 480x800 portrait display of robolectric.properties, draws frames by calling the panel's onDraw
 * on a bitmap canvas, and delivers touches at frame coordinates. The game's dice are seeded, so
 * that each run plays the same.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

	ActivityController<FootballInvaders> controller;
	FootballInvaders game;
	FootballInvaders.Panel panel;
	final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(screen);

	@Before
	public void start() {
		controller = Robolectric.buildActivity(FootballInvaders.class).setup();
		game = controller.get();
		panel = (FootballInvaders.Panel) field(game, "_panel");
		panel.rand = new Random(7);
	}

	/** A tap on START. */
	void kickOff() {
		tap(240, 500);
		frames(1);
	}

	/** Kicks an away ball onto the player. */
	void hitPlayer() {
		array("invader_bullet_x")[0] = get("blaster_x") + 5;
		array("invader_bullet_y")[0] = 650;
		frames(1);
	}

	SharedPreferences prefs() {
		return game.getSharedPreferences(FootballInvaders.Panel.PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Closes the game as leaving it does, and starts it again. */
	void restart() {
		controller.pause().stop().destroy();
		start();
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			panel.onDraw(canvas);
		}
	}

	/** One event with a pointer for each x, y pair, numbered from 0. */
	void touch(int action, int... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Whether the drawn frame shows this colour at x, y, give or take the 16-bit frame's loss. */
	boolean shows(int x, int y, int rgb) {
		int p = screen.getPixel(x, y);
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((p >> shift & 255) - (rgb >> shift & 255)) > 8) {
				return false;
			}
		}
		return true;
	}

	static Field declared(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}

	static Object field(Object owner, String name) {
		try {
			return declared(owner, name).get(owner);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	int get(String name) {
		return (Integer) field(panel, name);
	}

	int[] array(String name) {
		return (int[]) field(panel, name);
	}

	void set(String name, int value) {
		try {
			declared(panel, name).setInt(panel, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
