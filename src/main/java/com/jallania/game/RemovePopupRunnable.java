/*
 * Removes MainActivity.splashImage from its parent view and clears the static field. It does
 * nothing if the field is already null, so a second run is harmless.
 */
package com.jallania.game;

import android.view.ViewGroup;

class RemovePopupRunnable implements Runnable
{
    RemovePopupRunnable()
    {
    }

    public void run()
    {
        if(MainActivity.splashImage != null)
        {
            ((ViewGroup) MainActivity.splashImage.getParent()).removeView(MainActivity.splashImage);
            MainActivity.splashImage = null;
        }
    }
}
