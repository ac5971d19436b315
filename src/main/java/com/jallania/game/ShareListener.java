/*
 * Listener that ShareRunnable registers with the share service. When a post finishes, it wraps the
 * result code and target platform in a ShareResultRunnable and hands that to the Cocos2dx
 * activity's a method.
 */
package com.jallania.game;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShareListener implements SocializeListeners.SnsPostListener
{
    final ShareRunnable parent;

    ShareListener(ShareRunnable parent)
    {
        this.parent = parent;
    }

    /**
     * Empty; nothing happens for this callback.
     */
    public void a()
    {
    }

    public void a(SHARE_MEDIA share_media, int code, SocializeEntity socializeEntity)
    {
        Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        ShareResultRunnable run = new ShareResultRunnable(this, code, share_media);
        activity.a(run);
    }
}
