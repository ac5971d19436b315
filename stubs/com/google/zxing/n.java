/*
 * Stand-in for the name that the game's build gives ZXing's WriterException (final in ZXing
 * core, so this one carries it as its cause): thrown when a QR code cannot be encoded.
 */
package com.google.zxing;

public final class n extends Exception {
	public n(Throwable cause) {
		super(cause);
	}
}
