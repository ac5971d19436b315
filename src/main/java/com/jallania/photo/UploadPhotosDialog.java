package com.jallania.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.jallania.game.R;

import java.io.File;

/**
 * Asks where the header photo comes from: the camera or the gallery. The photo's full file path
 * goes back as the extra "imagefullpath" with RESULT_PHOTO_PICKED; cancel, back, or a camera or
 * gallery that answers nothing finishes it without a photo.
 */
public class UploadPhotosDialog extends Activity implements View.OnClickListener {
	/** The request that MainActivity starts this dialog with, and accepts the answer of. */
	public static final int REQUEST_PICK_PHOTO = 3021;
	public static int requestCode = REQUEST_PICK_PHOTO;
	public static final int RESULT_PHOTO_PICKED = 3022;
	/** Set by the caller that opens the dialog, cleared when it finishes. */
	public static boolean isShowing = false;

	private static final int TAKE_PHOTO = 1;
	private static final int PICK_PHOTO = 2;
	private File cameraFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectphoto);
		findViewById(R.id.btn_take_photo).setOnClickListener(this);
		findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
		cameraFile = new File(getExternalFilesDir(null), "camera.jpg");
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_take_photo) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
			startActivityForResult(intent, TAKE_PHOTO);
		} else if (view.getId() == R.id.btn_pick_photo) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;
		if (resultCode == RESULT_OK) {
			if (requestCode == TAKE_PHOTO) {
				path = cameraFile.getPath();
			} else if ((data != null) && (data.getData() != null)) {
				path = filePath(data.getData());
			}
		}
		if (path != null) {
			setResult(RESULT_PHOTO_PICKED, new Intent().putExtra("imagefullpath", path));
		}
		finish();
	}

	/**
	 * The file behind a file: address, or the file column of a content: address.
	 */
	private String filePath(Uri uri) {
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	@Override
	public void finish() {
		isShowing = false;
		super.finish();
	}
}
