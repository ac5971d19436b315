/*
 * Calls b on the share service, then opens the photo upload screen for a result with push-down
 * transitions.
 */
package com.jallania.game;

import android.content.Intent;

import com.jallania.photo.UploadPhotosDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

class UploadPhotosRunnable implements Runnable
{
    UploadPhotosRunnable()
    {
    }

    public void run()
    {
        MainActivity.shareService.b();
        // The static isShowing flag blocks a second launch. It is set to true here, so later runs
        // launch nothing until something sets it back to false.
        if (!UploadPhotosDialog.isShowing)
        {
            ((Cocos2dxActivity)Cocos2dxActivity.getContext()).startActivityForResult(new Intent(Cocos2dxActivity.getContext(), UploadPhotosDialog.class), UploadPhotosDialog.requestCode);
            ((Cocos2dxActivity)Cocos2dxActivity.getContext()).overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            UploadPhotosDialog.isShowing = true;
        }
    }
}
