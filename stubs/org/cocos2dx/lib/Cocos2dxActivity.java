/*
 * Stand-in for the Cocos2d-x engine's Java base activity, which is not part of this project.
 * It builds the frame layout with the engine view, and runs the calls into native code on one
 * background thread that stands for the engine's GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Cocos2dxActivity extends Activity {
	private static Context sContext = null;
	private static final ExecutorService glThread = Executors.newSingleThreadExecutor();

	public static Context getContext() {
		return sContext;
	}

	/** The engine's view. */
	public abstract Cocos2dxGLSurfaceView a();

	/** Lets the game add its own views over the engine's. */
	protected abstract void a(FrameLayout framelayout);

	/** Runs the runnable on the GL thread, after what was queued before it. */
	public void a(Runnable runnable) {
		glThread.execute(runnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		FrameLayout framelayout = new FrameLayout(this);
		framelayout.addView(a());
		a(framelayout);
		setContentView(framelayout);
	}
}
