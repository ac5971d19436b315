/*
 * Runs the header photo flow from the engine's UploadHeader call to the saved header file and the
 * engine's nativeCBUpdatePhotoHeader. Each screen's answer is handed back through GameTest.answer.
 * The dialog gets the gallery's or camera's answer, MainActivity gets the dialog's, and then the
 * clip screen's. Gallery is registered under the media store authority, so content addresses and
 * camera scans resolve to real files. writePhoto's red square is placed so that only a centred
 * crop gives an all-red header.
 */
package com.jallania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jallania.photo.ClipPhotoActivity;
import com.jallania.photo.UploadPhotosDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PhotoHeaderTest extends GameTest {
	/** The device's media store: it knows the gallery picture's file, and scans the camera's file. */
	public static class Gallery extends ContentProvider {
		/**
		 * Set by a test to the file that every query answers with.
		 */
		static String file;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// One row with the requested columns, whatever the address. The dialog reads column 0
			// of the first row.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {file});
			return cursor;
		}

		@Override
		public Bundle call(String method, String path, Bundle extras) {
			// Hands the given path back as a file: address under EXTRA_STREAM.
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return scanned;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The engine asks for a header picture: the dialog that opens. */
	UploadPhotosDialog openDialog() throws Exception {
		// Called with an empty argument.
		MainActivity.UploadHeader("");
		settle();
		// The dialog must open with the push_down_in enter animation.
		assertEquals(R.anim.push_down_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		return open(activity, UploadPhotosDialog.class);
	}

	/** Writes a 300 x 200 picture, red in its centred square and green at its sides, to that file. */
	static File writePhoto(File file) throws Exception {
		Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.GREEN);
		// Columns 50 to 249 form the 200-wide centred square of a 300 x 200 picture. That is
		// exactly what ClipPhotoActivity crops, so a correct header has no green in it.
		for (int x = 50; x < 250; x++) {
			for (int y = 0; y < 200; y++) {
				photo.setPixel(x, y, Color.RED);
			}
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The gallery answers with that address. */
	void pick(UploadPhotosDialog dialog, Uri picture) throws Exception {
		dialog.findViewById(R.id.btn_pick_photo).performClick();
		Intent gallery = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		// The gallery's answer goes to the dialog first; then the dialog's answer goes to
		// MainActivity.
		shadowOf(dialog).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
		answer(activity, dialog);
	}

	/** The clip screen opens on the picked photo; the player presses that button and the game resumes. */
	void clip(int button) throws Exception {
		ClipPhotoActivity clip = open(activity, ClipPhotoActivity.class);
		clip.findViewById(button).performClick();
		answer(activity, clip);
		controller.pause().resume();
		settle();
	}

	File header() {
		return new File(activity.getFilesDir(), ClipPhotoActivity.HEADER_FILE);
	}

	void assertHeaderSet() throws Exception {
		assertTrue(awaitEngine("nativeCBUpdatePhotoHeader()"));
		Bitmap header = BitmapFactory.decodeFile(header().getPath());
		assertEquals(ClipPhotoActivity.HEADER_SIZE, header.getWidth());
		assertEquals(ClipPhotoActivity.HEADER_SIZE, header.getHeight());
		// Red in two opposite corners means the crop took the centre and not a green side.
		assertEquals(Color.RED, header.getPixel(0, 0));
		assertEquals(Color.RED, header.getPixel(ClipPhotoActivity.HEADER_SIZE - 1, ClipPhotoActivity.HEADER_SIZE - 1));
		// The dialog must have cleared its flag when it finished.
		assertFalse(UploadPhotosDialog.isShowing);
	}

	@Test
	public void aPickedPictureBecomesTheHeader() throws Exception {
		start(null);
		pick(openDialog(), Uri.fromFile(writePhoto(new File(activity.getCacheDir(), "picked.png"))));
		clip(R.id.header_use);
		assertHeaderSet();
	}

	@Test
	public void aGalleryContentAddressIsReadForItsFile() throws Exception {
		start(null);
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		Gallery.file = writePhoto(new File(activity.getCacheDir(), "gallery.png")).getPath();
		// The id 7 is arbitrary, because Gallery answers every query with Gallery.file.
		pick(openDialog(), Uri.parse("content://media/external/images/media/7"));
		clip(R.id.header_use);
		assertHeaderSet();
	}

	@Test
	public void aPictureFromTheCameraBecomesTheHeader() throws Exception {
		start(null);
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		UploadPhotosDialog dialog = openDialog();
		dialog.findViewById(R.id.btn_take_photo).performClick();
		Intent camera = shadowOf(dialog).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Writes the picture where the dialog told the camera to save it, as a camera would.
		writePhoto(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		// The camera answers with no data, and the dialog uses its own camera file instead.
		shadowOf(dialog).receiveResult(camera, Activity.RESULT_OK, null);
		answer(activity, dialog);
		clip(R.id.header_use);
		assertHeaderSet();
	}

	@Test
	public void cancelInTheDialogChangesNothingAndItOpensAgain() throws Exception {
		start(null);
		UploadPhotosDialog dialog = openDialog();
		dialog.findViewById(R.id.btn_cancel).performClick();
		answer(activity, dialog);
		// After cancel, MainActivity starts nothing further.
		assertNull(shadowOf(activity).peekNextStartedActivity());
		assertFalse(UploadPhotosDialog.isShowing);
		// Opening again must work, because cancel cleared isShowing.
		openDialog();
	}

	@Test
	public void backOnTheClipScreenChangesNothing() throws Exception {
		start(null);
		pick(openDialog(), Uri.fromFile(writePhoto(new File(activity.getCacheDir(), "picked.png"))));
		clip(R.id.header_back_btn);
		assertFalse(header().exists());
		// Only the launch and resume volume calls reach the engine, with no header update.
		assertEquals("[nativeSetVolume(1), nativeSetVolume(1)]", logs("engine").toString());
	}

	@Test
	public void aDialogAlreadyShowingIsNotOpenedTwice() throws Exception {
		start(null);
		MainActivity.UploadHeader("");
		MainActivity.UploadHeader("");
		settle();
		// The first call's dialog is taken from the queue, and the second call must have started
		// nothing more.
		shadowOf(activity).getNextStartedActivity();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
