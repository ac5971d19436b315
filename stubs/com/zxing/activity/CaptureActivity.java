/*
 * Stand-in for the camera scanner of the outside ZXing Android port. The camera is a device, so
 * its one frame is the image file named by the system property "capture.frame". The QR code in
 * it is decoded by ZXing core, and the scanner finishes with RESULT_OK and the extra "result":
 * the text, or "" when there is no frame or no code in it.
 */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String frame = System.getProperty("capture.frame");
		Bitmap bitmap = frame == null ? null : BitmapFactory.decodeFile(frame);
		String text = "";
		if (bitmap != null) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			int[] pixels = new int[width * height];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			try {
				text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
						new RGBLuminanceSource(width, height, pixels)))).getText();
			} catch (ReaderException e) {
				text = "";
			}
		}
		setResult(RESULT_OK, new Intent().putExtra("result", text));
		finish();
	}
}
