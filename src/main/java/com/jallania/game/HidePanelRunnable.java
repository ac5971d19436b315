/*
 * Calls b on MainActivity.shareService when run, and does nothing else.
 */
package com.jallania.game;

class HidePanelRunnable implements Runnable
{
    HidePanelRunnable()
    {
    }

    public void run()
    {
        MainActivity.shareService.b();
    }
}
