/*
 * Passes the last scan result to native code, then clears MainActivity.scanResult so the same
 * result is not delivered twice.
 */
package com.jallania.game;

class ZxingResultRunnable implements Runnable
{
    final MainActivity activity;

    ZxingResultRunnable(MainActivity activity)
    {
        this.activity=activity;
    }

    public void run()
    {
        MainActivity.nativeCBSetZxingStr(MainActivity.scanResult);
        MainActivity.scanResult = "";
    }
}
