/*
 * Loads the native library megjb when the application process starts, before any activity is
 * created.
 */
package com.jallania.game;

import android.app.Application;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		//加载本地动态链接库
		System.loadLibrary("megjb");
	}
}
