/*
 * A Runnable whose run method does nothing when it is executed.
 */
package com.jallania.game;

class EmptyRunnable implements Runnable
{
    EmptyRunnable()
    {
    }

    public void run()
    {
    }
}
