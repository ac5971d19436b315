/*
 * Sends 0 to nativeCBDoBuy for a failed payment, the same value that the cancel path sends.
 */
package com.jallania.game;

class PayFailRunnable implements Runnable
{
    final PayCallback parent;

    PayFailRunnable(PayCallback parent)
    {
        this.parent=parent;
    }

    public void run()
    {
        MainActivity.nativeCBDoBuy(0);
    }
}
