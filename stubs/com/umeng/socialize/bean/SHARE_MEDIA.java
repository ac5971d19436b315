/*
 * Stand-in for the platforms of Umeng's social SDK, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA, WEIXIN, WEIXIN_CIRCLE, QZONE, QQ, TENCENT
}
