/*
 * Shows the toast for a successful share, based on the value that nativeCBShareSuccess returned. A
 * value of 0 gives the plain short success message. Any other value is formatted into a reward
 * message and shown as a long toast.
 */
package com.jallania.game;

import android.widget.Toast;

class ShareToastRunnable implements Runnable
{
    final ShareResultRunnable parent;
    private final int shareResult;

    ShareToastRunnable(ShareResultRunnable parent, int shareResult)
    {
        this.parent = parent;
        this.shareResult = shareResult;
    }

    public void run()
    {
        if(shareResult == 0)
        {
            Toast.makeText(MainActivity.getContext(), MainActivity.getContext().getString(R.string.sharesuccess), Toast.LENGTH_SHORT).show();

        }
        else if(shareResult == 8)
        {
            String tip = String.format(MainActivity.getContext().getString(R.string.sharesuccessregarddiamond), shareResult);
            Toast.makeText(MainActivity.getContext(), tip, Toast.LENGTH_LONG).show();

        }
        else
        {
            String tip = String.format(MainActivity.getContext().getString(R.string.sharesuccessregard), shareResult);
            Toast.makeText(MainActivity.getContext(), tip, Toast.LENGTH_LONG).show();
        }
    }
}
