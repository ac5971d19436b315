/*
 * Stand-in for Umeng's QZone sign-in handler, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {
	public QZoneSsoHandler(Activity activity, String appId, String appKey) {
		super(5603);
	}
}
