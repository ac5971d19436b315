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
        com.jallania.game.MainActivity.nativeCBSetZxingStr(com.jallania.game.MainActivity.scanResult);
        com.jallania.game.MainActivity.scanResult = "";
    }
}
