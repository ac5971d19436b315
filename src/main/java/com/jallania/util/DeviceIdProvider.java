/*
 * Reads the secure setting ANDROID_ID through the given context's content resolver each time
 * getUdid is called, keeping nothing between calls.
 */
package com.jallania.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's own identifier, its ANDROID_ID.
 */
public class DeviceIdProvider {
	private final Context context;

	public DeviceIdProvider(Context context) {
		this.context = context;
	}

	public String getUdid() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
