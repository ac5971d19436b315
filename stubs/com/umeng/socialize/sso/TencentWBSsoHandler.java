/*
 * Stand-in for Umeng's Tencent Weibo sign-in handler, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {
	public TencentWBSsoHandler() {
		super(5601);
	}
}
