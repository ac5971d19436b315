/*
 * Last step of the photo header chain: it calls nativeCBUpdatePhotoHeader with no arguments.
 */
package com.jallania.game;

class PhotoHeaderUpdater implements Runnable
{
    final PhotoHeaderDispatcher parent;

    PhotoHeaderUpdater(PhotoHeaderDispatcher parent)
    {
        this.parent = parent;
    }

    public void run()
    {
        MainActivity.nativeCBUpdatePhotoHeader();
    }
}
