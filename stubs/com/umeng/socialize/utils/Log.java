/*
 * Stand-in for the log switch of Umeng's social SDK, an outside service that is not rebuilt here.
 */
package com.umeng.socialize.utils;

public class Log {
	/** Whether the SDK writes its own log. */
	public static boolean a = true;
}
