/*
 * Launches MainActivity through GameTest and checks several things: the start-up layout, the
 * launch image, and what the engine and analytics logs hold after launch. It then covers how a map
 * link in the launch or new intent turns into a question and a battle. The engine's readiness is
 * set through MainActivity.setInited, before or after the player answers. Pause and resume go
 * through the shared controller, and settle runs both the main looper and the GL thread before
 * each check.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameStartTest extends GameTest {
	/**
	 * The sd parameter names the map, which reaches the engine as nativeCBStartBattle(MAP7).
	 */
	static final String LINK = "http://localhost/game/loadingmap?sd=MAP7&pf=1";

	@Test
	public void startsFromTheManifestWithTheLaunchImageOverTheEngine() throws Exception {
		start(null);
		settle();
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
		// The content view holds one FrameLayout. The GL surface is its first child and the launch
		// image its second, so the image draws over the engine.
		FrameLayout layout = (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(MainActivity.splashImage, layout.getChildAt(1));
		assertTrue(MainActivity.splashImage.isShown());
		assertEquals(R.drawable.splash, shadowOf(MainActivity.splashImage.getDrawable()).getCreatedFromResId());
		// These are exact logs, so any extra engine or analytics call at launch fails the test.
		assertEquals("[nativeSetVolume(1)]", logs("engine").toString());
		assertEquals("[init, setDebugMode(false), onResume]", logs("umeng").toString());
		assertEquals(1, MainActivity.publishPlatform);
		assertEquals("localhost", MainActivity.GetChannelStr());
		assertEquals("http://localhost/game/loadingmap", MainActivity.loadingMapUrl);
		// Without a link, the loading dialog exists but stays hidden.
		assertFalse(activity.loadingDialog.isShowing());
		assertEquals(LocalPushService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertNull(shownDialog());
	}

	@Test
	public void removeLaunchImageTakesItAwayOnce() throws Exception {
		start(null);
		FrameLayout layout = (FrameLayout) MainActivity.splashImage.getParent();
		MainActivity.removeLaunchImage();
		settle();
		assertNull(MainActivity.splashImage);
		// Only the GL surface is left. A second removal must neither fail nor remove it.
		assertEquals(1, layout.getChildCount());
		MainActivity.removeLaunchImage();
		settle();
		assertEquals(1, layout.getChildCount());
	}

	@Test
	public void aLinkAsksOnceAndStartsTheBattleWhenTheEngineIsReady() throws Exception {
		// Marks the engine as ready before launch, so that yes starts the battle at once.
		MainActivity.setInited(1);
		start(LINK);
		AlertDialog question = shownDialog();
		assertEquals(activity.getString(R.string.playmapmessage), message(question));
		click(question, AlertDialog.BUTTON_POSITIVE);
		assertTrue(logs("engine").contains("nativeCBStartBattle(MAP7)"));
		assertFalse(activity.loadingDialog.isShowing());
		// After the answer, a pause and resume must not ask about the same link again.
		controller.pause().resume();
		settle();
		assertNull(shownDialog());
	}

	@Test
	public void yesBeforeTheEngineIsReadyWaitsBehindTheLoadingDialog() throws Exception {
		// GameTest resets inited to 0, so here the engine is not ready when yes is pressed.
		start(LINK);
		click(shownDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.loadingDialog.isShowing());
		// Even after 300 ms and a settle, the battle must still wait.
		Thread.sleep(300);
		settle();
		assertFalse(logs("engine").contains("nativeCBStartBattle(MAP7)"));
		// Once the engine is ready, awaitEngine polls for up to ten seconds for the waiting battle
		// to start.
		MainActivity.setInited(2);
		assertTrue(awaitEngine("nativeCBStartBattle(MAP7)"));
		assertFalse(activity.loadingDialog.isShowing());
	}

	@Test
	public void noStartsNothing() throws Exception {
		MainActivity.setInited(1);
		start(LINK);
		click(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("[nativeSetVolume(1)]", logs("engine").toString());
	}

	@Test
	public void aLinkWithAnEmptyMapAsksNothing() throws Exception {
		// An empty sd value must not raise the question.
		start("http://localhost/game/loadingmap?sd=&pf=1");
		settle();
		assertNull(shownDialog());
	}

	@Test
	public void aSecondLinkAsksOnTheNextResume() throws Exception {
		start(null);
		// A new intent alone asks nothing; the question appears only on the next resume.
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
		assertNull(shownDialog());
		controller.pause().resume();
		settle();
		assertEquals(activity.getString(R.string.playmapmessage), message(shownDialog()));
	}

	@Test
	public void resumeAndPauseTellAnalyticsAndTheVolume() throws Exception {
		start(null);
		controller.pause();
		controller.resume();
		settle();
		// Each resume logs onResume to analytics and sets the volume again. The pause reaches
		// analytics only.
		assertEquals("[init, setDebugMode(false), onResume, onPause, onResume]", logs("umeng").toString());
		assertEquals("[nativeSetVolume(1), nativeSetVolume(1)]", logs("engine").toString());
		assertTrue(MainActivity.resumed);
	}
}
