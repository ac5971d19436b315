/*
 * Receives the billing SDK's answer to the exit prompt that ExitGameRunnable starts. On
 * confirmation it brings the home screen forward and ends the process. On cancellation it shows a
 * short toast with the cancel_exit string.
 */
package com.jallania.game;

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
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Cocos2dxActivity.getContext().startActivity(intent);
        // Runs after the home intent has been started, so the launcher is already on its way to
        // the front when the process ends.
        System.exit(0);
    }

    public void onCancelExit()
    {
        Toast.makeText(MainActivity.getContext(), Cocos2dxActivity.getContext().getString(R.string.cancel_exit), Toast.LENGTH_SHORT).show();
    }
}
