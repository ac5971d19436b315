/*
 * Stand-in for Umeng's QQ sign-in handler, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(5602);
	}
}
