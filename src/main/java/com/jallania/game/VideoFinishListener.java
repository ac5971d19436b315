/*
 * Dialog button handler that closes the video activity by calling finish on it when clicked.
 */
package com.jallania.game;

import android.content.DialogInterface;

class VideoFinishListener implements DialogInterface.OnClickListener
{
    final VideoActivity activity;

    VideoFinishListener(VideoActivity activity)
    {
       this.activity=activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
