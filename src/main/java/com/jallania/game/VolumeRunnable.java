/*
 * Sends the billing SDK's music setting to native code as a volume flag: 1 if music is enabled,
 * otherwise 0.
 */
package com.jallania.game;

import cn.cmgame.billing.api.GameInterface;

class VolumeRunnable implements Runnable
{
    final MainActivity activity;

    VolumeRunnable(MainActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        MainActivity.nativeSetVolume(GameInterface.isMusicEnabled() ?1:0);
    }
}
