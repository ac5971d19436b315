/*
 * Stand-in for the shared content of Umeng's social SDK, an outside service that is not rebuilt
 * here: the text, title, image and address of a post to one platform.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent {
	public final SHARE_MEDIA platform;
	private String text;
	private String title;
	private UMImage image;
	private String url;

	protected BaseShareContent(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public void e(String text) {
		this.text = text;
	}

	public void b(String title) {
		this.title = title;
	}

	public void a(UMImage image) {
		this.image = image;
	}

	public void c(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return title + " | " + text + " | " + url + " | image " + (image != null && image.bitmap != null);
	}
}
