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
        Toast.makeText(com.jallania.game.MainActivity.getContext(), com.jallania.game.MainActivity.getContext().getString(R.string.sharefail), Toast.LENGTH_SHORT).show();
    }
}
