/*
 * Handles the billing SDK's payment result. Result code 1 counts as success, 2 as failure and
 * every other code as cancellation. Each branch queues a runnable that passes the buy result to
 * native code, and each shows a toast. The success branch also sends fixed analytics values to the
 * Umeng game agent for billing indices "001" to "015".
 */
package com.jallania.game;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.analytics.game.UMGameAgent;

class PayCallback implements GameInterface.IPayCallback
{
    /**
     * Context for the toasts. The runnables go instead to MainActivity.getContext(), cast to
     * MainActivity.
     */
    final MainActivity activity;

    PayCallback(MainActivity activity)
    {
        this.activity=activity;
    }

    public void onResult(int resultCode, String billingIndex, Object extra)
    {
        switch(resultCode)
        {
            // The PaySuccessRunnable is queued before any index check, so native code hears of the
            // purchase even when the index is not one listed below.
            case 1:
                ((MainActivity)MainActivity.getContext()).a(new PaySuccessRunnable(this));
                // contentEquals compares characters exactly, so "1" or " 001" fall through to the
                // final else.
                if(billingIndex.contentEquals("001"))
                {
                    // Each listed index sends its own fixed first and second values to
                    // UMGameAgent.pay; the third argument is 5 in every branch.
                    UMGameAgent.pay(10.0D, 1.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("002"))
                {
                    UMGameAgent.pay(6.0D, 2.0D, 5);
                    // Index "002" uses the paysuccessaddfive message and "003" uses
                    // paysuccessaddtweenty; every other index shows paysuccess.
                    Toast.makeText(activity, R.string.paysuccessaddfive, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("003"))
                {
                    UMGameAgent.pay(6.0D, 3.0D, 5);
                    Toast.makeText(activity, R.string.paysuccessaddtweenty, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("004"))
                {
                    UMGameAgent.pay(20.0D, 4.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("005"))
                {
                    UMGameAgent.pay(4.0D, 5.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("006"))
                {
                    UMGameAgent.pay(5.0D, 6.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("007"))
                {
                    UMGameAgent.pay(4.0D, 7.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("008"))
                {
                    UMGameAgent.pay(6.0D, 8.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("009"))
                {
                    UMGameAgent.pay(5.0D, 9.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("010"))
                {
                    UMGameAgent.pay(1.0D, 10.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("011"))
                {
                    UMGameAgent.pay(5.0D, 11.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("012"))
                {
                    UMGameAgent.pay(6.0D, 12.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("013"))
                {
                    UMGameAgent.pay(5.0D, 13.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("014"))
                {
                    UMGameAgent.pay(4.0D, 14.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else if(billingIndex.contentEquals("015"))
                {
                    UMGameAgent.pay(6.0D, 15.0D, 5);
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(activity, R.string.paysuccess, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                ((MainActivity)MainActivity.getContext()).a(new PayFailRunnable(this));
                 Toast.makeText(activity, R.string.payfail, Toast.LENGTH_SHORT).show();
                break;
            // Any code other than 1 or 2, including 0 and negative values, lands here. Native code
            // receives 0, the same value as on failure, so native code cannot tell a cancel from a
            // failure.
            default:
                ((MainActivity)MainActivity.getContext()).a(new PayCancelRunnable(this));
                 Toast.makeText(activity, R.string.paycancel, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
