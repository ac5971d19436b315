/*
 * Asks the billing SDK to run its exit flow, with an ExitCallback receiving the user's choice.
 */
package com.jallania.game;

import cn.cmgame.billing.api.GameInterface;

class ExitGameRunnable implements Runnable
{
    ExitGameRunnable()
    {
    }

    public void run()
    {
        GameInterface.exit(MainActivity.getContext(), new ExitCallback(this));
    }
}
