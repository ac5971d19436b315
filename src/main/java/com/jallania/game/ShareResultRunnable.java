/*
 * Turns a finished share into a native reward call and a toast. A code of 200 counts as success:
 * it calls nativeCBShareSuccess and posts a ShareToastRunnable. Any other code posts the failure
 * toast. Both toasts are posted with runOnUiThread.
 */
package com.jallania.game;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShareResultRunnable implements Runnable
{
    final ShareListener listener;
    private final int code;
    private final SHARE_MEDIA media;

    ShareResultRunnable(ShareListener listener, int code, SHARE_MEDIA media)
    {
        this.listener = listener;
        this.code = code;
        this.media = media;
    }

    public void run()
    {
        if(code == 200)
        {
            int shareResult;

            // WEIXIN_CIRCLE passes 1 and every other platform passes 0. The returned value picks
            // the toast text in ShareToastRunnable.
            if(media == SHARE_MEDIA.WEIXIN_CIRCLE)
            {
                shareResult = MainActivity.nativeCBShareSuccess(1);
            }
            else
            {
               shareResult = MainActivity.nativeCBShareSuccess(0);
            }

            ShareToastRunnable run = new ShareToastRunnable(this, shareResult);
            ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(run);
        }
        else
        {
            ShareFailRunnable run = new ShareFailRunnable(this);
            ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(run);
        }
    }
}
