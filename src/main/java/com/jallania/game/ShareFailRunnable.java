/*
 * Shows a short toast with the sharefail string. ShareResultRunnable posts it to the UI thread
 * when the share result code is not 200.
 */
package com.jallania.game;

import android.widget.Toast;

class ShareFailRunnable implements Runnable
{
    final ShareResultRunnable parent;

    ShareFailRunnable(ShareResultRunnable parent)
    {
        this.parent = parent;
    }

    public void run()
    {
        Toast.makeText(MainActivity.getContext(), MainActivity.getContext().getString(R.string.sharefail), Toast.LENGTH_SHORT).show();
    }
}
