/*
 * Has the game build QR code PNGs through MainActivity's builders, then reads them back with the
 * game's own scanner. The scanner is opened on a chosen frame file and its result intent is read.
 * iconShare measures how much of each code's middle row the orange icon covers, which shows
 * whether and how large an icon was drawn. Scanned results are also handed back to MainActivity to
 * check what reaches the engine or which error dialog is shown.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.junit.Test;

public class QrCodeTest extends GameTest {
	static final String APP = "http://localhost/game/download";
	static final String SECTION = "http://localhost/game/section?id=5&name=第五关";

	/** The scanner, opened by the game on that frame. */
	CaptureActivity scan(File frame) throws Exception {
		// Names the frame file through the capture.frame system property before the game opens the
		// scanner.
		System.setProperty("capture.frame", frame.getPath());
		MainActivity.OpenCaptureView();
		settle();
		return open(activity, CaptureActivity.class);
	}

	/** What the scanner reads in that file. */
	String read(File png) throws Exception {
		// The scanner's result intent carries the decoded text under "result".
		return shadowOf(scan(png)).getResultIntent().getStringExtra("result");
	}

	/** The share of the code's centre row that the icon's orange covers. */
	static double iconShare(File png) {
		Bitmap code = BitmapFactory.decodeFile(png.getPath());
		int orange = 0;
		for (int x = 0; x < code.getWidth(); x++) {
			int pixel = code.getPixel(x, code.getHeight() / 2);
			// A pixel counts as orange when red is above 200, blue below 80 and green above 60.
			orange += (Color.red(pixel) > 200 && Color.blue(pixel) < 80 && Color.green(pixel) > 60) ? 1 : 0;
		}
		// For example, 96 orange pixels across a 400-wide code give 0.24.
		return orange / (double) code.getWidth();
	}

	void buildBoth(int sectionLogo) throws Exception {
		// The app code is 400 wide with icon flag 1. The section code is 300 wide, with the icon
		// flag taken from sectionLogo.
		MainActivity.BuildAppAndSectionQrCodePng(APP, "app.png", SECTION, "section.png", 400, 2, 1, 300, 2, sectionLogo);
		assertTrue(awaitEngine("nativeCBBuildQrCode(0)"));
	}

	@Test
	public void bothCodesReadBackAsTheirAddresses() throws Exception {
		start(null);
		buildBoth(1);
		File app = new File(activity.getFilesDir(), "app.png");
		File section = new File(activity.getFilesDir(), "section.png");
		assertEquals(APP, read(app));
		assertEquals(SECTION, read(section));
		assertEquals(400, BitmapFactory.decodeFile(app.getPath()).getWidth());
		// The app icon covers about a quarter of the middle row, and the section icon about an
		// eighth. Each allows 0.02 either way.
		assertEquals(0.24, iconShare(app), 0.02);
		assertEquals(0.12, iconShare(section), 0.02);
		// The section address is kept URL-encoded as UTF-8, which covers its non-ASCII name.
		assertEquals(URLEncoder.encode(SECTION, "UTF-8"), MainActivity.encodedSection);
	}

	@Test
	public void theAppCodeIsBuiltOnceAndTheSectionCodeEachTime() throws Exception {
		start(null);
		File app = new File(activity.getFilesDir(), "app.png");
		File section = new File(activity.getFilesDir(), "section.png");
		// Both files exist beforehand.
		Files.write(app.toPath(), "old".getBytes());
		Files.write(section.toPath(), "old".getBytes());
		buildBoth(0);
		// The existing app file is left as it was, while the section file is rebuilt as a readable
		// code.
		assertEquals("old", new String(Files.readAllBytes(app.toPath())));
		assertEquals(SECTION, read(section));
		// With sectionLogo 0, no orange appears in the middle row.
		assertEquals(0, iconShare(section), 0);
	}

	@Test
	public void eachCodeBuildsAlone() throws Exception {
		start(null);
		MainActivity.BuildAppQrCode(APP, "a.png", 200, 1, 0);
		MainActivity.BuildSectionQrCode(SECTION, "s.png", 200, 1, 1);
		assertEquals(APP, read(new File(activity.getFilesDir(), "a.png")));
		assertEquals(SECTION, read(new File(activity.getFilesDir(), "s.png")));
	}

	@Test
	public void aScannedCodeReachesTheEngine() throws Exception {
		start(null);
		MainActivity.BuildSectionQrCode(SECTION, "s.png", 300, 2, 0);
		answer(activity, scan(new File(activity.getFilesDir(), "s.png")));
		assertTrue(logs("engine").contains("nativeCBSetZxingStr(" + SECTION + ")"));
		// scanResult is empty again once the text has gone to the engine.
		assertEquals("", MainActivity.scanResult);
		assertNull(shownDialog());
	}

	@Test
	public void aFrameWithoutACodeShowsTheError() throws Exception {
		start(null);
		File plain = new File(activity.getFilesDir(), "plain.png");
		try (FileOutputStream out = new FileOutputStream(plain)) {
			// A blank 50 x 50 frame holds no code for the scanner to find.
			Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		answer(activity, scan(plain));
		assertEquals(activity.getString(R.string.scanmaperrorcontent), message(shownDialog()));
		// A failed scan tells the engine nothing beyond launch.
		assertEquals("[nativeSetVolume(1)]", logs("engine").toString());
	}
}
