package com.jallania.game;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game as its host would, under Robolectric; not a test, and mvn test leaves it out.
 * mvn test -Dtest=GameStart -Drobolectric.logging=stdout [-Dlink=URI]
 */
public class GameStart extends GameTest {
	@Test
	public void run() throws Exception {
		start(System.getProperty("link"));
		for (int i = 0; i < 30; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(100);
		}
		System.out.println("Launch image shown: " + (MainActivity.splashImage != null && MainActivity.splashImage.isShown()));
		AlertDialog dialog = shownDialog();
		if (dialog != null) {
			System.out.println("Dialog: " + message(dialog));
		}
	}
}
