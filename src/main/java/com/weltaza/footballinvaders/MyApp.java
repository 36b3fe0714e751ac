package com.weltaza.footballinvaders;

import android.app.Application;

/** Holds the settings, kits and high score that the game's screens share. */
public class MyApp extends Application {

	public static boolean soundOn;
	public static boolean tiltOn;

	/** 1 puts the fire button on the right; any other value mirrors the controls. */
	public static int fireButton;
	public static int hiscore;

	/** Colour indexes 0 to 6; -1 means no stripes or hoops. */
	public static int blaster_shirt;
	public static int blaster_shorts;
	public static int blaster_stripes;
	public static int blaster_hoops;

	public static int invader_shirt;
	public static int invader_shorts;
	public static int invader_stripes;
	public static int invader_hoops;
}
