/*
 * Runs a full-screen arcade game in which the player's footballer at the foot of the pitch kicks
 * balls up at a formation of eleven opponents and a moving goal, while the opponents dive at him
 * and kick balls back at his own goal. The activity builds a layout holding the game panel and a
 * banner ad, loads an interstitial, and passes resume and pause on to the panel, which starts and
 * joins its own render thread. On each frame the render thread calls onDraw while holding the
 * surface holder's lock. onDraw advances all game state and paints it onto a fixed 480x800 bitmap,
 * which is then scaled to the screen. Touch handling takes the same lock and maps screen
 * coordinates back into that 480x800 space before it changes the shared fields. Kit colours,
 * control options and the high score live in static fields of MyApp and are saved to and read back
 * from shared preferences.
 */
package com.weltaza.footballinvaders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Hosts the game panel and the ads. All game state lives in the inner Panel, and the activity only
 * passes lifecycle events on to it and to the ad views.
 */
public class FootballInvaders extends Activity {

	/**
	 * Created in onCreate and used by every later lifecycle method, so those methods rely on
	 * onCreate having run first.
	 */
	private Panel _panel;
	private AdView ad;
	private InterstitialAd interstitial;
	MyApp myapp;
	/**
	 * Root layout. The panel is added first and the banner second, so the banner is drawn on top
	 * of the game.
	 */
	RelativeLayout rl;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);


		// Window features must be requested before setContentView, which is why this comes at the
		// start of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The hardware volume keys then adjust the music stream, which is the stream the panel's
		// SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The Panel constructor decodes every sprite, loads the sounds and reads the saved
		// settings. Its render thread does not run until onResume calls resume.
		_panel = new Panel(this);

		rl = new RelativeLayout(this);
		rl.addView(_panel);

		// Create the adView.
		ad = new AdView(this);
		ad.setAdSize(AdSize.SMART_BANNER);
		ad.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		ad.loadAd(new AdRequest.Builder().build());
		rl.addView(ad);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// An interstitial can be shown only once per load, so closing one starts loading the next
		// one for the following game over or back press.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
		// Begin loading the interstitial.
		interstitial.loadAd(new AdRequest.Builder().build());

		// Once a banner arrives it is hidden and shown again straight away.
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				ad.setVisibility(View.GONE);
				ad.setVisibility(View.VISIBLE);

			}
		});

		setContentView(rl);

	}
	

	/**
	 * onResume also runs right after onCreate on first launch, so this is where the render thread
	 * first starts.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		// The banner is paused in onPause and resumed here, in step with the game thread.
		if (ad != null) {
		    ad.resume();
		}

		_panel.resume();

	}
	
	 @Override
	 public void onBackPressed() {
	 		// The interstitial request is posted to the UI thread, and the default back handling
	 		// then finishes the activity.
	 		showInterstitial();		 	
			 super.onBackPressed();

	 }
	
	/**
	 * draw_gametext calls this from the render thread, and the ad must be touched on the UI
	 * thread, so the loaded check and show are posted there. If no ad has finished loading,
	 * nothing is shown.
	 */
	private void showInterstitial() {
	 		runOnUiThread(new Runnable() {
	   				@Override
	   				public void run() {
	   						if (interstitial.isLoaded()) {
	   							interstitial.show();
	   			 			}
	 		 			}
	 		 			});
	 	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Pauses the banner before the panel stops its thread. The panel's pause blocks until the
		// current frame has finished.
		ad.pause();

		// Saves settings and the high score, unregisters the sensor listener and joins the render
		// thread.
		_panel.pause();

	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {

		if (ad != null) {
		    ad.destroy();
		}
		// onPause has already joined the render thread that plays these sounds, so the pool is
		// released with no frame running.
		_panel.soundPool.release();
		
		super.onDestroy();
	}

	// ///////////////////////////////////////////////////////////////////////////////

	class Panel extends SurfaceView implements Runnable, SurfaceHolder.Callback,
			SensorEventListener {

		/**
		 * Loop flag for run(). It is volatile so the render thread sees pause() clear it and
		 * leaves its loop, which lets join return.
		 */
		volatile boolean running = false;

		/**
		 * Replaced by a fresh Thread on each resume, because a Java Thread can be started only
		 * once.
		 */
		private Thread _thread;

		/**
		 * A single Paint shared by many drawing methods, each of which sets the colour, alpha or
		 * text size it needs before drawing. Callers cannot rely on the values a previous method
		 * left behind.
		 */
		private Paint paint = new Paint();
		/**
		 * Colours for the opponents' stripe and hoop bars. draw_invaders sets them on every frame
		 * from MyApp, so they follow any kit change made on the customise screen.
		 */
		private Paint invader_paint_stripes = new Paint();
		private Paint invader_paint_hoops = new Paint();

		/**
		 * Source and destination rectangles for scaling the 480x800 frame bitmap onto the real
		 * screen in onDraw.
		 */
		private Rect fromrec = new Rect();
		private Rect torec = new Rect();

		/**
		 * Frame counter that cycles 0 to 100 and stays still while paused. It times the formation
		 * sway, the knock-down animation steps, blinking text and some firing.
		 */
		private int count = 0;

		Matrix matrix = new Matrix();

		/**
		 * Kit sprites indexed by colour code 0 to 6: red, orange, yellow, green, blue, black,
		 * white. This is the same order as the circles on the customise screen and the colour
		 * switches.
		 */
		private Bitmap[] shirts = new Bitmap[7];
		private Bitmap[] shorts = new Bitmap[7];

		private Bitmap[] shirts_dead = new Bitmap[7];
		private Bitmap[] shorts_dead = new Bitmap[7];

		private Bitmap backdrop1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.pitch);

		/**
		 * Top-left of the player's sprite in 480x800 frame space. start_game moves it to 220,645,
		 * and the title screen draws it at 410,705.
		 */
		private int blaster_x = 410;
		private int blaster_y = 705;

		/**
		 * Per-slot state: 0 in formation, 1 diving, 100 to 105 fading out after being hit, and 106
		 * gone. Slot 0 is the goalkeeper.
		 */
		private int[] invader_state = new int[11];

		private int[] invader_x = new int[11];
		private int[] invader_y = new int[11];

		/**
		 * Target positions. move_invaders walks each footballer a few pixels per frame toward
		 * these.
		 */
		private int[] to_x = new int[11];
		private int[] to_y = new int[11];

		/**
		 * Home formation copied from to_x and to_y by save_invaders_positions. Sway, return from a
		 * dive and respawn all go back to these.
		 */
		private int[] save_invader_x = new int[11];
		private int[] save_invader_y = new int[11];

		private int speed = 1;

		/**
		 * Sprite that replaces a hit footballer and fades out over states 100 to 105.
		 */
		private Bitmap dead_invader1 = BitmapFactory.decodeResource(
				getResources(), R.drawable.dead_invader);

		private Bitmap invader_bullet_pic = BitmapFactory.decodeResource(
				getResources(), R.drawable.ball);

		private Bitmap head = BitmapFactory.decodeResource(getResources(),
				R.drawable.head);

		private Bitmap head_back = BitmapFactory.decodeResource(getResources(),
				R.drawable.head_back);

		private Bitmap left_arm = BitmapFactory.decodeResource(getResources(),
				R.drawable.left_arm);
		private Bitmap right_arm = BitmapFactory.decodeResource(getResources(),
				R.drawable.right_arm);

		private Bitmap left_leg = BitmapFactory.decodeResource(getResources(),
				R.drawable.left_leg);
		private Bitmap right_leg = BitmapFactory.decodeResource(getResources(),
				R.drawable.right_leg);

		private Bitmap leg_back = BitmapFactory.decodeResource(getResources(),
				R.drawable.leg_back);

		private Bitmap head_dead = BitmapFactory.decodeResource(getResources(),
				R.drawable.head_dead);
		private Bitmap leg_dead = BitmapFactory.decodeResource(getResources(),
				R.drawable.leg_dead);
		private Bitmap arm_dead = BitmapFactory.decodeResource(getResources(),
				R.drawable.arm_dead);

		private Bitmap left_leg_up = BitmapFactory.decodeResource(
				getResources(), R.drawable.left_leg_up);
		private Bitmap right_leg_up = BitmapFactory.decodeResource(
				getResources(), R.drawable.right_leg_up);

		private Bitmap blaster_bullet_pic = BitmapFactory.decodeResource(
				getResources(), R.drawable.ball);

		private Bitmap left = BitmapFactory.decodeResource(getResources(),
				R.drawable.left);

		private Bitmap right = BitmapFactory.decodeResource(getResources(),
				R.drawable.right);

		private Bitmap fire = BitmapFactory.decodeResource(getResources(),
				R.drawable.fire);

		private Bitmap flag = BitmapFactory.decodeResource(getResources(),
				R.drawable.flag);
		private Bitmap life = BitmapFactory.decodeResource(getResources(),
				R.drawable.life);
		
		private Bitmap ambulance = BitmapFactory.decodeResource(getResources(),
				R.drawable.ambulance);
		
		private Bitmap flag2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.flag2);

		private Bitmap settings = BitmapFactory.decodeResource(getResources(),
				R.drawable.settings);

		private Bitmap invader_life = BitmapFactory.decodeResource(
				getResources(), R.drawable.invader_life);

		private Bitmap cross = BitmapFactory.decodeResource(getResources(),
				R.drawable.cross);

		private Bitmap back = BitmapFactory.decodeResource(getResources(),
				R.drawable.back);
		
		
		private Bitmap invader_goal_pic = BitmapFactory.decodeResource(getResources(),
				R.drawable.goal);
		
		private Bitmap blaster_goal_pic = BitmapFactory.decodeResource(getResources(),
				R.drawable.goal);
		
		private Bitmap goal_text = BitmapFactory.decodeResource(getResources(),
				R.drawable.goal_text);

		/**
		 * Ball slots. A y of 0 (below 1 for opponents) marks a slot as free, and an x of -100
		 * parks a ball off the left edge. The loops use slots 0 to 8.
		 */
		private int[] blaster_bullet_x = new int[10];
		private int[] blaster_bullet_y = new int[10];
		private int[] invader_bullet_x = new int[10];
		private int[] invader_bullet_y = new int[10];

		/**
		 * Set to 1 by draw_invaders when any slot is in state 0 or 1. If it stays 0 for a frame,
		 * level_up runs.
		 */
		private int invaders_exist = 0;
		/**
		 * Frame countdowns, set to 30 when a goal is scored, during which the goal banner flashes
		 * over that goal.
		 */
		private int blaster_scored = 0;
		private int invaders_scored = 0;
		/**
		 * 0 is the title screen, 1 playing, 2 the kit customise screen and 9 paused.
		 */
		private int game_status = 0;
		private int score = 0;

		/**
		 * 0 while the player is up. From 1 to 16 it steps the knock-down and ambulance sequence,
		 * during which the player cannot move or shoot.
		 */
		private int playerhit = 0;
		private int invaderhit = 0;
		private int invaderfire = 0;
		private int blaster_hit = 0;
		/**
		 * Shot request set by a tap on the fire button. blaster_firing_loop clears it only once it
		 * finds a free ball slot.
		 */
		private int newblaster_bullet = 0;
		private int lives = 0;

		/**
		 * Loop indices kept as fields and shared between methods. draw_single_invader and
		 * blaster_hit read main_loop as the current slot, so its value at the moment of the call
		 * matters.
		 */
		private int main_loop = 0;
		private int loopb = 0;
		private int loopc = 0;
		private int invaders_inplace = 0;

		private int loop_a;
		private int loop_d;
		private int loop_e;

		private int maxBits = 15;
		private int nextBit = 0;
		private int save_loop;
		
		private int ambulance_x;

		Random rand = new Random();

		private int blaster_dir = 0;
		/**
		 * Id of the pointer that last pressed a direction arrow, or -1 when none. Only lifting
		 * that pointer stops the player.
		 */
		private int blaster_pointerId = -1;

		private int action = 0;
		private int pointerIndex = 0;
		private int pointerId = 0;
		private int pointerCount = 0;

		private int tempX = 0;
		private int tempY = 0;

		private int level = 0;
		/**
		 * Footballers still to beat on this level: 11 on the pitch plus 22 in reserve, each shown
		 * as a small icon. Hit players respawn only while 11 or more remain.
		 */
		private int invaders_left = 33;
		private int end_game_delay = 0;

		/**
		 * pattern picks one of the six formation layouts, and step records whether
		 * set_invader_formation places the layout or shifts it by 30 px.
		 */
		private int pattern = 1;
		private int step = 1;

		/**
		 * Number of step attempts per frame along each axis in move_invaders. y moves 1 px per
		 * attempt, and x moves 1 px on a 30% chance per attempt.
		 */
		private int speedx = 5;
		private int speedy = 2;

		/**
		 * Level banner countdown. blaster_firing_loop takes it down by one per ball slot, which is
		 * nine per frame.
		 */
		private int new_level = 0;
		private int shot_count = 0;
		private int hit_count = 0;

		/**
		 * Counts title-screen frames since the last start_game. The interstitial is shown when it
		 * reaches exactly 200.
		 */
		private int interstitial_delay = 0;

		private int tmp_pointerId;

		/**
		 * Number of slots currently in state 1. move_invaders lets a new dive start only while
		 * this is below the level.
		 */
		private int invaders_diving = 0;

		private int tmp_invader;

		private int invader_bullet_speed;

		/**
		 * 1 while the customise screen edits the away team (the opponents), 0 while it edits the
		 * home player.
		 */
		private int changing_invader = 1;

		/**
		 * Working copy of the kit being edited, loaded from MyApp at each tap on the customise
		 * screen and written back after.
		 */
		private int shirt_colour;
		private int shorts_colour;
		private int stripes_colour;
		private int hoops_colour;
		/**
		 * 1 when a new shot is allowed. blaster_firing_loop clears it while any ball is still low
		 * on the pitch, and the title screen clears it too.
		 */
		private int blaster_ok_tofire = 0;
		
		/**
		 * x positions and directions (plus or minus 1 px per frame) of the goals at the top
		 * (opponents') and bottom (player's).
		 */
		private int invader_goal_x = 200;
		private int blaster_goal_x = 200;
		private int invader_goal_dir = 1;
		private int blaster_goal_dir = -1;
		
		private int blaster_goals = 0;
		private int invader_goals = 0;
		
		/**
		 * Rectangles reused for every collision test. They are refilled right before each
		 * Rect.intersects call.
		 */
		private Rect blaster_rect = new Rect();
		private Rect invader_rect = new Rect();
		private Rect blaster_bullet_rect = new Rect();
		private Rect invader_bullet_rect = new Rect();
		private Rect invader_goal_rect = new Rect();
		private Rect blaster_goal_rect = new Rect();
		
		/**
		 * Flips on each formation sway in move_invaders, between home positions and a random
		 * scatter.
		 */
		private int in_home_position = 1;

		// tilt
		private int xAxis = 0;
		/**
		 * Accelerometer axis indices chosen by getTiltAxis. Only xAxis is read when tilt is
		 * applied.
		 */
		private int yAxis = 0;
		private float tilt_dir;
		public static final String PREFS_NAME = "subattack";

		// Get an instance of the SensorManager
		SensorManager mSensorManager = (SensorManager) getContext()
				.getSystemService(Context.SENSOR_SERVICE);

		/**
		 * Looked up once here. onSensorChanged filters events by sensor type before using them.
		 */
		Sensor mAccelerometer = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		/**
		 * Off-screen frame with fixed 480x800 game coordinates. Every draw goes to canvas1 on this
		 * bitmap, and onDraw then stretches it to the display. RGB_565 has no alpha channel, which
		 * suits a frame that is painted fully opaque.
		 */
		private Bitmap frame1 = Bitmap.createBitmap(480, 800,
				Bitmap.Config.RGB_565);

		private Canvas canvas1;

		/**
		 * Created in the constructor and released in the activity's onDestroy.
		 */
		SoundPool soundPool;

		/**
		 * Sample ids returned by SoundPool.load and passed to play. Loading is asynchronous, so a
		 * play issued before a sample finishes loading makes no sound.
		 */
		private int rocket;
		private int extra;
		private int siren;
		private int kick1;
		private int whoosh;
		private int ow1;
		private int goal;

		SurfaceHolder holder;

		/**
		 * Ratios from screen pixels to frame pixels, applied to every touch coordinate.
		 */
		float scaleX;
		float scaleY;
		

		/**
		 * Builds the off-screen frame, the scale factors and the SoundPool, and restores the saved
		 * settings into MyApp.
		 */
		public Panel(Context context) {
			super(context);
			
			// rectangles for scaling the frame bitmap to the screen
			
			fromrec.left = 1;
			// The source rectangle covers the frame from 1,1 to its full size, and the destination
			// covers the whole display, so one drawBitmap both copies and scales.
			fromrec.top = 1;
			fromrec.right = frame1.getWidth();
			fromrec.bottom = frame1.getHeight();

			torec.left = 1;
			torec.top = 1;
			
			torec.right=getContext().getResources().getDisplayMetrics().widthPixels;
			torec.bottom=getContext().getResources().getDisplayMetrics().heightPixels;
			
			// For example, on a display 1080 px wide scaleX is 480/1080 ≈ 0.444, so a touch at x
			// 540 becomes 240 in frame space.
			scaleX = (float) frame1.getWidth()/getContext().getResources().getDisplayMetrics().widthPixels;
			
			
			scaleY = (float) frame1.getHeight()/ getResources().getDisplayMetrics().heightPixels;
			
			canvas1 = new Canvas(frame1);

			paint.setStrokeWidth(3);
			paint.setTextSize(30);
			paint.setColor(Color.DKGRAY);

			// Restores sound, fire-button side, tilt and both kits. Each default applies when a
			// key was never saved, and -1 for stripes or hoops means the plain kit.
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			MyApp.soundOn = settings.getBoolean("sound", true);
			MyApp.fireButton = settings.getInt("fire", 1);
			MyApp.tiltOn = settings.getBoolean("tilt", false);
			MyApp.blaster_shirt = settings.getInt("bshirt", 0);
			MyApp.blaster_shorts = settings.getInt("bshorts", 5);
			MyApp.blaster_hoops = settings.getInt("bhoops", -1);
			MyApp.blaster_stripes = settings.getInt("bstripes", -1);
			MyApp.invader_shirt = settings.getInt("ishirt", 4);
			MyApp.invader_shorts = settings.getInt("ishorts", 4);
			MyApp.invader_hoops = settings.getInt("ihoops", -1);
			MyApp.invader_stripes = settings.getInt("istripes", -1);

			paint.setColor(Color.WHITE);

			// Up to five sounds may play at once on the music stream.
			soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

			rocket = soundPool.load(context, R.raw.laser, 0);
			extra = soundPool.load(context, R.raw.extra, 0);
			siren = soundPool.load(context, R.raw.ambulance, 0);
			// kick1 and whoosh load the same sample under two ids.
			kick1 = soundPool.load(context, R.raw.whoosh1, 0);
			whoosh = soundPool.load(context, R.raw.whoosh1, 0);
			ow1 = soundPool.load(context, R.raw.ow1, 0);
			goal = soundPool.load(context, R.raw.goal, 0);

			// The axis is chosen once from the rotation at construction time.
			getTiltAxis();

			holder = getHolder();

			// Only a placeholder, since resume replaces it before any start.
			_thread = new Thread(this);

			setFocusable(true);

			// Array order must match the colour codes used by touches, preferences and the colour
			// switches.
			shirts[0] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_red);
			shirts[1] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_orange);
			shirts[2] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_yellow);
			shirts[3] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_green);
			shirts[4] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_blue);
			shirts[5] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_black);
			shirts[6] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_white);

			shorts[0] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_red);
			shorts[1] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_orange);
			shorts[2] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_yellow);
			shorts[3] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_green);
			shorts[4] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_blue);
			shorts[5] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_black);
			shorts[6] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_white);

			shirts_dead[0] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_red_dead);
			shirts_dead[1] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_orange_dead);
			shirts_dead[2] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_yellow_dead);
			shirts_dead[3] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_green_dead);
			shirts_dead[4] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_blue_dead);
			shirts_dead[5] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_black_dead);
			shirts_dead[6] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shirt_white_dead);

			shorts_dead[0] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_red_dead);
			shorts_dead[1] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_orange_dead);
			shorts_dead[2] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_yellow_dead);
			shorts_dead[3] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_green_dead);
			shorts_dead[4] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_blue_dead);
			shorts_dead[5] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_black_dead);
			shorts_dead[6] = BitmapFactory.decodeResource(getResources(),
					R.drawable.shorts_white_dead);

		}

		// Figure out the orientation and set x and y axis accordingly
		private void getTiltAxis() {
			WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			// Display rotation relative to its natural orientation, one of the Surface.ROTATION_
			// constants.
			int rotation = windowManager.getDefaultDisplay().getRotation();

			// Sideways rotations read the sensor's other axis, so tilt still follows the screen's
			// horizontal.
			switch (rotation) {
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:
				xAxis = 0;
				yAxis = 1;
				break;
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:
				xAxis = 1;
				yAxis = 0;
				break;
			default:
				break;
			}

		}

		@Override
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void surfaceCreated(SurfaceHolder arg0) {

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder arg0) {

		}

		/**
		 * Render loop. While running is set and the surface is valid, it locks the canvas, draws
		 * one frame under the holder lock and posts it. The pace comes from lockCanvas rather than
		 * from a timer.
		 */
		@Override
		public void run() {
			while (running) {
				if (holder.getSurface().isValid()) {
						Canvas c = null;
						try {
							// A null dirty rectangle asks for the whole surface.
							c = holder.lockCanvas(null);
							synchronized (holder) {
							onDraw(c);
						}
				} catch (Exception ex) {
					// An exception from a frame is printed, and the loop carries on with the next
					// frame.
					ex.printStackTrace();
				} finally {
					// The canvas is posted only if it was actually locked, which also covers the
					// case where lockCanvas threw.
					if (c != null)
						holder.unlockCanvasAndPost(c);

			}
			}
			}
		}

		/**
		 * Called from onResume. It sets running, registers for accelerometer events and starts a
		 * new render thread. running must be set before start, or run would leave its loop at
		 * once.
		 */
		public void resume() {

			running = true;

			mSensorManager.registerListener(this, mAccelerometer,
					SensorManager.SENSOR_DELAY_GAME);
			_thread = new Thread(this);

			// Resume reloads the saved high score and kits.
			// Sound, fire side and tilt are only read in the constructor.
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			// The high score is read here and saved by pause, and on the title screen whenever a
			// new high score is shown.
			MyApp.hiscore = settings.getInt("hs", 0);
			
			MyApp.blaster_shirt = settings.getInt("bshirt", 0);
			MyApp.blaster_shorts = settings.getInt("bshorts", 5);
			MyApp.blaster_hoops = settings.getInt("bhoops", -1);
			MyApp.blaster_stripes = settings.getInt("bstripes", -1);
			
			MyApp.invader_shirt = settings.getInt("ishirt", 4);
			MyApp.invader_shorts = settings.getInt("ishorts", 4);
			MyApp.invader_hoops = settings.getInt("ihoops", -1);
			MyApp.invader_stripes = settings.getInt("istripes", -1);
			
			_thread.start();

		}

		/**
		 * Called from onPause. It saves all settings and the high score, then stops the render
		 * thread and waits for it.
		 */
		public void pause() {

			try {
				// Unregistering first means no tilt events change blaster_dir once paused.
				mSensorManager.unregisterListener(this);
				SharedPreferences settings = getSharedPreferences(PREFS_NAME,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();

				editor.putBoolean("sound", MyApp.soundOn);
				editor.putBoolean("tilt", MyApp.tiltOn);
				editor.putInt("fire", MyApp.fireButton);
				editor.putInt("hs", MyApp.hiscore);
				editor.putInt("bshirt", MyApp.blaster_shirt);
				editor.putInt("bshorts", MyApp.blaster_shorts);
				editor.putInt("bhoops", MyApp.blaster_hoops);
				editor.putInt("bstripes", MyApp.blaster_stripes);
				
				editor.putInt("ishirt", MyApp.invader_shirt);
				editor.putInt("ishorts", MyApp.invader_shorts);
				editor.putInt("ihoops", MyApp.invader_hoops);
				editor.putInt("istripes", MyApp.invader_stripes);
				// commit writes to storage before it returns. Any exception in this block is
				// swallowed so the thread still gets stopped below.
				editor.commit();
			} catch (Exception ex) {

			}

			// join is retried after an interrupt, so pause returns only once the render thread has
			// really finished. Only then is it safe to release resources or start a new thread.
			running = false;
			while (true) {
				try {

					_thread.join();
					break;
				} catch (InterruptedException e) {
				}
			}

		}

		/**
		 * With tilt on, the sideways accelerometer reading sets the player's speed and direction
		 * directly, replacing the arrow buttons.
		 */
		@Override
		public void onSensorChanged(SensorEvent event) {
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER
					&& MyApp.tiltOn == true) {
				tilt_dir = event.values[xAxis];

				// The cast applies before the minus sign: a reading of 2.7 gives -(2)*4 = -8 px
				// per frame, and any reading between -1 and 1 gives 0, so a small tilt leaves the
				// player standing.
				blaster_dir = (-(int) tilt_dir * 4);
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		/**
		 * Translates touches into game state: arrows, fire, pause and resume during play, start,
		 * settings and customise on the title screen, and kit choice on the customise screen. It
		 * always returns true so later events of the same gesture keep arriving.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {

			try {
				// Sleeps the UI thread for 16 ms on each touch event before handling it.
				Thread.sleep(16);
			} catch (InterruptedException e) {
				// Do nothing
			}

			// The render thread draws each frame holding holder, so a touch waits for the frame
			// and does not change the game's counters and arrays under it.
			synchronized (holder) {
			

			// ACTION_MASK strips the pointer index bits, so ACTION_POINTER_DOWN and
			// ACTION_POINTER_UP compare equal whichever finger caused them. The index comes from
			// the shifted high bits.
			action = event.getAction() & MotionEvent.ACTION_MASK;
			pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			pointerCount = event.getPointerCount();
			pointerId = event.getPointerId(pointerIndex);
			// Coordinates are turned into 480x800 frame space, so all the zones below use the same
			// numbers as the drawing code.
			tempX = (int) (event.getX(pointerIndex)*scaleX);
			tempY = (int) (event.getY(pointerIndex)*scaleY);

			switch (action) {

			// Falls through, so a second finger pressing down is handled exactly like the first.
			case MotionEvent.ACTION_POINTER_DOWN:

			case MotionEvent.ACTION_DOWN:

				if (game_status == 1 && MyApp.tiltOn == false) {
					if (MyApp.fireButton == 1) {
						// Arrows at the bottom left when fireButton is 1, otherwise at the bottom
						// right. In the right-hand layout the down zones overlap at x 412 to 419,
						// and there the second test wins, giving a direction of +3.
						if (tempX > 1 & tempX < 120 & tempY > 680) {
							blaster_dir = -3;
							blaster_pointerId = pointerId;
						}
						if (tempX > 121 & tempX < 210 & tempY > 680) {
							blaster_dir = 3;
							blaster_pointerId = pointerId;
						}
					} else {
						if (tempX > 300 & tempX < 420 & tempY > 680) {
							blaster_dir = -3;
							blaster_pointerId = pointerId;
						}
						if (tempX > 411 & tempX < 480 & tempY > 680) {
							blaster_dir = 3;
							blaster_pointerId = pointerId;
						}
					}
				}

				// Fire zone on the side opposite the arrows. A tap only queues a shot while the
				// player is up and blaster_ok_tofire is set.
				if (MyApp.fireButton == 1) {
					if (tempX > 350 & tempX < 450 & tempY > 600 & game_status == 1
							& playerhit == 0 &blaster_ok_tofire==1) {
						newblaster_bullet = 1;
					}
				} else {
					if (tempX > 1 & tempX < 100 & tempY > 600 & game_status == 1
							& playerhit == 0 & blaster_ok_tofire ==1) {
						newblaster_bullet = 1;
					}
				}

				// The start zone covers the middle of the title screen. start_game switches the
				// status to 1, so none of the title checks below match this same touch.
				if (game_status == 0 & tempX > 150 & tempX < 400
						& tempY > 300 & tempY < 680) {
					start_game();
				}

				// Bottom-left corner opens the settings activity. The break skips the remaining
				// checks.
				if (game_status == 0 & tempX < 100 & tempY > 680) {
					Intent intent = new Intent(getApplicationContext(),
							settings.class);
					startActivity(intent);
					break;
				}
				// Bottom-right corner, where the flashing Customise text sits, opens the kit
				// screen.
				if (game_status == 0 & tempX > 350 & tempY > 680) {
					game_status = 2;
					break;
				}

				if (game_status == 2) {

					// Loads the working kit from the team being edited. Any colour tap below
					// overwrites one part, and the result is written back to that team.
					if (changing_invader == 1) {
						shirt_colour = MyApp.invader_shirt;
						shorts_colour = MyApp.invader_shorts;
						stripes_colour = MyApp.invader_stripes;
						hoops_colour = MyApp.invader_hoops;

					} else {
						shirt_colour = MyApp.blaster_shirt;
						shorts_colour = MyApp.blaster_shorts;
						stripes_colour = MyApp.blaster_stripes;
						hoops_colour = MyApp.blaster_hoops;

					}

					// select shirt colour
					if (tempX > 100 & tempX < 160 & tempY > 170 & tempY < 230) {
						// Rows sit 80 px apart from y 170, so colour i covers y 170+80i to
						// 230+80i. For example, index 4 is y 490 to 550, around the circle drawn
						// at y 520.
						shirt_colour = 0;
					}

					if (tempX > 100 & tempX < 160 & tempY > 250 & tempY < 310) {
						shirt_colour = 1;
					}

					if (tempX > 100 & tempX < 160 & tempY > 330 & tempY < 390) {
						shirt_colour = 2;
					}
					if (tempX > 100 & tempX < 160 & tempY > 410 & tempY < 470) {
						shirt_colour = 3;
					}
					if (tempX > 100 & tempX < 160 & tempY > 490 & tempY < 550) {
						shirt_colour = 4;
					}
					if (tempX > 100 & tempX < 160 & tempY > 570 & tempY < 630) {
						shirt_colour = 5;
					}

					if (tempX > 100 & tempX < 160 & tempY > 650 & tempY < 710) {
						shirt_colour = 6;
					}

					// select shorts colour
					if (tempX > 200 & tempX < 260 & tempY > 170 & tempY < 230) {
						shorts_colour = 0;
					}

					if (tempX > 200 & tempX < 260 & tempY > 250 & tempY < 310) {
						shorts_colour = 1;
					}

					if (tempX > 200 & tempX < 260 & tempY > 330 & tempY < 390) {
						shorts_colour = 2;
					}

					if (tempX > 200 & tempX < 260 & tempY > 410 & tempY < 470) {
						shorts_colour = 3;
					}

					if (tempX > 200 & tempX < 260 & tempY > 490 & tempY < 550) {
						shorts_colour = 4;
					}
					if (tempX > 200 & tempX < 260 & tempY > 570 & tempY < 630) {
						shorts_colour = 5;
					}

					if (tempX > 200 & tempX < 260 & tempY > 650 & tempY < 710) {
						shorts_colour = 6;
					}

					// select stripes colour
					if (tempX > 300 & tempX < 360 & tempY > 170 & tempY < 230) {
						stripes_colour = 0;
					}

					if (tempX > 300 & tempX < 360 & tempY > 250 & tempY < 310) {
						stripes_colour = 1;
					}

					if (tempX > 300 & tempX < 360 & tempY > 330 & tempY < 390) {
						stripes_colour = 2;
					}
					if (tempX > 300 & tempX < 360 & tempY > 410 & tempY < 470) {
						stripes_colour = 3;
					}
					if (tempX > 300 & tempX < 360 & tempY > 490 & tempY < 550) {
						stripes_colour = 4;
					}

					if (tempX > 300 & tempX < 360 & tempY > 570 & tempY < 630) {
						stripes_colour = 5;
					}

					if (tempX > 300 & tempX < 360 & tempY > 650 & tempY < 710) {
						stripes_colour = 6;
					}

					if (tempX > 300 & tempX < 360 & tempY > 730 & tempY < 790) {
						// The row at y 730 to 790 under the stripes and hoops columns, where the
						// cross is drawn, sets -1, meaning no stripes or no hoops.
						stripes_colour = -1;
					}
					// select hoops colour
					if (tempX > 400 & tempX < 460 & tempY > 170 & tempY < 230) {
						hoops_colour = 0;
					}

					if (tempX > 400 & tempX < 460 & tempY > 250 & tempY < 310) {
						hoops_colour = 1;
					}

					if (tempX > 400 & tempX < 460 & tempY > 330 & tempY < 390) {
						hoops_colour = 2;
					}
					if (tempX > 400 & tempX < 460 & tempY > 410 & tempY < 470) {
						hoops_colour = 3;
					}
					if (tempX > 400 & tempX < 460 & tempY > 490 & tempY < 550) {
						hoops_colour = 4;
					}

					if (tempX > 400 & tempX < 460 & tempY > 570 & tempY < 630) {
						hoops_colour = 5;
					}

					if (tempX > 400 & tempX < 460 & tempY > 650 & tempY < 710) {
						hoops_colour = 6;
					}

					if (tempX > 400 & tempX < 460 & tempY > 730 & tempY < 790) {
						hoops_colour = -1;
					}
					// For the away team the stripe and hoop paints are updated at once. The home
					// player's colours are chosen in draw_single_blaster on each draw.
					if (changing_invader == 1) {

						MyApp.invader_shirt = shirt_colour;
						MyApp.invader_shorts = shorts_colour;
						MyApp.invader_stripes = stripes_colour;
						MyApp.invader_hoops = hoops_colour;

						

						// invader
						switch (MyApp.invader_stripes) {

						case 0:
							invader_paint_stripes.setColor(Color.RED);
							break;

						case 1:
							// Colour index 1 uses this literal ARGB value, here and in every other
							// colour switch and customise circle.
							invader_paint_stripes.setColor(0xeeee6600);
							break;

						case 2:
							invader_paint_stripes.setColor(Color.YELLOW);
							break;

						case 3:
							invader_paint_stripes.setColor(Color.GREEN);
							break;
						case 4:
							invader_paint_stripes.setColor(Color.BLUE);
							break;
						case 5:
							invader_paint_stripes.setColor(Color.BLACK);
							break;
						case 6:
							invader_paint_stripes.setColor(Color.WHITE);
							break;

						}
						switch (MyApp.invader_hoops) {

						case 0:
							invader_paint_hoops.setColor(Color.RED);
							break;

						case 1:
							invader_paint_hoops.setColor(0xeeee6600);
							break;

						case 2:
							invader_paint_hoops.setColor(Color.YELLOW);
							break;

						case 3:
							invader_paint_hoops.setColor(Color.GREEN);
							break;
						case 4:
							invader_paint_hoops.setColor(Color.BLUE);
							break;
						case 5:
							invader_paint_hoops.setColor(Color.BLACK);
							break;
						case 6:
							invader_paint_hoops.setColor(Color.WHITE);
							break;

						}
					} else {
						MyApp.blaster_shirt = shirt_colour;
						MyApp.blaster_shorts = shorts_colour;
						MyApp.blaster_stripes = stripes_colour;
						MyApp.blaster_hoops = hoops_colour;
					}
					// Taps on the left strip beside the sample players switch which team is
					// edited. These zones lie outside all colour columns, so the same tap changes
					// no colour.
					if (tempX > 0 & tempX < 70 & tempY > 190 & tempY < 370) {
						changing_invader = 1;
					}
					if (tempX > 0 & tempX < 70 & tempY > 500 & tempY < 680) {
						changing_invader = 0;
					}

					// The back button in the bottom-left leaves for the title screen and saves
					// both kits and the other settings straight away.
					if (tempY > 700 & tempX < 120) {
						game_status = 0;
						SharedPreferences settings = getSharedPreferences(
								PREFS_NAME, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();

						editor.putBoolean("sound", MyApp.soundOn);
						editor.putBoolean("tilt", MyApp.tiltOn);
						editor.putInt("fire", MyApp.fireButton);
						editor.putInt("bshirt", MyApp.blaster_shirt);
						editor.putInt("bshorts", MyApp.blaster_shorts);
						editor.putInt("bhoops", MyApp.blaster_hoops);
						editor.putInt("bstripes", MyApp.blaster_stripes);
						
						editor.putInt("ishirt", MyApp.invader_shirt);
						editor.putInt("ishorts", MyApp.invader_shorts);
						editor.putInt("ihoops", MyApp.invader_hoops);
						editor.putInt("istripes", MyApp.invader_stripes);
						editor.commit();

					}

				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:

				// Only lifting the finger that pressed an arrow stops the player, so lifting the
				// fire finger leaves movement unchanged.
				if (pointerId == blaster_pointerId) {
					blaster_dir = 0;
					blaster_pointerId = -1;
				}
				// Lifting a finger over the PAUSE label at the top right pauses play. While
				// paused, lifting a finger anywhere above y 600 resumes. Because of the else, the
				// lift that pauses cannot also resume.
				if (game_status == 1 && tempX > 350 & tempY < 230) {
					game_status = 9;

				} else {
					if (game_status == 9 & tempY < 600)
						game_status = 1;
				}

				break;

			case MotionEvent.ACTION_MOVE:
				// Each pointer is checked, and any finger inside an arrow zone takes over the
				// direction. Sliding out of a zone does not stop the player; only lifting that
				// finger does.
				for (loop_a = 0; loop_a < pointerCount; loop_a++) {
					tmp_pointerId = event.getPointerId(loop_a);
					tempX = (int) (event.getX(loop_a)*scaleX);
					tempY = (int) (event.getY(loop_a)*scaleY);

					if (MyApp.tiltOn == false) {

						if (MyApp.fireButton == 1) {
							if (tempX > 1 & tempX < 120 & tempY > 680) {
								blaster_dir = -3;
								blaster_pointerId = tmp_pointerId;
							}
							if (tempX > 121 & tempX < 210 & tempY > 680) {
								blaster_dir = 3;
								blaster_pointerId = tmp_pointerId;
							}
						} else {
							if (tempX > 300 & tempX < 410 & tempY > 680) {
								blaster_dir = -3;
								blaster_pointerId = tmp_pointerId;
							}
							if (tempX > 411 & tempX < 480 & tempY > 680) {
								blaster_dir = 3;
								blaster_pointerId = tmp_pointerId;
							}
						}

					}
				}
				break;
			}
			}

			return true;

		}
		
		/**
		 * Runs once per frame on the render thread under the holder lock. It both advances the
		 * game and paints it into frame1, then scales frame1 onto the surface canvas.
		 */
		@Override
		public void onDraw(Canvas canvas) {

						
			canvas1.drawColor(Color.BLACK);
			// The pitch image is anchored to the bottom of the 800-pixel frame, at y = 800 minus
			// its height.
			canvas1.drawBitmap(backdrop1, 1, 800-backdrop1.getHeight(), paint);
			
			paint.setAlpha(255);
			
			//move blaster
			if (game_status == 1 && playerhit == 0
					&& ((blaster_dir < 0 && blaster_x > 2) || (blaster_dir > 0 && blaster_x < 420))) {
				// The player moves only while playing and up, and only while short of the edges at
				// x 2 and 420. A fast tilt can carry him up to one step past those values.
				blaster_x = blaster_x + blaster_dir;
			}
			
			// Paused frames keep count still, which also freezes every count-based timer.
			if (game_status != 9) {
				count++;

				if (count > 100) {
					count = 0;

				}
			}

			// Title, play and pause all run the game scene, so the formation stays visible behind
			// the title text. blaster_rect is refreshed before move_invaders so dive collisions
			// use this frame's position. Drawing order puts the goals under the players and the
			// text on top.
			if (game_status < 2 | game_status == 9) {
				
				//set blaster rectangle
				
				blaster_rect.left = blaster_x + 8;
				blaster_rect.top = blaster_y + 7;
				blaster_rect.right = blaster_x + 25;
				blaster_rect.bottom = blaster_y + 65;
				
				draw_goal_posts();	
				move_invaders();
				draw_invaders();
				draw_blaster();
				// Called twice per frame, so each opponent's ball moves two steps per frame and
				// gets two chances to be kicked.
				invader_firing_loop();
				invader_firing_loop();
				blaster_firing_loop();				
				draw_gametext();
				invader_goalkeeper();
				
				if (game_status == 2) {
					end_game_delay++;
					if (end_game_delay > 10000) {
						game_status = 0;
					}

				}
				if (MyApp.tiltOn == true) {
					mAccelerometer = mSensorManager
							.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				}
			}
			if (game_status == 2) {

				// In status 2 the scene block above is skipped, so the kit screen is drawn over
				// the bare pitch only.
				customise_screen();
			}

			// A null paint draws the frame unfiltered while stretching it from fromrec to torec.
			canvas.drawBitmap(frame1, fromrec, torec, null);

		}

		/**
		 * Walks every footballer still in state 0 or 1 toward its target, starts dives, checks
		 * diving players against the player, resets anyone who leaves the pitch, and every 101
		 * frames sways the formation.
		 */
		public void move_invaders() {
			for (main_loop = 0; main_loop < 11; main_loop++) {

				if (invader_state[main_loop] < 2) {

					// Slot 0, the goalkeeper, never dives. At most as many players as the current
					// level dive at once, so on level 1 only one at a time.
					if (game_status > 0
							& main_loop > 0
							& invader_state[main_loop] == 0
							& invaders_diving < level
							& rand.nextInt(100) < 500) {
						// new dive
						invader_state[main_loop] = 1;
						// A target below the 800 px frame makes the diver run straight down
						// through the player's area and off the pitch.
						to_y[main_loop] = 900;
						invaders_diving++;
					}
					if (game_status != 9) {
						// With speedx 5 and a 30% chance per attempt, x changes by 1.5 px per
						// frame on average, which gives the walk its wobble.
						for (speed = 0; speed < speedx; speed++) {
							if (invader_x[main_loop] < to_x[main_loop]
									& rand.nextInt(10) < 3) {
								invader_x[main_loop] = invader_x[main_loop] + 1;
							}
							if (invader_x[main_loop] > to_x[main_loop]
									& rand.nextInt(10) < 3) {
								invader_x[main_loop] = invader_x[main_loop] - 1;
							}
						}
						// y moves exactly 1 px per attempt, so 2 px per frame with speedy 2 until
						// the target row is reached.
						for (speed = 0; speed < speedy; speed++) {
							if (invader_y[main_loop] < to_y[main_loop]) {
								invader_y[main_loop] = invader_y[main_loop] + 1;
							}
							if (invader_y[main_loop] > to_y[main_loop]) {
								invader_y[main_loop] = invader_y[main_loop] - 1;
							}

						}
						
						// Contact is tested only once a footballer is below y 550, near the
						// player's row.
						if (invader_y[main_loop] > 550) {
							invader_rect.left = invader_x[main_loop] + 8;
							invader_rect.top = invader_y[main_loop]+7;
							invader_rect.right = invader_x[main_loop] + 25;
							invader_rect.bottom = invader_y[main_loop] + 65;							

							if (Rect.intersects(invader_rect, blaster_rect)) {
								//player hit
								if (invader_state[main_loop] == 1) {
									invaders_diving--;
								}
								// Running into the player knocks out both: the footballer starts
								// fading at state 100, and blaster_hit knocks the player down.
								invader_state[main_loop]=100;
								blaster_hit();
								
							}
						}
						// A footballer that leaves the pitch respawns 100 px above the top at its
						// home column and walks back into formation.
						if (invader_y[main_loop] > 800 | invader_x[main_loop]< -40 | invader_x[main_loop] >510) {
							invader_y[main_loop] = -100;
							invader_x[main_loop] = save_invader_x[main_loop];
							invader_state[main_loop] = 0;
							to_x[main_loop] = save_invader_x[main_loop];
							to_y[main_loop] = save_invader_y[main_loop];
							invaders_diving--;
						}
					}
					// Each time a diver reaches its x target a new one is picked 50 px left to 40
					// px right in 10 px steps, which gives a zigzag dive.
					if (invader_state[main_loop] == 1
							& invader_x[main_loop] == to_x[main_loop]) {
						to_x[main_loop] = to_x[main_loop]
								+ (rand.nextInt(10) - 5) * 10;

					}
				}
			}
			// count wraps from 100 to 0, so this runs once every 101 frames, and only during play.
			if (game_status == 1 & count == 0) {

				if (in_home_position == 1) {
					in_home_position = 0;

					for (loop_d = 1; loop_d < 11; loop_d++) {

						if (invader_state[loop_d] == 0) {
							// Scattered targets fall within -50 to +49 px across and -75 to +74 px
							// down from home. Slot 0 and any diver keep their targets.
							to_x[loop_d] = save_invader_x[loop_d]
									+ rand.nextInt(100) - 50;
							to_y[loop_d] = save_invader_y[loop_d]
									+ rand.nextInt(150) - 75;

						}
					}

				} else {
					in_home_position = 1;
					for (loop_d = 1; loop_d < 11; loop_d++) {

						if (invader_state[loop_d] == 0) {
							to_x[loop_d] = save_invader_x[loop_d];
							to_y[loop_d] = save_invader_y[loop_d];

						}
					}
				}

			}
		}

		/**
		 * Sets the opponents' stripe and hoop colours, draws each slot by state, steps hit players
		 * through their fade, respawns them while reserves remain, and starts the next level when
		 * none are left standing.
		 */
		public void draw_invaders() {

			// invader
			switch (MyApp.invader_stripes) {

			case 0:
				invader_paint_stripes.setColor(Color.RED);
				break;

			case 1:
				invader_paint_stripes.setColor(0xeeee6600);
				break;

			case 2:
				invader_paint_stripes.setColor(Color.YELLOW);
				break;

			case 3:
				invader_paint_stripes.setColor(Color.GREEN);
				break;
			case 4:
				invader_paint_stripes.setColor(Color.BLUE);
				break;
			case 5:
				invader_paint_stripes.setColor(Color.BLACK);
				break;
			case 6:
				invader_paint_stripes.setColor(Color.WHITE);
				break;

			}
			
			switch (MyApp.invader_hoops) {

			case 0:
				invader_paint_hoops.setColor(Color.RED);
				break;

			case 1:
				invader_paint_hoops.setColor(0xeeee6600);
				break;

			case 2:
				invader_paint_hoops.setColor(Color.YELLOW);
				break;

			case 3:
				invader_paint_hoops.setColor(Color.GREEN);
				break;
			case 4:
				invader_paint_hoops.setColor(Color.BLUE);
				break;
			case 5:
				invader_paint_hoops.setColor(Color.BLACK);
				break;
			case 6:
				invader_paint_hoops.setColor(Color.WHITE);
				break;

			}
			
			
			invaders_exist = 0;

			for (main_loop = 0; main_loop < 11; main_loop++) {

				if (invader_state[main_loop] < 106) { // dont draw if hit and
														// flashed

					switch (invader_state[main_loop]) {
					case 0:

						draw_single_invader();
						invaders_exist = 1;
						break;

					case 1:

						draw_single_invader();
						invaders_exist = 1;
						break;

					// Hit players fade one step per frame with alpha 255, 240, 200, 150, 100 and
					// 50, then reach 106 and are no longer drawn.
					case 100:
						paint.setAlpha(255);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						invader_state[main_loop] = invader_state[main_loop] + 1;
						paint.setAlpha(255);
						break;
					case 101:
						paint.setAlpha(240);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						invader_state[main_loop] = invader_state[main_loop] + 1;
						paint.setAlpha(255);
						break;
					case 102:
						paint.setAlpha(200);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						invader_state[main_loop] = invader_state[main_loop] + 1;
						paint.setAlpha(255);
						break;
					case 103:
						paint.setAlpha(150);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						invader_state[main_loop] = invader_state[main_loop] + 1;
						paint.setAlpha(255);
						break;
					case 104:
						paint.setAlpha(100);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						invader_state[main_loop] = invader_state[main_loop] + 1;
						paint.setAlpha(255);
						break;
					case 105:
						paint.setAlpha(50);
						canvas1.drawBitmap(dead_invader1, invader_x[main_loop], invader_y[main_loop], paint);
						paint.setAlpha(255);
						invader_state[main_loop] = invader_state[main_loop] + 1;

						// invaders_left drops when the ball lands, so after the 22nd hit of a
						// level it reads 11 and the player respawns at a random side edge. After
						// the 23rd it reads 10, and the slot stays at 106.
						if (invaders_left >= 11) {
							invader_state[main_loop] = 0;

							if (rand.nextInt(2) < 1) {
								invader_x[main_loop] = 480;
							} else {
								invader_x[main_loop] = 0;
							}

							invader_y[main_loop] = -100;
						}
						break;

					}
				}

			}
			// Players still fading do not count, so the level can end as soon as the last standing
			// player is hit.
			if (invaders_exist == 0) {
				level_up();
			}
		}

		/**
		 * Draws the footballer in slot main_loop, so callers must set main_loop first. Parts are
		 * layered head, arms, legs, shirt, bars, then shorts.
		 */
		public void draw_single_invader() {
			

				canvas1.drawBitmap(head, invader_x[main_loop] + 8,
						invader_y[main_loop], null);

				canvas1.drawBitmap(left_arm, invader_x[main_loop] - 2,
						invader_y[main_loop] + 24, null);

				canvas1.drawBitmap(right_arm, invader_x[main_loop] + 30,
						invader_y[main_loop] + 24, null);

				if (invader_y[main_loop] == to_y[main_loop]) { // standing still
					canvas1.drawBitmap(right_leg, invader_x[main_loop] + 18,
							invader_y[main_loop] + 55, null);
	
					canvas1.drawBitmap(left_leg, invader_x[main_loop] + 4,
							invader_y[main_loop] + 55, null);
				} else { // moving, so legs walking
					// While moving, the raised leg swaps every 10 px of y, so the stride follows
					// distance run rather than time.
					if (invader_y[main_loop] % 20 > 10) {
						canvas1.drawBitmap(left_leg_up, invader_x[main_loop] + 4,
								invader_y[main_loop] + 55, null);
	
						canvas1.drawBitmap(right_leg,
								invader_x[main_loop] + 18,
								invader_y[main_loop] + 55, null);
					} else {
						canvas1.drawBitmap(left_leg, invader_x[main_loop] + 4,
								invader_y[main_loop] + 55, null);
	
						canvas1.drawBitmap(right_leg_up,
								invader_x[main_loop] + 18,
								invader_y[main_loop] + 55, null);
	
					}
	
				}
				



				if (main_loop == 0) {
					// goalkeeper wears green
					canvas1.drawBitmap(shirts[3], invader_x[main_loop],
							invader_y[main_loop] + 20, null);
				} else {
					canvas1.drawBitmap(shirts[MyApp.invader_shirt],
							invader_x[main_loop], invader_y[main_loop] + 20,
							null);
					if (MyApp.invader_stripes > -1) {
						// Three vertical 3 px bars over the shirt for stripes. Hoops are three
						// horizontal bars, and -1 for either skips those bars.
						canvas1.drawRect(invader_x[main_loop] + 10,
								invader_y[main_loop] + 21,
								invader_x[main_loop] + 13,
								invader_y[main_loop] + 44,
								invader_paint_stripes);

						canvas1.drawRect(invader_x[main_loop] + 16,
								invader_y[main_loop] + 21,
								invader_x[main_loop] + 19,
								invader_y[main_loop] + 44,
								invader_paint_stripes);

						canvas1.drawRect(invader_x[main_loop] + 22,
								invader_y[main_loop] + 21,
								invader_x[main_loop] + 25,
								invader_y[main_loop] + 44,
								invader_paint_stripes);

					}
					if (MyApp.invader_hoops > -1) {
						canvas1.drawRect(invader_x[main_loop] + 9,
								invader_y[main_loop] + 25,
								invader_x[main_loop] + 25,
								invader_y[main_loop] + 28, invader_paint_hoops);

						canvas1.drawRect(invader_x[main_loop] + 9,
								invader_y[main_loop] + 31,
								invader_x[main_loop] + 25,
								invader_y[main_loop] + 34, invader_paint_hoops);

						canvas1.drawRect(invader_x[main_loop] + 9,
								invader_y[main_loop] + 37,
								invader_x[main_loop] + 25,
								invader_y[main_loop] + 40, invader_paint_hoops);
					}
				}

				canvas1.drawBitmap(shorts[MyApp.invader_shorts],
						invader_x[main_loop] + 5, invader_y[main_loop] + 43,
						null);
			

		}

		/**
		 * While knocked down it steps the knock-down sequence, takes a life when it ends, and
		 * handles game over. Otherwise it draws the standing player during play or pause.
		 */
		public void draw_blaster() {
			if (playerhit > 0) {
				draw_dead_blaster();
				// count values 0, 9, …, 99 give 12 steps per 101 frames, so going from 1 to 17
				// takes about 135 frames, unless paused.
				if (count % 9 == 0 & game_status != 9) {
					playerhit++;
					if (playerhit > 16) {
						playerhit = 0;
						lives--;
						if (lives == 0) {

							// return to title page
							game_status = 0;
							end_game_delay = 0;
							
							// A home win adds 1000 per goal of difference, for example 5 to 2 adds
							// 3000, before the score is compared with the high score.
							if (blaster_goals>invader_goals) {
								score = score + (blaster_goals-invader_goals)*1000;
								if (score > MyApp.hiscore)
									MyApp.hiscore = score;
							}

							// raise invaders for title screen
							for (loop_e = 0; loop_e < 11; loop_e++) {

								// Raises every target by 200 px so the formation backs away toward
								// the top behind the game-over text.
								if (to_y[loop_e] > 400) {
									to_y[loop_e] = invader_y[loop_e] - 200;
								}
								if (to_y[loop_e] > 300) {
									to_y[loop_e] = to_y[loop_e] - 200;
								}

							}
						}
					}
				}
			}

			if (game_status == 1 | game_status == 9) {
				switch (playerhit) {

				case 0:
					draw_single_blaster();

					break;

				}
			}
		}

		/**
		 * Draws the home player seen from behind at blaster_x and blaster_y, with a ball at his
		 * feet while a shot is allowed. Stripe and hoop colours go through the shared paint.
		 */
		public void draw_single_blaster() {			

			if (blaster_ok_tofire == 1) {
				canvas1.drawBitmap(blaster_bullet_pic,blaster_x + 10, 710, null);
			}
			canvas1.drawBitmap(head_back, blaster_x + 8, blaster_y, null);

			canvas1.drawBitmap(left_arm, blaster_x - 2, blaster_y + 24, null);

			canvas1.drawBitmap(right_arm, blaster_x + 30, blaster_y + 24, null);

			canvas1.drawBitmap(leg_back, blaster_x + 4, blaster_y + 55, null);

			canvas1.drawBitmap(leg_back, blaster_x + 15, blaster_y + 55, null);

			canvas1.drawBitmap(shirts[MyApp.blaster_shirt], blaster_x,
					blaster_y + 20, null);
			canvas1.drawBitmap(shorts[MyApp.blaster_shorts], blaster_x + 5,
					blaster_y + 43, null);

			if (MyApp.blaster_stripes > -1) {
				switch (MyApp.blaster_stripes) {

				case 0:
					paint.setColor(Color.RED);
					break;

				case 1:
					paint.setColor(0xeeee6600);
					break;

				case 2:
					paint.setColor(Color.YELLOW);
					break;

				case 3:
					paint.setColor(Color.GREEN);
					break;
				case 4:
					paint.setColor(Color.BLUE);
					break;
				case 5:
					paint.setColor(Color.BLACK);
					break;
				case 6:
					paint.setColor(Color.WHITE);
					break;

				}

				canvas1.drawRect(blaster_x + 10, blaster_y + 21,
						blaster_x + 13, blaster_y + 43, paint);
				canvas1.drawRect(blaster_x + 16, blaster_y + 21,
						blaster_x + 19, blaster_y + 43, paint);
				canvas1.drawRect(blaster_x + 22, blaster_y + 21,
						blaster_x + 25, blaster_y + 43, paint);
			}

			if (MyApp.blaster_hoops > -1) {

				switch (MyApp.blaster_hoops) {

				case 0:
					paint.setColor(Color.RED);
					break;

				case 1:
					paint.setColor(0xeeee6600);
					break;

				case 2:
					paint.setColor(Color.YELLOW);
					break;

				case 3:
					paint.setColor(Color.GREEN);
					break;
				case 4:
					paint.setColor(Color.BLUE);
					break;
				case 5:
					paint.setColor(Color.BLACK);
					break;
				case 6:
					paint.setColor(Color.WHITE);
					break;

				}
				canvas1.drawRect(blaster_x + 9, blaster_y + 25,
						blaster_x + 25, blaster_y + 28, paint);
				canvas1.drawRect(blaster_x + 9,
						blaster_y + 31, blaster_x + 25,
						blaster_y + 34, paint);
				canvas1.drawRect(blaster_x + 9, blaster_y + 37,
						blaster_x + 25, blaster_y + 40, paint);
			}

		}

		/**
		 * Draws the player lying 30 px lower until the ambulance, which enters at x 480, drives
		 * past him, then draws the ambulance with its flashing light.
		 */
		public void draw_dead_blaster() {

			if (ambulance_x>blaster_x) {
			// blaster_y is moved down temporarily for the lying sprite and restored at the end, so
			// collisions keep the standing position.
			blaster_y = blaster_y + 30;
			canvas1.drawBitmap(head_dead, blaster_x, blaster_y + 8, null);
			canvas1.drawBitmap(arm_dead, blaster_x + 24, blaster_y - 2, null);
			canvas1.drawBitmap(leg_dead, blaster_x + 55, blaster_y + 4, null);
			canvas1.drawBitmap(leg_dead, blaster_x + 55, blaster_y + 15, null);

			canvas1.drawBitmap(shirts_dead[MyApp.blaster_shirt], blaster_x + 20,
					blaster_y, null);

			canvas1.drawBitmap(shorts_dead[MyApp.blaster_shorts],
					blaster_x + 43, blaster_y + 5, null);

			if (MyApp.blaster_stripes > -1) {
				switch (MyApp.blaster_stripes) {

				case 0:
					paint.setColor(Color.RED);
					break;

				case 1:
					paint.setColor(0xeeee6600);
					break;

				case 2:
					paint.setColor(Color.YELLOW);
					break;

				case 3:
					paint.setColor(Color.GREEN);
					break;
				case 4:
					paint.setColor(Color.BLUE);
					break;
				case 5:
					paint.setColor(Color.BLACK);
					break;
				case 6:
					paint.setColor(Color.WHITE);
					break;

				}

				canvas1.drawRect(blaster_x + 21, blaster_y + 10,
						blaster_x + 43, blaster_y + 13, paint);
				canvas1.drawRect(blaster_x + 21, blaster_y + 16,
						blaster_x + 43, blaster_y + 19, paint);
				canvas1.drawRect(blaster_x + 21, blaster_y + 22,
						blaster_x + 43, blaster_y + 25, paint);
			}

			
			if (MyApp.blaster_hoops > -1) {

				switch (MyApp.blaster_hoops) {

				case 0:
					paint.setColor(Color.RED);
					break;

				case 1:
					paint.setColor(0xeeee6600);
					break;

				case 2:
					paint.setColor(Color.YELLOW);
					break;

				case 3:
					paint.setColor(Color.GREEN);
					break;
				case 4:
					paint.setColor(Color.BLUE);
					break;
				case 5:
					paint.setColor(Color.BLACK);
					break;
				case 6:
					paint.setColor(Color.WHITE);
					break;

				}
				canvas1.drawRect(blaster_x + 25, blaster_y + 9,
						blaster_x + 28, blaster_y + 25, paint);
				canvas1.drawRect(blaster_x + 31,
						blaster_y + 9, blaster_x + 34,
						blaster_y + 25, paint);
				canvas1.drawRect(blaster_x + 37, blaster_y + 9,
						blaster_x + 40, blaster_y + 25, paint);
			}

			blaster_y = blaster_y - 30;
			}
			
			// At 5 px per frame from x 480, the ambulance reaches a player at x 220 after 52
			// frames, and from then on the body is no longer drawn.
			if (game_status != 9)
				ambulance_x=ambulance_x-5;
			canvas1.drawBitmap(ambulance, ambulance_x, 630, paint);
			paint.setColor(Color.CYAN);
			// The light shows when playerhit mod 6 is 4 or 5, so it blinks as playerhit steps.
			if (playerhit %6>3) {
			canvas1.drawRect(ambulance_x+39, 630, ambulance_x+46, 636, paint);
			}
		}


	

		/**
		 * Draws both goals, slides them 1 px per unpaused frame and turns them back past x 5 or
		 * 350. While a score countdown runs, it flashes the goal banner over the goal that was
		 * scored in.
		 */
		public void draw_goal_posts() {
			
			canvas1.drawBitmap(invader_goal_pic,invader_goal_x, 120, null);			
			canvas1.drawBitmap(blaster_goal_pic,blaster_goal_x, 730, null);		
			
			if (game_status != 9) {
			invader_goal_x = invader_goal_x + invader_goal_dir;
			if (invader_goal_x < 5 | invader_goal_x > 350) {
				invader_goal_dir = -invader_goal_dir;
			}
			
			blaster_goal_x = blaster_goal_x + blaster_goal_dir;
			if (blaster_goal_x < 5 | blaster_goal_x > 350) {
				blaster_goal_dir = -blaster_goal_dir;
			}
			}
			// Over the 30-frame countdown the banner shows when the count mod 10 is 6 to 9, four
			// frames in every ten.
			if (blaster_scored>0) {
				if (blaster_scored%10>5)
				{
					canvas1.drawBitmap(goal_text,invader_goal_x+30, 125, null);	
				}
				blaster_scored--;
			}
			
			if (invaders_scored>0) {
				if (invaders_scored%10>5)
				{
					canvas1.drawBitmap(goal_text,blaster_goal_x+30, 735, null);	
				}
				invaders_scored--;
			}
			
			
		}	

		/**
		 * Each of the nine ball slots may be kicked by a random standing opponent, then moves
		 * down, is parked at the bottom, and is tested against the player and his goal.
		 */
		public void invader_firing_loop() {

		
			for (main_loop = 0; main_loop < 9; main_loop++) {

				// The chosen kicker can be any slot, including the goalkeeper and divers. A slot
				// at 100 or above cannot kick.
				tmp_invader = rand.nextInt(11);
				
				// On level 1 the chance per slot per call is 10 in 5000, which is 0.2%. With fewer
				// than two players left, a free slot is kicked on every frame where count mod 6 is
				// 4 or 5.
				if (invader_state[tmp_invader] < 100 & invader_bullet_y[main_loop] < 1
						& (rand.nextInt(5000) < level*10 | (invaders_left<2 & count%6>3))
						& game_status == 1) {

					// No new balls while the player is down.
					if (playerhit == 0) {
						invader_bullet_y[main_loop] = invader_y[tmp_invader] + 50;
						invader_bullet_x[main_loop] = invader_x[tmp_invader] + 20;
						if (MyApp.soundOn) {
							soundPool.play(kick1, 1, 1, 0, 0, 2);
						}
					}
				}

				if (invader_bullet_y[main_loop] > 0) {
					if (game_status == 1 | game_status == 2|game_status == 3) {
						// Ball speed is level/2 + 2 px per call, capped at 8: 2 on level 1, 4 on
						// level 5, 8 from level 12. With two calls per frame the distance doubles.
						invader_bullet_speed = (level / 2) + 2;
						if (invader_bullet_speed > 8)
							invader_bullet_speed = 8;
						invader_bullet_y[main_loop] = invader_bullet_y[main_loop]
								+ invader_bullet_speed;
					}
					// Past y 750 a ball is parked at -100, which frees its slot and keeps it out
					// of view.
					if (invader_bullet_y[main_loop] > 750) {
						invader_bullet_y[main_loop] = -100;
					}

					canvas1.drawBitmap(invader_bullet_pic,
							invader_bullet_x[main_loop],
							invader_bullet_y[main_loop], null);
					
					// Player and goal tests run only below y 620, where both of them are.
					if (invader_bullet_y[main_loop]>620) {
						
						//set rectangle
						invader_bullet_rect.left = invader_bullet_x[main_loop] + 3;
						invader_bullet_rect.top = invader_bullet_y[main_loop] + 3;
						invader_bullet_rect.right = invader_bullet_x[main_loop] + 17;
						invader_bullet_rect.bottom = invader_bullet_y[main_loop] + 17;
						
						//Intersect with blaster rect
						if (Rect.intersects(invader_bullet_rect, blaster_rect)) {
							blaster_hit();
						}
						
						//intersect with goal
						blaster_goal_rect.left = blaster_goal_x + 15;
						blaster_goal_rect.top = 750;
						blaster_goal_rect.right = blaster_goal_rect.left + 95;
						blaster_goal_rect.bottom = blaster_goal_rect.top + 30;
						
						if (Rect.intersects(invader_bullet_rect, blaster_goal_rect)) {
							// An opponent goal removes that ball and starts the 30-frame banner
							// over the player's goal.
							invader_goals++;
							invader_bullet_y[main_loop] = -100;
							invaders_scored=30;
						}
							
					}							
				}

			}

		}

		/**
		 * Moves the player's balls up 12 px per unpaused frame and tests each one against the
		 * standing opponents, the opponents' balls and the top goal. It also runs the level banner
		 * and launches a queued shot into the first free slot.
		 */
		public void blaster_firing_loop() {
			
			blaster_ok_tofire = 1;			
			
			for (main_loop = 0; main_loop < 9; main_loop++) {

				if (blaster_bullet_y[main_loop] > 0) {

					// A new shot is blocked while any ball is still below y 425 on level 1, 5 px
					// higher per level. From the launch at 640 that takes about 18 frames.
					if (blaster_bullet_y[main_loop] > (level * 5) + 420) {
						blaster_ok_tofire = 0;
					}
					if (game_status != 9) {
						blaster_bullet_y[main_loop] = blaster_bullet_y[main_loop]
								- 12;
					}
					canvas1.drawBitmap(blaster_bullet_pic,
							blaster_bullet_x[main_loop],
							blaster_bullet_y[main_loop], null);

					// Balls above y 120 free their slot.
					if (blaster_bullet_y[main_loop] < 120) {
						blaster_bullet_y[main_loop] = 0;
					}
					
					//set straight line rectangle for blaster bullet
					blaster_bullet_rect.left = blaster_bullet_x[main_loop] + 3;
					blaster_bullet_rect.top = blaster_bullet_y[main_loop] + 3;
					blaster_bullet_rect.right = blaster_bullet_x[main_loop] + 17;
					blaster_bullet_rect.bottom = blaster_bullet_y[main_loop] + 17;
					

					// check if firing bullet has intersected with a live invader
					for (loopb = 0; loopb < 11; loopb++) {
						if (invader_state[loopb] < 100) {
							
							//set invader rect
							invader_rect.left = invader_x[loopb] + 6;
							// The target area for the player's balls is 2 px wider on each side
							// than the area used for contact with the player.
							invader_rect.top = invader_y[loopb]+7;
							invader_rect.right = invader_x[loopb] + 27;
							invader_rect.bottom = invader_y[loopb] + 65;
							
							if (Rect.intersects(blaster_bullet_rect, invader_rect)) {

								if (speed >= 0)
									speed = level + (55 - invaders_left) / 10;

								// add to score
								score = score + 60;
								if (score > MyApp.hiscore)
									MyApp.hiscore = score;

								if (invader_state[loopb] == 1) {
									invaders_diving--;
								}

								invader_state[loopb] = 100;
								invaders_left--;
								blaster_bullet_y[main_loop] = 0; // remove
																	// bullet
								blaster_bullet_x[main_loop] = -100; // remove
																		// bullet

								// clear bullet rect
								blaster_bullet_rect.top=0;
								blaster_bullet_rect.bottom=0;
								
								hit_count++;
								if (MyApp.soundOn) {
									soundPool.play(ow1, 0.2f, 0.2f, 0, 0, 1);
								}

								// extra life every 6000 points, while fewer than 4
								if ((score % 6000) == 0 & lives < 4) {
									// Scores only grow by 60 during play, so a multiple of 6000
									// comes every 100 hits, and lives stop rising at 4.
									lives++;
									if (MyApp.soundOn) {
										soundPool.play(extra, 1, 1, 0, 0, 2);
									}
								}

							}
						}
					}
					
					//check if invader firing bullet has hit blaster firing bullet - destroy both
					for (loopb = 0; loopb < 9; loopb++) {
						// Two balls that meet cancel out: both slots are freed.
						if (invader_bullet_y[loopb] > 0) {
							
							//set invader bullet rect
							invader_bullet_rect.left = invader_bullet_x[loopb] + 3;
							invader_bullet_rect.top = invader_bullet_y[loopb] + 3;
							invader_bullet_rect.right = invader_bullet_x[loopb] + 17;
							invader_bullet_rect.bottom = invader_bullet_y[loopb] + 17;
							
							if (Rect.intersects(blaster_bullet_rect, invader_bullet_rect)) {
								invader_bullet_y[loopb]=0;
								blaster_bullet_y[main_loop]=0;
							}
						}
					}
					
					//check if bullet reached the goal
					
					//set rect for goal post
					invader_goal_rect.left = invader_goal_x + 15;
					invader_goal_rect.top = 120;
					invader_goal_rect.right = invader_goal_rect.left + 95;
					invader_goal_rect.bottom = invader_goal_rect.top + 40;
					
					// The top goal's hit area starts 15 px into the goal image, 95 by 40 px at y
					// 120. A goal frees the ball and flashes the banner for 30 frames.
					if (Rect.intersects(blaster_bullet_rect, invader_goal_rect)) {
					//scored
						blaster_goals++;
						blaster_bullet_y[main_loop]=0;
						blaster_scored=30;
						if (MyApp.soundOn) {
							soundPool.play(goal, 0.2f, 0.2f, 0, 0, 1);
						}

						}
					
				}
				// This sits inside the slot loop, so new_level drops by nine per frame and the
				// banner from 1000 lasts about 112 frames. Each pass resets the layout to step 1
				// and zeroes count, so the sway in move_invaders, which needs count at 0 after the
				// increment, waits until the banner ends.
				if (new_level > 0) {
					new_level--;
					paint.setColor(Color.WHITE);
					paint.setTextSize(30);
					canvas1.drawText("Level " + level, 200, 400, paint);


					pattern = level;
					step = 1;

					count = 0;
					set_invader_formation();
					save_invaders_positions();
				}

			}
			// Uses the first free slot. If all nine are in flight, the request stays queued and
			// fires on a later frame.
			if (newblaster_bullet == 1) {
				for (main_loop = 0; main_loop < 9; main_loop++) {
					if (blaster_bullet_y[main_loop] == 0) {
						blaster_bullet_x[main_loop] = blaster_x + 10;
						blaster_bullet_y[main_loop] = 640;
						shot_count++;
						newblaster_bullet = 0;
						if (MyApp.soundOn) {
							soundPool.play(rocket, 0.1f, 0.1f, 0, 1, 1);

						}

						break;
					}

				}

			}
		}

		/**
		 * Draws lives, reserve icons, scores and the pause label. On the title screen it also
		 * shows the game-over summary, start and menu text, saves a new high score, times the
		 * interstitial and sets up the first formation. During play and pause it draws the touch
		 * controls.
		 */
		public void draw_gametext() {			
			

			// No breaks, so cases fall through: 4 lives draw three icons, 3 draw two and 2 draw
			// one. The life in play is not shown.
			switch (lives) {

			case 4:
				canvas1.drawBitmap(life, 400, 750, paint);
			case 3:
				canvas1.drawBitmap(life, 420, 750, paint);
			case 2:
				canvas1.drawBitmap(life, 440, 750, paint);
			}

			

			switch (MyApp.invader_shirt) {

			case 0:
				paint.setColor(Color.RED);
				break;

			case 1:
				paint.setColor(0xeeee6600);
				break;

			case 2:
				paint.setColor(Color.YELLOW);
				break;

			case 3:
				paint.setColor(Color.GREEN);
				break;
			case 4:
				paint.setColor(Color.BLUE);
				break;
			case 5:
				paint.setColor(Color.BLACK);
				break;
			case 6:
				paint.setColor(Color.WHITE);
				break;

			}

			// One icon per reserve, which is invaders_left minus 11, in two staggered rows 5 px
			// apart, each tinted with the away shirt colour. At the start of a level that is 22
			// icons from x 355 to 460.
			for (loopb = 1; loopb <= (invaders_left - 11); loopb++) {
				if (loopb % 2 == 0) {
					canvas1.drawBitmap(invader_life, (loopb * 5) + 350, 100,
							null);
					canvas1.drawRect((loopb * 5) + 354, 107, (loopb * 5) + 359,
							114, paint);
				} else {
					canvas1.drawBitmap(invader_life, (loopb * 5) + 355, 125,
							null);
					canvas1.drawRect((loopb * 5) + 359, 132, (loopb * 5) + 364,
							139, paint);

				}

			}

			// game information
			
			paint.setColor(Color.GREEN);
			paint.setTextSize(24);
			canvas1.drawText("Home " + blaster_goals, 5, 125, paint);
			canvas1.drawText("Away  " + invader_goals, 5, 145, paint);
			paint.setTextSize(20);
			canvas1.drawText("Score " + score, 5, 100, paint);
			canvas1.drawText("High " + MyApp.hiscore, 160, 100, paint);
			// Drawn where lifting a finger (x over 350, y under 230) pauses the game.
			canvas1.drawText("PAUSE", 380, 100, paint);
			if (game_status == 9) {
				paint.setColor(Color.WHITE);
				paint.setTextSize(30);
				canvas1.drawText("GAME PAUSED", 150, 550, paint);
				paint.setColor(Color.RED);
				paint.setTextSize(20);
			}

			// game control
			if (game_status == 0) {
				// On the title screen the goals are centred and shooting is off, so taps in the
				// fire zone queue nothing.
				blaster_ok_tofire = 0;
				blaster_goal_x = 186;
				invader_goal_x = 186;
				paint.setTextSize(30);
				paint.setColor(Color.WHITE);
				if (shot_count > 0) {
					paint.setColor(Color.WHITE);
					canvas1.drawText("GAME OVER", 150, 400, paint);
					canvas1.drawText("Shots Fired", 60, 430, paint);
					canvas1.drawText("" + shot_count, 380, 430, paint);
					canvas1.drawText("Footballers Hit", 60, 460, paint);
					canvas1.drawText("" + hit_count, 380, 460, paint);
					canvas1.drawText("Goals Home",60,500,paint);
					canvas1.drawText("" + blaster_goals,380,500,paint);
					canvas1.drawText("Goals Away",60,530,paint);
					canvas1.drawText("" + invader_goals,380,530,paint);
					if (blaster_goals>invader_goals) {
						canvas1.drawText("Home Win!  Bonus " + ((blaster_goals-invader_goals)*1000), 60, 560, paint);
					}
				}

				canvas1.drawText("START", 199, 620, paint);
				if (count % 100 > 50) {
					canvas1.drawText("Customise", 315, 670, paint);
					canvas1.drawText("Players", 360, 700, paint);
				}
				

				// The title screen shows the player standing at the bottom right, then sets y back
				// to the play row.
				blaster_x = 410;
				blaster_y = 705;
				draw_single_blaster();
				blaster_y = 645;

				canvas1.drawBitmap(settings, 40, 720, null);
				paint.setColor(Color.WHITE);
				canvas1.drawText("Settings ", 10, 690, paint);
				
				
				// score
				if (score==MyApp.hiscore &score>0) {
					// Shown while the last game's score equals the high score, which is saved to
					// preferences on each such frame.
					canvas1.drawText(
							"New High Score", 127, 723, paint);
					SharedPreferences settings = getSharedPreferences(PREFS_NAME,
							Context.MODE_PRIVATE);				
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("hs", MyApp.hiscore);
					editor.commit();
				}
				// Shown once per game, 200 title frames after a game that had at least one shot.
				interstitial_delay++;
				if (shot_count > 0 & interstitial_delay == 200) {
					showInterstitial();
				}
				
				// set up the title screen formation
				if (level < 1) {
					// level starts at 0, so this runs only on the first title screen. The
					// formation starts 500 px above its places and walks in.
					pattern = 1;
					step = 1;

					level = 1;
					set_invader_formation();

					for (loop_a = 0; loop_a < 11; loop_a++) {
						invader_state[loop_a] = 0;
						invader_x[loop_a] = to_x[loop_a];
						invader_y[loop_a] = to_y[loop_a] - 500;
					}

				}

			}
			// draw controls
			if ((game_status == 1 | game_status==9) & MyApp.tiltOn == false) {
				// Arrow buttons are drawn only when tilt is off, on the side fireButton selects,
				// at the places of the touch zones.
				if (MyApp.fireButton == 1) {
					canvas1.drawBitmap(left, 10, 690, null);
					canvas1.drawBitmap(right, 120, 690, null);
				} else {
					canvas1.drawBitmap(left, 300, 690, null);
					canvas1.drawBitmap(right, 410, 690, null);
				}
			}
			if (game_status == 1 | game_status==9) {
				if (MyApp.fireButton == 1) {
					canvas1.drawBitmap(fire, 370, 700, null);
				} else {
					canvas1.drawBitmap(fire, 10, 700, null);
				}
			}
		}

		/**
		 * During play it keeps slot 0 guarding the top goal. Once the keeper is gone and fewer
		 * than 11 players are left, the first standing outfield player takes his place.
		 */
		public void invader_goalkeeper() {
			if (game_status==1) {
			if (invader_state[0]>105 & invaders_left <11){
				for (loopb=1;loopb<11;loopb++) {
					if (invader_state[loopb]<100){
						// Moves that player's state and position into slot 0 and marks his old
						// slot as gone, so the count of standing players is unchanged.
						invader_state[0]=invader_state[loopb];
						invader_state[loopb]=106;
						to_y[0]=140;
						to_x[0]=invader_goal_x;		
						invader_x[0]=invader_x[loopb];
						invader_y[0]=invader_y[loopb];
						break;
					}
				}
			}
			// The keeper drifts with the goal each frame on top of his walk in move_invaders. A
			// new target within the goal's first 100 px is picked when he reaches the old one or
			// strays outside x goal to goal+75.
			invader_x[0]=invader_x[0]+invader_goal_dir;	
			to_y[0]=140;
			if (invader_x[0] == to_x[0]  | invader_x[0] < invader_goal_x | invader_x[0] > invader_goal_x +75) {
				to_x[0] = invader_goal_x + rand.nextInt(100);
			}
			}
		}
		
		/**
		 * Resets every counter, ball and score for a new game on level 1, lays out formation 1 and
		 * drops the players in 400 px above their places, with the keeper 50 px above the top.
		 */
		public void start_game() {
			for (loop_a = 0; loop_a < 9; loop_a++) {
				blaster_bullet_x[loop_a] = -100;
				blaster_bullet_y[loop_a] = 0;
				invader_bullet_x[loop_a] = -100;
				invader_bullet_y[loop_a] = 0;
			}


			level = 1;
			invaders_left = 33;
			new_level = 0;
			game_status = 1;
			lives = 3;
			playerhit = 0;
			score = 0;
			level = 1;
			end_game_delay = 0;
			pattern = 1;
			step = 1;

			set_invader_formation();
			save_invaders_positions();

			// With 33 players left this gives 1 + (55 - 33) / 10 = 3.
			speed = level + (55 - invaders_left) / 10;

			count = 0;
			blaster_x = 220;
			blaster_y = 645;

			interstitial_delay = 0;
			blaster_goals = 0;
			invader_goals = 0;
			shot_count = 0;
			hit_count = 0;

			invaders_diving = 0;
			
			blaster_scored=0;
			invaders_scored=0;
			
			blaster_ok_tofire=1;

			for (loop_a = 0; loop_a < 11; loop_a++) {
				invader_state[loop_a] = 0;
				invader_x[loop_a] = to_x[loop_a];
				invader_y[loop_a] = to_y[loop_a] - 400;
			}
			invader_y[0] = -50;
		}

		/**
		 * Step 1 writes the target positions of the current pattern and moves to step 2. Step 2
		 * shifts every target 30 px down and step 3 shifts them back, alternating. Slot 0 is
		 * placed at 205,140 by the goal in every layout.
		 */
		public void set_invader_formation() {

			if (pattern > 6) {
				// Past pattern 6 a random layout is picked. nextInt(6) returns 0 to 5, and 0 maps
				// to 1, so layout 1 is twice as likely as each of 2 to 5.
				pattern = rand.nextInt(6);
				if (pattern == 0) {
					pattern = 1;
				}

			}

			if (pattern == 1) {
				if (step == 1) {
					to_x[0] = 205;
					to_y[0] = 140;
					to_x[1] = 105;
					to_y[1] = 220;
					to_x[2] = 205;
					to_y[2] = 220;
					to_x[3] = 305;
					to_y[3] = 220;
					to_x[4] = 50;
					to_y[4] = 320;
					to_x[5] = 160;
					to_y[5] = 320;
					to_x[6] = 270;
					to_y[6] = 320;
					to_x[7] = 380;
					to_y[7] = 320;
					to_x[8] = 105;
					to_y[8] = 420;
					to_x[9] = 205;
					to_y[9] = 420;
					to_x[10] = 305;
					to_y[10] = 420;
					step++;
					return;

				}
				if (step == 2) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] + 30;
					}
					step++;

					return;

				}
				if (step == 3) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] - 30;
					}
					step = 2;

					return;

				}

			}

			if (pattern == 2) {
				if (step == 1) {
					to_x[0] = 205;
					to_y[0] = 140;
					to_x[1] = 45;
					to_y[1] = 220;
					to_x[2] = 125;
					to_y[2] = 220;
					to_x[3] = 205;
					to_y[3] = 220;
					to_x[4] = 285;
					to_y[4] = 220;
					to_x[5] = 365;
					to_y[5] = 220;
					to_x[6] = 125;
					to_y[6] = 320;
					to_x[7] = 285;
					to_y[7] = 320;
					to_x[8] = 205;
					to_y[8] = 420;
					to_x[9] = 145;
					to_y[9] = 490;
					to_x[10] = 265;
					to_y[10] = 490;

					step++;
					return;

				}
				if (step == 2) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] + 30;
					}
					step++;

					return;

				}
				if (step == 3) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] - 30;
					}
					step = 2;

					return;

				}

			}

			if (pattern == 3) {
				if (step == 1) {

					to_x[0] = 205;
					to_y[0] = 140;
					to_x[1] = 50;
					to_y[1] = 220;
					to_x[2] = 160;
					to_y[2] = 220;
					to_x[3] = 270;
					to_y[3] = 220;
					to_x[4] = 380;
					to_y[4] = 220;
					to_x[5] = 50;
					to_y[5] = 320;
					to_x[6] = 160;
					to_y[6] = 320;
					to_x[7] = 270;
					to_y[7] = 320;
					to_x[8] = 380;
					to_y[8] = 320;
					to_x[9] = 145;
					to_y[9] = 420;
					to_x[10] = 265;
					to_y[10] = 420;

					step++;
					return;

				}
				if (step == 2) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] + 30;
					}
					step++;

					return;

				}
				if (step == 3) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] - 30;
					}
					step = 2;

					return;

				}

			}

			if (pattern == 4) {
				if (step == 1) {

					to_x[0] = 205;
					to_y[0] = 140;
					to_x[1] = 50;
					to_y[1] = 220;
					to_x[2] = 160;
					to_y[2] = 220;
					to_x[3] = 270;
					to_y[3] = 220;
					to_x[4] = 380;
					to_y[4] = 220;
					to_x[5] = 105;
					to_y[5] = 320;
					to_x[6] = 215;
					to_y[6] = 320;
					to_x[7] = 325;
					to_y[7] = 320;
					to_x[8] = 105;
					to_y[8] = 420;
					to_x[9] = 215;
					to_y[9] = 420;
					to_x[10] = 325;
					to_y[10] = 420;

					step++;
					return;

				}
				if (step == 2) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] + 30;
					}
					step++;

					return;

				}
				if (step == 3) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] - 30;
					}
					step = 2;

					return;

				}

			}

			if (pattern == 5) {
				if (step == 1) {

					to_x[0] = 205;
					to_y[0] = 140;
					to_x[1] = 45;
					to_y[1] = 220;
					to_x[2] = 125;
					to_y[2] = 220;
					to_x[3] = 205;
					to_y[3] = 220;
					to_x[4] = 285;
					to_y[4] = 220;
					to_x[5] = 365;
					to_y[5] = 220;
					to_x[6] = 105;
					to_y[6] = 320;
					to_x[7] = 215;
					to_y[7] = 320;
					to_x[8] = 325;
					to_y[8] = 320;
					to_x[9] = 145;
					to_y[9] = 420;
					to_x[10] = 265;
					to_y[10] = 420;

					step++;
					return;

				}
				if (step == 2) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] + 30;
					}
					step++;

					return;

				}
				if (step == 3) {
					for (loop_a = 0; loop_a < 11; loop_a++) {
						to_y[loop_a] = to_y[loop_a] - 30;
					}
					step = 2;

					return;

				}

			}

			// Any pattern outside 1 to 5 reaches this last layout. From level 6 it is chosen this
			// way.
			if (step == 1) {

				to_x[0] = 205;
				to_y[0] = 140;
				to_x[1] = 50;
				to_y[1] = 220;
				to_x[2] = 160;
				to_y[2] = 220;
				to_x[3] = 270;
				to_y[3] = 220;
				to_x[4] = 380;
				to_y[4] = 220;
				to_x[5] = 160;
				to_y[5] = 320;
				to_x[6] = 270;
				to_y[6] = 320;
				to_x[7] = 50;
				to_y[7] = 420;
				to_x[8] = 160;
				to_y[8] = 420;
				to_x[9] = 270;
				to_y[9] = 420;
				to_x[10] = 380;
				to_y[10] = 420;

				step++;
				return;

			}
			if (step == 2) {
				for (loop_a = 0; loop_a < 11; loop_a++) {
					to_y[loop_a] = to_y[loop_a] + 30;
				}
				step++;

				return;

			}
			if (step == 3) {
				for (loop_a = 0; loop_a < 11; loop_a++) {
					to_y[loop_a] = to_y[loop_a] - 30;
				}
				step = 2;

				return;

			}

		}

		/**
		 * Copies the current targets as home positions, so it must follow set_invader_formation.
		 */
		public void save_invaders_positions() {

			for (save_loop = 0; save_loop < 11; save_loop++) {
				save_invader_x[save_loop] = to_x[save_loop];
				save_invader_y[save_loop] = to_y[save_loop];
			}
		}

		/**
		 * Knocks the player down: it starts the ambulance at the right edge, begins the hit
		 * sequence, parks every ball off the left edge and plays the siren.
		 */
		public void blaster_hit() {
							
			ambulance_x=480;
			playerhit++;			
			// Balls are only moved to x -100. Their y is kept, so they travel on out of sight
			// until parked by the usual limits. A footballer that runs into the player calls
			// this with main_loop as his slot, up to 10, past the ball arrays.
			if (main_loop < invader_bullet_x.length) {
				invader_bullet_x[main_loop] = -100;
			}
			// remove other bullets
			for (loopb = 0; loopb < 9; loopb++) {
				blaster_bullet_x[loopb] = -100;
				invader_bullet_x[loopb] = -100;
			}
			
			if (MyApp.soundOn) {
				soundPool.play(siren, 0.3f, 0.3f, 0, 0, 1);
			}

		}

		/**
		 * Clears all balls, advances pattern and level, starts the level banner, restores a full
		 * 33 players and places the new formation 400 px above its spots.
		 */
		public void level_up() {
			for (loop_a = 0; loop_a < 9; loop_a++) {
				blaster_bullet_x[loop_a] = -100;
				blaster_bullet_y[loop_a] = 0;
				invader_bullet_x[loop_a] = -100;
				invader_bullet_y[loop_a] = 0;
			}

			pattern++;
			step = 1;

			level++;

			new_level = 1000;

			speed = level + (55 - invaders_left) / 10;
			invaders_left = 33;

			invaders_diving = 0;

			set_invader_formation();
			save_invaders_positions();				
			blaster_ok_tofire=1;
			
			for (loop_a = 0; loop_a < 11; loop_a++) {
				invader_state[loop_a] = 0;
				invader_x[loop_a] = to_x[loop_a];
				invader_y[loop_a] = to_y[loop_a] - 400;
			}
			invader_y[0] = -50;
		}

		/**
		 * Draws the kit editor: a sample away player and home player on the left, the colour
		 * circles in four columns whose centres match the touch zones, cross buttons for no
		 * stripes or hoops, and a back button.
		 */
		public void customise_screen() {

			paint.setColor(Color.WHITE);

			paint.setTextSize(20);

			canvas1.drawText("AWAY", 20, 190, paint);
			// draw_single_invader reads main_loop as its slot. Slot 1 is used because slot 0
			// always wears the keeper's green shirt.
			main_loop = 1;
			invader_x[main_loop] = 30;
			invader_y[main_loop] = 220;
			draw_single_invader();

			canvas1.drawText("HOME", 20, 500, paint);

			blaster_x = 30;
			blaster_y = 530;

			draw_single_blaster();

			// Restores the play row after drawing the sample player at y 530.
			blaster_y = 645;
			// A ball blinks next to the team being edited, on for about half of each 50-frame
			// cycle.
			if (count % 50 > 25) {
				if (changing_invader == 1) {
					canvas1.drawBitmap(invader_bullet_pic, 65, 285, null);
				} else
					canvas1.drawBitmap(blaster_bullet_pic, 65, 595, null);
			}
			paint.setColor(Color.WHITE);
			canvas1.drawText("SHIRT", 100, 140, paint);

			paint.setColor(Color.RED);
			canvas1.drawCircle(130, 200, 30, paint);
			paint.setColor(0xeeee6600);
			canvas1.drawCircle(130, 280, 30, paint);
			paint.setColor(Color.YELLOW);
			canvas1.drawCircle(130, 360, 30, paint);
			paint.setColor(Color.GREEN);
			canvas1.drawCircle(130, 440, 30, paint);
			paint.setColor(Color.BLUE);
			canvas1.drawCircle(130, 520, 30, paint);
			paint.setColor(Color.BLACK);
			canvas1.drawCircle(130, 600, 30, paint);
			paint.setColor(Color.WHITE);
			canvas1.drawCircle(130, 680, 30, paint);

			canvas1.drawText("SHORTS", 200, 140, paint);
			paint.setColor(Color.RED);
			canvas1.drawCircle(230, 200, 30, paint);
			paint.setColor(0xeeee6600);
			canvas1.drawCircle(230, 280, 30, paint);
			paint.setColor(Color.YELLOW);
			canvas1.drawCircle(230, 360, 30, paint);
			paint.setColor(Color.GREEN);
			canvas1.drawCircle(230, 440, 30, paint);
			paint.setColor(Color.BLUE);
			canvas1.drawCircle(230, 520, 30, paint);
			paint.setColor(Color.BLACK);
			canvas1.drawCircle(230, 600, 30, paint);
			paint.setColor(Color.WHITE);
			canvas1.drawCircle(230, 680, 30, paint);

			canvas1.drawText("STRIPES", 300, 140, paint);
			paint.setColor(Color.RED);
			canvas1.drawCircle(330, 200, 30, paint);
			paint.setColor(0xeeee6600);
			canvas1.drawCircle(330, 280, 30, paint);
			paint.setColor(Color.YELLOW);
			canvas1.drawCircle(330, 360, 30, paint);
			paint.setColor(Color.GREEN);
			canvas1.drawCircle(330, 440, 30, paint);
			paint.setColor(Color.BLUE);
			canvas1.drawCircle(330, 520, 30, paint);
			paint.setColor(Color.BLACK);
			canvas1.drawCircle(330, 600, 30, paint);
			paint.setColor(Color.WHITE);
			canvas1.drawCircle(330, 680, 30, paint);
			canvas1.drawBitmap(cross, 300, 730, null);

			canvas1.drawText("HOOPS", 400, 140, paint);
			paint.setColor(Color.RED);
			canvas1.drawCircle(430, 200, 30, paint);
			paint.setColor(0xeeee6600);
			canvas1.drawCircle(430, 280, 30, paint);
			paint.setColor(Color.YELLOW);
			canvas1.drawCircle(430, 360, 30, paint);
			paint.setColor(Color.GREEN);
			canvas1.drawCircle(430, 440, 30, paint);
			paint.setColor(Color.BLUE);
			canvas1.drawCircle(430, 520, 30, paint);
			paint.setColor(Color.BLACK);
			canvas1.drawCircle(430, 600, 30, paint);
			paint.setColor(Color.WHITE);
			canvas1.drawCircle(430, 680, 30, paint);
			canvas1.drawBitmap(cross, 400, 730, null);

			canvas1.drawBitmap(back, 1, 700, null);

		}

	}

}
