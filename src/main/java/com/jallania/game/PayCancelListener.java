/*
 * Negative-button handler of the purchase confirmation. It hands a PayCancelCallback, whose run
 * reports 0 through nativeCBDoBuy, to the activity's a method, then shows a short paycancel toast.
 */
package com.jallania.game;

import android.content.DialogInterface;
import android.widget.Toast;

class PayCancelListener implements DialogInterface.OnClickListener  {
    final PurchaseConfirmDialog  dialog;
    
    PayCancelListener (PurchaseConfirmDialog dialog) {
        this.dialog = dialog;        
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {		
			MainActivity ctx = ((MainActivity)(MainActivity.getContext()));
			ctx.a(new PayCancelCallback(this));
    		Toast.makeText(MainActivity.getContext(), R.string.paycancel, Toast.LENGTH_SHORT).show();
    }    
}
