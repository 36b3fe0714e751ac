package com.weltaza.footballinvaders;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The settings screen: sound, the fire button's side and tilt steering. Each change goes into
 * MyApp and the game's preferences at once; the back key returns to the game.
 */
public class settings extends Activity implements CompoundButton.OnCheckedChangeListener {

	private CheckBox sound;
	private CheckBox fire;
	private CheckBox tilt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		sound = findViewById(R.id.sound);
		fire = findViewById(R.id.fire);
		tilt = findViewById(R.id.tilt);

		sound.setChecked(MyApp.soundOn);
		fire.setChecked(MyApp.fireButton != 1);
		tilt.setChecked(MyApp.tiltOn);

		sound.setOnCheckedChangeListener(this);
		fire.setOnCheckedChangeListener(this);
		tilt.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		MyApp.soundOn = sound.isChecked();
		// 1 is the right-hand fire button; 0 mirrors the controls.
		MyApp.fireButton = fire.isChecked() ? 0 : 1;
		MyApp.tiltOn = tilt.isChecked();

		getSharedPreferences(FootballInvaders.Panel.PREFS_NAME, MODE_PRIVATE).edit()
				.putBoolean("sound", MyApp.soundOn)
				.putInt("fire", MyApp.fireButton)
				.putBoolean("tilt", MyApp.tiltOn)
				.commit();
	}
}
