/*
 * Stand-in for Umeng's analytics SDK, an outside service that is not rebuilt here: it logs each
 * event under the tag "umeng".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId) {
		Log.i("umeng", "onEvent(" + eventId + ")");
	}
}
