/*
 * Drives the engine's doSdkPay request through its confirmation dialog and the billing answer,
 * which GameInterface.answerForTests sets per test. It checks nativeCBDoBuy and the toast that
 * follow, and it also covers the exit dialog and login. The buy helper asks for the same 6-unit
 * item each time, so the tests differ only in the pay code, the button and the billing answer.
 * Engine logs are compared in full, so any extra engine call fails the tests.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends GameTest {
	@After
	public void unpaid() {
		// Puts the billing answer back to 2 after each test, so a test that sets none does not
		// inherit 1 or 3.
		GameInterface.answerForTests(2);
	}

	/** The engine asks to buy the item of that code, and the player answers with that button. */
	void buy(String payCode, int button) throws Exception {
		MainActivity.doSdkPay(1, 0, "6", "", "金币", payCode, "", "", "");
		settle();
		AlertDialog question = shownDialog();
		// The question is built from the price "6" and the item name passed to doSdkPay, and it
		// cannot be dismissed without a button.
		assertEquals("你确定花6元购买金币?", message(question));
		assertFalse(shadowOf(question).isCancelable());
		click(question, button);
	}

	@Test
	public void aPurchaseAsBillingAnswersItFails() throws Exception {
		start(null);
		buy("88000001", AlertDialog.BUTTON_POSITIVE);
		// A failed payment tells the engine 0 and shows the fail toast.
		assertEquals("[nativeSetVolume(1), nativeCBDoBuy(0)]", logs("engine").toString());
		assertEquals(activity.getString(R.string.payfail), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPaidAnswerGivesEachIndexItsAmountAndToast() throws Exception {
		GameInterface.answerForTests(1);
		start(null);
		// The pay codes 88000007 and 88000008 each have their own success toast.
		buy("88000007", AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.paysuccessaddfive), ShadowToast.getTextOfLatestToast());
		buy("88000008", AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.paysuccessaddtweenty), ShadowToast.getTextOfLatestToast());
		assertEquals("[nativeSetVolume(1), nativeCBDoBuy(1), nativeCBDoBuy(1)]", logs("engine").toString());
		// Entries 0 to 2 are the launch's init, setDebugMode and onResume, so entries 3 and 4 are
		// the two payments.
		assertEquals("[pay(6.0, 2.0, 5), pay(6.0, 3.0, 5)]", logs("umeng").subList(3, 5).toString());
	}

	@Test
	public void anyOtherAnswerIsACancel() throws Exception {
		GameInterface.answerForTests(3);
		start(null);
		buy("88000020", AlertDialog.BUTTON_POSITIVE);
		assertEquals("[nativeSetVolume(1), nativeCBDoBuy(0)]", logs("engine").toString());
		assertEquals(activity.getString(R.string.paycancel), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anUnknownCodeNeverReachesBilling() throws Exception {
		GameInterface.answerForTests(1);
		start(null);
		// Even with a paid answer set, this code ends as 0 for the engine.
		buy("88000021", AlertDialog.BUTTON_POSITIVE);
		assertEquals("[nativeSetVolume(1), nativeCBDoBuy(0)]", logs("engine").toString());
		// Exactly one toast is shown, the action_stop text, and no billing toast follows it.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.action_stop), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelTellsTheEngineNothingWasBought() throws Exception {
		GameInterface.answerForTests(1);
		start(null);
		buy("88000001", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("[nativeSetVolume(1), nativeCBDoBuy(0)]", logs("engine").toString());
		assertEquals(activity.getString(R.string.paycancel), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitCancelledGoesOnWithTheGame() throws Exception {
		start(null);
		MainActivity.showExitDialog();
		settle();
		// Cancelling exit shows the cancel_exit toast and leaves the activity running with nothing
		// started.
		click(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(activity.getString(R.string.cancel_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loginDoesNothingMore() throws Exception {
		start(null);
		MainActivity.doSdkLogin(1);
		settle();
		// Login leaves the engine log at its launch state and opens no dialog.
		assertEquals("[nativeSetVolume(1)]", logs("engine").toString());
		assertNull(shownDialog());
	}
}
