package com.jallania.game;

class HideLoadingRunnable implements Runnable
{
    final PlayMapRunnable outer;

    HideLoadingRunnable(PlayMapRunnable callback)
    {
        this.outer = callback;
    }

    public void run()
    {
        this.outer.listener.activity.loadingDialog.hide();
    }
}
