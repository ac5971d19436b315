/*
 * Background loop for the local push service. Once a minute it reads the current hour into the
 * service's shared time object and, during hour 12, shows a notification at most once per day. The
 * day of the last notification is stored under "notifytime" in the private "LocalPush"
 * preferences, so the once-a-day rule holds across restarts. The loop ends only when the thread is
 * interrupted.
 */
package com.jallania.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

class PushTimerRunnable implements Runnable
{
    final LocalPushService service;

    PushTimerRunnable(LocalPushService service)
    {
        this.service=service;
    }

    public void run()
    {
        while (true)
        {
            try
            {
                Thread.sleep(60000L);
                service.time.setToNow();
                int hour = service.time.hour;
                // Whole days since the epoch in UTC. For example, 1,000,000,000,000 ms gives day
                // 11574.
                long today = System.currentTimeMillis() / 86400000L;
                Log.e("GAME", String.valueOf(hour));
                // notify at most once per day, during the noon hour
                if (hour == 12)
                {
                    SharedPreferences prefs = service.getApplicationContext().getSharedPreferences("LocalPush", Context.MODE_PRIVATE);
                    // A key that has never been written reads as 0, which the next branch treats
                    // as "never notified".
                    long lastNotifyDay = prefs.getLong("notifytime", 0L);
                    if (lastNotifyDay == 0L)
                    {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("notifytime", today);
                        editor.commit();
                        service.showNotification();
                        continue;
                    }

                    // When the stored day is today or later, nothing is shown. Because this check
                    // runs every minute through hour 12, this comparison is what limits it to one
                    // notification a day.
                    if (lastNotifyDay < today)
                    {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("notifytime", today);
                        editor.commit();
                        service.showNotification();
                    }
                    continue;
                }
            } catch (InterruptedException e)
            {
                e.printStackTrace();
                return;
            }
        }
    }
}
