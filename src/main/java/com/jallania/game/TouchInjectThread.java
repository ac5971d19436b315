/*
 * Runs one TouchInjectRunnable on a new looper for the current thread. The runnable is posted
 * before quitSafely. quitSafely lets loop() handle the messages already due before it returns, so
 * the touch pair is sent once and then run returns.
 */
package com.jallania.game;

import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

class TouchInjectThread implements Runnable
{
    private final Instrumentation instrumentation;
    private final MotionEvent downEvent;
    private final MotionEvent upEvent;
    private Handler handler;

    TouchInjectThread(Instrumentation instrumentation, MotionEvent downEvent, MotionEvent upEvent)
    {
        this.instrumentation = instrumentation;
        this.downEvent = downEvent;
        this.upEvent = upEvent;
    }

    public void run()
    {
        Looper.prepare();
        this.handler = new Handler();
        this.handler.post(new TouchInjectRunnable(this, this.instrumentation, this.downEvent, this.upEvent));
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
