/*
 * Shows or hides the video activity's progress dialog from messages: what 0 shows it, what 1 hides
 * it, and other codes change nothing. No message is acted on while the handling thread is
 * interrupted.
 */
package com.jallania.game;

import android.os.Handler;
import android.os.Message;

class VideoHandler extends Handler
{
        final VideoActivity activity;
        VideoHandler(VideoActivity activity)
        {
            this.activity=activity;
        }

        public void handleMessage(Message msg)
        {
            if(!Thread.currentThread().isInterrupted())
            {
                switch(msg.what)
                {
                    case 0:
                        activity.progressDialog.show();
                        break;
                    case 1:
                        activity.progressDialog.hide();
                }
            }

            super.handleMessage(msg);
        }
    }
