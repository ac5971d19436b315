/*
 * Stand-in for Umeng's WeChat sign-in handler, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	public UMWXHandler(Context context, String appId, String appSecret) {
		super(5604);
	}

	/** Whether this handler posts to the WeChat circle; the stand-in's board posts to either alike. */
	public void d(boolean toCircle) {
	}
}
