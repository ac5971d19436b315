/*
 * Starts the ZXing CaptureActivity for a result with request code 0, so the scan result comes back
 * to the Cocos2dx activity's onActivityResult.
 */
package com.jallania.game;

import android.content.Intent;

import com.zxing.activity.CaptureActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

class StartCaptureRunnable implements Runnable
{
    StartCaptureRunnable()
    {
    }

    public void run()
    {
        Intent intent = new Intent(Cocos2dxActivity.getContext(), CaptureActivity.class);
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).startActivityForResult(intent, 0);
    }
}
