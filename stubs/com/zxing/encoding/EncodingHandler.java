/*
 * Replacement for the QR helper of the outside ZXing Android port, which is not part of this
 * project. The encoding itself is ZXing core's.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class EncodingHandler {
	/** A size x size black-on-white QR code of the text, with that quiet-zone margin. */
	public static Bitmap createQRCode(String text, int size, int margin) throws WriterException {
		return encode(text, size, margin, ErrorCorrectionLevel.L);
	}

	/** The same with the icon at the centre, at the level that still reads with it on. */
	public static Bitmap createQRCodeWithIcon(String text, int size, int margin, Bitmap icon) throws WriterException {
		Bitmap bitmap = encode(text, size, margin, ErrorCorrectionLevel.H);
		new Canvas(bitmap).drawBitmap(icon, (size - icon.getWidth()) / 2f, (size - icon.getHeight()) / 2f, null);
		return bitmap;
	}

	private static Bitmap encode(String text, int size, int margin, ErrorCorrectionLevel level) throws WriterException {
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, margin);
		hints.put(EncodeHintType.ERROR_CORRECTION, level);
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
		} catch (IllegalArgumentException e) {
			throw new WriterException(e);
		}
		int[] pixels = new int[size * size];
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
		return bitmap;
	}
}
