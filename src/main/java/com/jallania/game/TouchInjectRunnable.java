/*
 * Simulates a long press: it sends a down event, waits 750 ms, then sends the up event through
 * Instrumentation. sendPointerSync cannot be called from the main thread, so this runs on a worker
 * looper.
 */
package com.jallania.game;

import android.app.Instrumentation;
import android.view.MotionEvent;

class TouchInjectRunnable implements Runnable
{
    final TouchInjectThread parent;
    private final Instrumentation instrumentation;
    private final MotionEvent downEvent;
    private final MotionEvent upEvent;

    TouchInjectRunnable(TouchInjectThread parent, Instrumentation instrumentation, MotionEvent downEvent, MotionEvent upEvent)
    {
        this.parent = parent;
        this.instrumentation = instrumentation;
        this.downEvent = downEvent;
        this.upEvent = upEvent;
    }

    public void run()
    {
        this.instrumentation.sendPointerSync(this.downEvent);

        try
        {
            Thread.sleep(750L);
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        this.instrumentation.sendPointerSync(this.upEvent);
    }
}
