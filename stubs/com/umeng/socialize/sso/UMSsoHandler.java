/*
 * Stand-in for the sign-in handlers of Umeng's social SDK, an outside service that is not rebuilt
 * here. A handler has its request code, is registered with the settings by k(), and logs the
 * sign-in answer that it is handed (tag "umeng").
 */
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.controller.ShareSettings;

public abstract class UMSsoHandler {
	private final int requestCode;

	protected UMSsoHandler(int requestCode) {
		this.requestCode = requestCode;
	}

	public int getRequestCode() {
		return requestCode;
	}

	/** Registers this handler with the settings. */
	public void k() {
		ShareSettings.shared.a(this);
	}

	/** The sign-in answer. */
	public void a(int requestCode, int resultCode, Intent data) {
		Log.i("umeng", getClass().getSimpleName() + " sign-in answer " + requestCode + ", " + resultCode);
	}
}
