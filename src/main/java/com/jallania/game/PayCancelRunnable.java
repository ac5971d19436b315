/*
 * Tells native code that a purchase did not go through, by calling nativeCBDoBuy with 0.
 */
package com.jallania.game;

class PayCancelRunnable implements Runnable
{
    final PayCallback parent;

    PayCancelRunnable(PayCallback parent)
    {
        this.parent=parent;
    }

    public void run()
    {
        MainActivity.nativeCBDoBuy(0);
    }
}
