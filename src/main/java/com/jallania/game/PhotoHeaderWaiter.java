/*
 * First step of the photo header chain: it waits until MainActivity.resumed is true, then posts a
 * PhotoHeaderDispatcher to the UI thread.
 */
package com.jallania.game;

class PhotoHeaderWaiter implements Runnable
{
    final MainActivity activity;

    PhotoHeaderWaiter(MainActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        // spin until the activity has resumed
        while (!MainActivity.resumed)
        {
        }

        ((MainActivity)MainActivity.getContext()).runOnUiThread(new PhotoHeaderDispatcher(this));
    }
}
