package com.jallania.game;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

class ExitCallback implements GameInterface.GameExitCallback
{
    final ExitGameRunnable parent;

    ExitCallback(ExitGameRunnable parent)
    {
        this.parent = parent;
    }

    public void onConfirmExit()
    {
        Intent localIntent = new Intent("android.intent.action.MAIN");
        localIntent.addCategory("android.intent.category.HOME");
        localIntent.addFlags(270532608);
        ((Activity)Cocos2dxActivity.getContext()).startActivity(localIntent);
        System.exit(0);
    }

    public void onCancelExit()
    {
        Toast.makeText(MainActivity.getContext(), Cocos2dxActivity.getContext().getString(R.string.cancel_exit), 0).show();
    }
}
