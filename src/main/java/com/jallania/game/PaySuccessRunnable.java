/*
 * Sends 1 to nativeCBDoBuy after a successful payment; the failure and cancel paths send 0.
 */
package com.jallania.game;

class PaySuccessRunnable implements Runnable
{
    final PayCallback parent;

    PaySuccessRunnable(PayCallback parent)
    {
        this.parent=parent;
    }

    public void run()
    {
        MainActivity.nativeCBDoBuy(1);
    }
}
