/*
 * Starts the game through GameTest and checks four things: what the engine reads about the device,
 * the help page, the tap the game injects, and the local notice service. The device values are
 * planted into Robolectric's settings and Wi-Fi shadows after launch. The help tests share
 * openHelp, loaded and back, and drive VideoActivity by hand. The tap and notice tests wait in
 * real time, so they depend on real threads and on the clock set through SystemClock.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWifiInfo;

public class DeviceTest extends GameTest {
	@Test
	public void theEngineReadsTheDeviceAndTheApp() throws Exception {
		start(null);
		// The id and the Wi-Fi address are set after start, so the matching results show that they
		// are read when the engine asks for them, not when the game launches.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		// The shadow turns this address into WifiInfo's integer form, which must come back as the
		// same dotted text, first byte first.
		shadowOf(wifi).setInetAddress(InetAddress.getByName("192.0.2.15"));
		shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		assertEquals("1.0.0", MainActivity.GetVersionString());
		assertEquals("http://localhost/game/download", MainActivity.GetAppDownLoadUrl());
		assertEquals("localhost", MainActivity.GetChannelStr());
		assertEquals("192.0.2.15", MainActivity.GetIPAddressString());
		assertEquals("5f3a9c", MainActivity.GetUDIDString());
		// A second call must give the same id.
		assertEquals("5f3a9c", MainActivity.GetUDIDString());
	}

	/** The engine opens the help page: the screen that the manifest routes its address to. */
	VideoActivity openHelp() throws Exception {
		start(null);
		MainActivity.OpenHelpVideo();
		settle();
		// Peeking leaves the started intent queued, so that open can build VideoActivity from it.
		Intent view = shadowOf(activity).peekNextStartedActivity();
		// Resolving through the package manager checks that the manifest routes the engine's
		// intent to VideoActivity, instead of only checking the intent's own component.
		assertEquals(VideoActivity.class.getName(), activity.getPackageManager().resolveActivity(view, 0).activityInfo.name);
		return open(activity, VideoActivity.class);
	}

	static void loaded(WebView page) throws Exception {
		// A progress of 100 is the finished point that the spinner waits for.
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
		settle();
	}

	static void back(VideoActivity video) throws Exception {
		// Only the key-down is sent; the activity decides what back does.
		video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle();
	}

	@Test
	public void theHelpPageLoadsWithASpinnerUntilItIsDone() throws Exception {
		VideoActivity video = openHelp();
		WebView page = video.findViewById(R.id.wv);
		assertEquals(video.getString(R.string.helpvideourl), shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertTrue(video.progressDialog.isShowing());
		loaded(page);
		assertFalse(video.progressDialog.isShowing());
	}

	@Test
	public void backWalksThePageHistoryThenAsks() throws Exception {
		VideoActivity video = openHelp();
		WebView page = video.findViewById(R.id.wv);
		loaded(page);
		// While the page has history, back must step it back once and ask nothing.
		shadowOf(page).setCanGoBack(true);
		back(video);
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		assertNull(shownDialog());
		// With no history left, back asks the question instead.
		shadowOf(page).setCanGoBack(false);
		back(video);
		AlertDialog question = shownDialog();
		assertEquals(video.getString(R.string.surebackgame), message(question));
		assertEquals(video.getString(R.string.back), shadowOf(question).getTitle());
		// The negative button keeps the page open, and a later positive button finishes it.
		click(question, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(video.isFinishing());
		back(video);
		click(shownDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(video.isFinishing());
	}

	/** The stack of the thread that injects the tap. */
	static String injector(Set<Thread> before) {
		// Skips threads that existed before the tap, so only the tap's own thread can match.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String stack = Arrays.toString(thread.getStackTrace());
			if (!before.contains(thread) && stack.contains("TouchInjectThread.run")) {
				return stack;
			}
		}
		// An empty string means no such thread is alive.
		return "";
	}

	@Test
	public void aTapIsADownAndAnUp750MillisecondsApartFromAThreadThatThenEnds() throws Exception {
		start(null);
		// Snapshot of the live threads, so the tap's new thread can be told apart.
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		Set<Throwable> failures = new HashSet<>();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Collects any exception from the tap's thread, and the finally block puts the old handler
		// back so that later tests are not affected.
		Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
		try {
			MainActivity.simulationClickOnScreen(120, 340);
			// 300 ms in, the thread must still be inside its runnable, between the down and the
			// up.
			Thread.sleep(300);
			assertTrue(injector(before).contains("TouchInjectRunnable.run"));
			// After 2000 ms in all, which is well past the 750 ms gap, the thread must have ended.
			Thread.sleep(1700);
			assertEquals("", injector(before));
			assertTrue(failures.isEmpty());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
	}

	/** Sets the device's clock to that hour of today. */
	static void clockAt(int hour) {
		Calendar now = Calendar.getInstance();
		// Only the hour changes; the minutes and seconds keep their current values.
		now.set(Calendar.HOUR_OF_DAY, hour);
		SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
	}

	@Test
	public void theNoticeIsPostedOnceADayInTheNoonHour() throws Exception {
		start(null);
		clockAt(11);
		// Builds the service from the intent that MainActivity started at launch, then starts it
		// with flags 0 and start id 1.
		Robolectric.buildService(LocalPushService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
		NotificationManager notices = activity.getSystemService(NotificationManager.class);
		// A minute and a half at 11 o'clock must post nothing.
		Thread.sleep(90_000);
		assertEquals(0, shadowOf(notices).size());
		clockAt(12);
		// Once the clock is in the noon hour, a notice must appear within a minute.
		Thread.sleep(60_000);
		Notification notice = shadowOf(notices).getAllNotifications().get(0);
		assertEquals(activity.getString(R.string.localpushtick), notice.tickerText.toString());
		assertEquals(activity.getString(R.string.localpushtitle), shadowOf(notice).getContentTitle());
		assertEquals(activity.getString(R.string.localpushmessage), shadowOf(notice).getContentText());
		// Tapping the notice must open MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
		// The day count since the epoch; for example, 1,728,000,000,000 ms divided by 86,400,000
		// gives day 20000. The stored notifytime must equal it.
		long today = System.currentTimeMillis() / 86400000L;
		assertEquals(today, activity.getSharedPreferences("LocalPush", 0).getLong("notifytime", 0));
		// With the notices cleared, another minute in the same noon hour must post nothing,
		// because one notice per day was already sent.
		notices.cancelAll();
		Thread.sleep(60_000);
		assertEquals(0, shadowOf(notices).size());
	}
}
