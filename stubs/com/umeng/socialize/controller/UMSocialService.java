/*
 * Stand-in for the share service of Umeng's social SDK, an outside service that is not rebuilt
 * here. The share board is a list dialog of the board's platforms; picking one posts that
 * platform's content to the log (tag "umeng") and tells the board's listener that it went through.
 * The game registers a listener each time it opens the board; it replaces the one before, so
 * that a post is told once.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
	private final SocializeEntity entity = new SocializeEntity();
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);
	private SnsPostListener listener = null;
	private AlertDialog board = null;

	public ShareSettings d() {
		return ShareSettings.shared;
	}

	/** Keeps the content for its platform. */
	public void a(BaseShareContent content) {
		contents.put(content.platform, content);
	}

	/** Registers the listener of the board that is being opened, in place of the one before. */
	public void a(SnsPostListener listener) {
		this.listener = listener;
	}

	/** Opens the share board. */
	public void a(Activity activity, boolean forceLogin) {
		final List<SHARE_MEDIA> platforms = ShareSettings.shared.boardPlatforms();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).name();
		}
		board = new AlertDialog.Builder(activity)
				.setItems(names, (dialog, which) -> post(platforms.get(which)))
				.show();
	}

	/** Closes the share board if it is open. */
	public void b() {
		if (board != null && board.isShowing()) {
			board.dismiss();
		}
		board = null;
	}

	private void post(SHARE_MEDIA platform) {
		Log.i("umeng", "share to " + platform + ": " + contents.get(platform));
		if (listener != null) {
			listener.a();
			listener.a(platform, 200, entity);
		}
	}
}
