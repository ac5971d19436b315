/*
 * Click handler for a video activity dialog button. It does nothing beyond the dialog's default
 * closing.
 */
package com.jallania.game;

import android.content.DialogInterface;

class VideoDismissListener implements DialogInterface.OnClickListener
    {
    final VideoActivity activity;

    VideoDismissListener(VideoActivity activity)
    {
        this.activity=activity;
    }

        public void onClick(DialogInterface dialog, int which)
        {
        }
    }
