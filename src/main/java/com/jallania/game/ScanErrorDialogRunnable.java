/*
 * Shows an alert dialog with the scanmaperrorcontent message and a single confirm button, using
 * the Cocos2dx activity as context. It creates and shows a dialog, so it is meant to run on the UI
 * thread.
 */
package com.jallania.game;

import android.app.AlertDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

class ScanErrorDialogRunnable implements Runnable
{
    final MainActivity activity;

    ScanErrorDialogRunnable(MainActivity activity)
    {
        this.activity=activity;
    }

    public void run()
    {
        (new AlertDialog.Builder(Cocos2dxActivity.getContext())).setMessage(R.string.scanmaperrorcontent).setPositiveButton(R.string.btn_confirm, new ScanErrorDialogListener(this)).show();
    }
}
