/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded into the view, and
 * true is returned so that no other app opens it.
 */
package com.jallania.game;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class VideoUrlClient extends WebViewClient
{
        final VideoActivity activity;

        VideoUrlClient(VideoActivity activity)
        {
            this.activity=activity;
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }
