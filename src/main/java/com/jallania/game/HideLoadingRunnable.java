/*
 * Hides the main activity's loading dialog, reaching it through the PlayMapRunnable and listener
 * chain that created this runnable.
 */
package com.jallania.game;

class HideLoadingRunnable implements Runnable
{
    final PlayMapRunnable parent;

    HideLoadingRunnable(PlayMapRunnable parent)
    {
        this.parent = parent;
    }

    public void run()
    {
        this.parent.listener.activity.loadingDialog.hide();
    }
}
