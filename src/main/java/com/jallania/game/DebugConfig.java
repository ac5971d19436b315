/*
 * Holds one compile-time flag, enabled, which is fixed at false.
 */
package com.jallania.game;

public final class DebugConfig {
	public static final boolean enabled = false;
}
