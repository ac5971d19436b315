/*
 * Tests the game's sharing, analytics and sign-in paths against the Umeng classes of this build,
 * which log each post, event and sign-in answer under the tag "umeng", while engine calls are read
 * from the "engine" log. Most tests call start, drive a MainActivity static entry point, call
 * settle, then check the latest toast or those log lists. openBoard is the shared setup for the
 * tests that pick a platform from the share board.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMQQSsoHandler;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends GameTest {
	/**
	 * Its sd parameter is the same encoded text that openBoard stores in
	 * MainActivity.encodedSection, so changing one means changing the other.
	 */
	static final String ADDRESS = "http://localhost/game/loadingmap?sd=http%3A%2F%2Flocalhost%2Fs%3F5&pf=1";

	/** Opens the share board for a picture that the game wrote, and picks the platform at that place. */
	AlertDialog openBoard() throws Exception {
		start(null);
		MainActivity.encodedSection = "http%3A%2F%2Flocalhost%2Fs%3F5";
		// Writes a real PNG under the name later passed to OpenSnsPanel; the logged post says
		// "image true" only when its image holds a bitmap.
		try (FileOutputStream out = activity.openFileOutput("section.png", 0)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		MainActivity.OpenSnsPanel("title", "section.png");
		settle();
		AlertDialog board = shownDialog();
		// Item indexes in the tests follow this order: 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QZONE, 3 QQ, 4
		// TENCENT. SINA is not on the board.
		assertEquals("[WEIXIN, WEIXIN_CIRCLE, QZONE, QQ, TENCENT]", Arrays.toString(shadowOf(board).getItems()));
		return board;
	}

	@Test
	public void sharingPostsTheMapAndTellsTheEngine() throws Exception {
		shadowOf(openBoard()).clickOnItem(2);
		settle();
		String text = activity.getString(R.string.sharetext);
		// Each post logs as title | text | url | image flag; for QZONE the text ends with the
		// address, unlike the circle post in the next test.
		assertTrue(logs("umeng").contains("share to QZONE: 消除游戏 | " + text + ADDRESS + " | " + ADDRESS + " | image true"));
		assertTrue(logs("engine").contains("nativeCBShareSuccess(0)"));
		assertFalse(logs("engine").contains("nativeCBShareSuccess(1)"));
		assertEquals(activity.getString(R.string.sharesuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharingToTheCircleThenToQqTellsTheEngineOnceEach() throws Exception {
		shadowOf(openBoard()).clickOnItem(1);
		settle();
		String text = activity.getString(R.string.sharetext);
		assertTrue(logs("umeng").contains("share to WEIXIN_CIRCLE: 消除游戏 | " + text + " | " + ADDRESS + " | image true"));
		assertTrue(logs("engine").contains("nativeCBShareSuccess(1)"));
		assertFalse(logs("engine").contains("nativeCBShareSuccess(0)"));
		// Reopening registers a new listener in place of the old one, so the first post is not
		// reported again and each callback appears exactly once.
		MainActivity.OpenSnsPanel("title", "section.png");
		settle();
		shadowOf(shownDialog()).clickOnItem(3);
		settle();
		assertEquals(1, Collections.frequency(logs("engine"), "nativeCBShareSuccess(1)"));
		assertEquals(1, Collections.frequency(logs("engine"), "nativeCBShareSuccess(0)"));
	}

	@Test
	public void theRewardPicksTheToast() throws Exception {
		start(null);
		new ShareToastRunnable(null, 8).run();
		assertEquals("分享成功，奖励8颗钻石", ShadowToast.getTextOfLatestToast());
		new ShareToastRunnable(null, 5).run();
		assertEquals("分享成功，奖励5个金币", ShadowToast.getTextOfLatestToast());
		new ShareToastRunnable(null, 0).run();
		assertEquals(activity.getString(R.string.sharesuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedPostSaysSo() throws Exception {
		start(null);
		// Code 500 instead of 200 marks a failed post: it must toast failure, and the engine log
		// must hold only the volume call and no share-success call.
		new ShareListener(null).a(SHARE_MEDIA.QQ, 500, null);
		settle();
		assertEquals(activity.getString(R.string.sharefail), ShadowToast.getTextOfLatestToast());
		assertEquals("[nativeSetVolume(1)]", logs("engine").toString());
	}

	@Test
	public void dismissShareBoardAndUploadHeaderCloseIt() throws Exception {
		AlertDialog board = openBoard();
		MainActivity.dismissShareBoard();
		settle();
		assertFalse(board.isShowing());
		board = openBoard();
		MainActivity.UploadHeader("");
		settle();
		assertFalse(board.isShowing());
	}

	@Test
	public void eventsAndLevelsReachAnalytics() throws Exception {
		start(null);
		MainActivity.umengEvent("buy_step");
		for (int type = 0; type < 4; type++) {
			MainActivity.umengEventLevel(12, type);
		}
		settle();
		// start alone leaves three "umeng" lines, so the event and the level calls fill indexes 3
		// to 6. Types 0 to 2 give start, finish and fail; type 3 adds nothing, so the size is 7.
		assertEquals("[onEvent(buy_step), startLevel(12), finishLevel(12), failLevel(12)]", logs("umeng").subList(3, 7).toString());
		assertEquals(7, logs("umeng").size());
	}

	@Test
	public void signInAnswersGoToTheirHandlerOnly() throws Exception {
		start(null);
		// The handler is built only to learn the request code under which the game's QQ handler
		// answers.
		int qq = new UMQQSsoHandler(activity, "", "").getRequestCode();
		activity.onActivityResult(qq, Activity.RESULT_CANCELED, null);
		activity.onActivityResult(77, Activity.RESULT_CANCELED, null);
		activity.onActivityResult(qq, Activity.RESULT_OK, null);
		activity.onActivityResult(qq, Activity.RESULT_OK, new Intent());
		// Code 77 reaches no handler, so the three QQ answers fill indexes 3 to 5. RESULT_CANCELED
		// is 0 and RESULT_OK is -1.
		assertEquals("UMQQSsoHandler sign-in answer " + qq + ", 0", logs("umeng").get(3));
		assertEquals("UMQQSsoHandler sign-in answer " + qq + ", -1", logs("umeng").get(5));
		assertEquals(6, logs("umeng").size());
	}
}
