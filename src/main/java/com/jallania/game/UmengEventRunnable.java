/*
 * When run, logs one Umeng analytics event, with the id given at construction, using
 * MainActivity's context.
 */
package com.jallania.game;

import com.umeng.analytics.MobclickAgent;

class UmengEventRunnable implements Runnable
{
    private final String eventId;

    UmengEventRunnable(String eventId)
    {
        this.eventId = eventId;
    }

    public void run()
    {
        MobclickAgent.onEvent(MainActivity.getContext(), this.eventId);
    }
}
