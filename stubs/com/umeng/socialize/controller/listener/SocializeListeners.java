/*
 * Stand-in for the listeners of Umeng's social SDK, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
	public interface SnsPostListener {
		/** A post starts. */
		void a();

		/** A post ended with that status code (200 when it went through). */
		void a(SHARE_MEDIA platform, int code, SocializeEntity entity);
	}
}
