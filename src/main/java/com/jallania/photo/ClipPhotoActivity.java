/*
 * Decodes the photo once in onCreate into the photo field, and onClick reads that same bitmap when
 * the use button is pressed. On use, it cuts the largest centred square, scales it down, and
 * writes it as a PNG into private app storage. Both buttons end the screen through the single
 * finish call. A result code is set only after the PNG has been written and closed.
 */
package com.jallania.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jallania.game.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the photo at "imagefullpath". Use saves its centred square, scaled to HEADER_SIZE, as
 * HEADER_FILE in the app's files folder and answers RESULT_HEADER_SAVED; back answers nothing.
 */
public class ClipPhotoActivity extends Activity implements View.OnClickListener {
	public static final int RESULT_HEADER_SAVED = 93322;
	public static final String HEADER_FILE = "header.png";
	public static final int HEADER_SIZE = 128;

	/**
	 * Filled in onCreate from the path extra, and read by onClick for the crop and scale.
	 */
	private Bitmap photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clipphoto);
		photo = BitmapFactory.decodeFile(getIntent().getStringExtra("imagefullpath"));
		((ImageView) findViewById(R.id.id_clipImageLayout)).setImageBitmap(photo);
		findViewById(R.id.header_back_btn).setOnClickListener(this);
		findViewById(R.id.header_use).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.header_use) {
			// The square's side is the shorter edge, so the crop always fits inside the photo.
			int side = Math.min(photo.getWidth(), photo.getHeight());
			// Each offset is half the spare length on that axis. For a 300 x 200 photo, the side
			// is 200, x starts at (300 - 200) / 2 = 50 and y at 0, which keeps columns 50 to 249.
			Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side);
			// Filtering smooths the downscale, for example from 200 x 200 to 128 x 128.
			Bitmap header = Bitmap.createScaledBitmap(square, HEADER_SIZE, HEADER_SIZE, true);
			try {
				FileOutputStream fos = openFileOutput(HEADER_FILE, MODE_PRIVATE);
				header.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
				// Reached only when the write did not throw. On an IOException the screen still
				// finishes, but without RESULT_HEADER_SAVED, so the caller sees no saved header.
				setResult(RESULT_HEADER_SAVED);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Runs for the back button as well, which closes the screen without setting a result.
		finish();
	}
}
