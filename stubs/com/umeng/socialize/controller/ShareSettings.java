/*
 * Stand-in for the settings of Umeng's social SDK, an outside service that is not rebuilt here:
 * the platforms of the share board and the registered sign-in handlers.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareSettings {
	public static final ShareSettings shared = new ShareSettings();

	private final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);
	private List<SHARE_MEDIA> board = Arrays.asList(SHARE_MEDIA.values());
	private final Map<Integer, UMSsoHandler> handlers = new HashMap<>();

	/** Takes these platforms off the share board. */
	public void b(SHARE_MEDIA[] platforms) {
		removed.addAll(Arrays.asList(platforms));
	}

	/** Sets the share board's platforms, in that order. */
	public void c(SHARE_MEDIA... platforms) {
		board = Arrays.asList(platforms);
	}

	public void a(UMSsoHandler handler) {
		handlers.put(handler.getRequestCode(), handler);
	}

	/** The registered sign-in handler of that request code, or null. */
	public UMSsoHandler a(int requestCode) {
		return handlers.get(requestCode);
	}

	List<SHARE_MEDIA> boardPlatforms() {
		List<SHARE_MEDIA> platforms = new ArrayList<>(board);
		platforms.removeAll(removed);
		return platforms;
	}
}
