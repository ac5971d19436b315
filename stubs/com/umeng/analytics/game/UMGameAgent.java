/*
 * Stand-in for Umeng's game analytics SDK, an outside service that is not rebuilt here: it logs
 * each call and its arguments under the tag "umeng".
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static void log(String call) {
		Log.i("umeng", call);
	}

	public static void init(Context context) {
		log("init");
	}

	public static void setDebugMode(boolean debug) {
		log("setDebugMode(" + debug + ")");
	}

	public static void onResume(Context context) {
		log("onResume");
	}

	public static void onPause(Context context) {
		log("onPause");
	}

	public static void startLevel(String level) {
		log("startLevel(" + level + ")");
	}

	public static void finishLevel(String level) {
		log("finishLevel(" + level + ")");
	}

	public static void failLevel(String level) {
		log("failLevel(" + level + ")");
	}

	public static void pay(double money, double item, int source) {
		log("pay(" + money + ", " + item + ", " + source + ")");
	}
}
