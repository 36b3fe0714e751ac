package com.weltaza.footballinvaders;

import java.io.FileOutputStream;
import java.io.OutputStream;

import android.graphics.Bitmap;

import org.junit.Test;

/**
 * Plays the game in its host: -Dtaps=x,y@frame;... taps at frame coordinates, each before the
 * given frame is drawn; -Dframes=N draws N frames (300 by default); the last frame is written to
 * target/screen.png. Run: mvn -B test -Dtest=Play -Dtaps=240,600@100
 */
public class Play extends Host {

	@Test
	public void play() throws Exception {
		String[] taps = System.getProperty("taps", "").split(";");
		int frames = Integer.getInteger("frames", 300);
		for (int frame = 0; frame < frames; frame++) {
			for (String tap : taps) {
				String[] at = tap.split("[,@]");
				if (at.length == 3 && Integer.parseInt(at[2].trim()) == frame) {
					tap(Integer.parseInt(at[0].trim()), Integer.parseInt(at[1].trim()));
				}
			}
			frames(1);
		}
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
