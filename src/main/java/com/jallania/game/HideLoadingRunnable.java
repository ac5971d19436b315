package com.jallania.game;

class HideLoadingRunnable implements Runnable
{
    final ServerCallback outer;

    HideLoadingRunnable(ServerCallback callback)
    {
        this.outer = callback;
    }

    public void run()
    {
        this.outer.outer.outer.loadingDialog.hide();
    }
}
