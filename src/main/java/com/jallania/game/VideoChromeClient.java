/*
 * Hides the video activity's progress dialog once the page finishes loading. At 100 percent
 * progress it sends message 1 to the activity's handler; VideoHandler handles that code by hiding
 * progressDialog.
 */
package com.jallania.game;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class VideoChromeClient extends WebChromeClient
{
        final VideoActivity activity;

        VideoChromeClient(VideoActivity activity)
        {
          this.activity=activity;
        }

        public void onProgressChanged(WebView view, int newProgress)
        {
            if(newProgress == 100)
            {
                activity.handler.sendEmptyMessage(1);
            }

            super.onProgressChanged(view, newProgress);
        }
    }
