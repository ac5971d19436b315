/*
 * Second step of the photo header chain: it runs on the UI thread and hands a PhotoHeaderUpdater
 * to the activity's a method.
 */
package com.jallania.game;

class PhotoHeaderDispatcher implements Runnable
{
    final PhotoHeaderWaiter parent;

    PhotoHeaderDispatcher(PhotoHeaderWaiter parent)
    {
        this.parent = parent;
    }

    public void run()
    {
        ((MainActivity)MainActivity.getContext()).a(new PhotoHeaderUpdater(this));
    }
}
