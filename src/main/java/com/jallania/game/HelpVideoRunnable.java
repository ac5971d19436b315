/*
 * Opens the help video URL, read from the helpvideourl string resource, with an ACTION_VIEW intent
 * so that the system picks an app to show it.
 */
package com.jallania.game;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lib.Cocos2dxActivity;

class HelpVideoRunnable implements Runnable
{
    HelpVideoRunnable()
    {
    }

    public void run()
    {
        Uri uri = Uri.parse(Cocos2dxActivity.getContext().getString(R.string.helpvideourl));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Cocos2dxActivity.getContext().startActivity(intent);
    }
}
