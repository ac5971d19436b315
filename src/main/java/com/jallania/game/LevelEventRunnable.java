/*
 * Reports an event for one level to the Umeng game analytics agent, sending the level id as a
 * decimal string.
 */
package com.jallania.game;

import com.umeng.analytics.game.UMGameAgent;

class LevelEventRunnable implements Runnable
{
    private final int eventType;
    private final int levelId;

    LevelEventRunnable(int eventType, int levelId)
    {
        this.eventType = eventType;
        this.levelId = levelId;
    }

    /**
     * eventType selects the call: 0 starts the level, 1 finishes it and 2 fails it; any other
     * value sends nothing. For example, (1, 7) calls finishLevel("7").
     */
    public void run()
    {
        if (this.eventType == 0)
        {
            UMGameAgent.startLevel(String.valueOf(this.levelId));
        } else
        {

            if (this.eventType == 1)
            {
                UMGameAgent.finishLevel(String.valueOf(this.levelId));
            } else
            {
                if (this.eventType == 2)
                {
                    UMGameAgent.failLevel(String.valueOf(this.levelId));
                }
            }
        }
    }
}
