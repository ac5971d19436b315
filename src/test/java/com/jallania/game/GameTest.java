package com.jallania.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jallania.photo.UploadPhotosDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game from its manifest as the host does, and reads what the engine stand-in and the
 * dialogs were told.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void resetGame() {
		MainActivity.inited = 0;
		MainActivity.scanResult = "";
		UploadPhotosDialog.isShowing = false;
	}

	/** Launches MainActivity through the manifest's launcher intent, with link as its data. */
	MainActivity start(String link) {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (link != null) {
			intent.setData(Uri.parse(link));
		}
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		return activity;
	}

	/** Runs the main looper and waits for the GL thread to finish what was queued on it. */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 2; i++) {
			ShadowLooper.idleMainLooper();
			CountDownLatch done = new CountDownLatch(1);
			((MainActivity) MainActivity.getContext()).a(done::countDown);
			done.await(10, TimeUnit.SECONDS);
		}
		ShadowLooper.idleMainLooper();
	}

	/** What the stand-ins logged under that tag, in order: "engine" for the calls into the engine. */
	static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	/** The latest alert dialog if it still shows, else null. */
	static AlertDialog shownDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return (dialog != null && dialog.isShowing()) ? dialog : null;
	}

	static CharSequence message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage();
	}

	static void click(AlertDialog dialog, int which) throws InterruptedException {
		dialog.getButton(which).performClick();
		settle();
	}

	/** Waits until the engine has been told that call, or gives up after ten seconds. */
	static boolean awaitEngine(String call) throws InterruptedException {
		for (int i = 0; i < 100 && !logs("engine").contains(call); i++) {
			Thread.sleep(100);
			settle();
		}
		return logs("engine").contains(call);
	}

	/** Builds and shows the activity that from started last. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, shadowOf(from).peekNextStartedActivity()).setup().get();
	}

	/** Hands the answer of the activity that from started last back to from. */
	static void answer(Activity from, Activity opened) throws InterruptedException {
		Intent request = shadowOf(from).getNextStartedActivity();
		shadowOf(from).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
		settle();
	}
}
