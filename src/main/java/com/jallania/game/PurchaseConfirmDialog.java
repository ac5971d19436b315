/*
 * Runnable posted to the UI thread by doSdkPay. It shows a confirmation asking whether to spend
 * the price in yuan on the product name. Confirm leads to PurchaseClickListener with the product
 * code, and cancel leads to PayCancelListener.
 */
package com.jallania.game;

import android.app.AlertDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

class PurchaseConfirmDialog  implements Runnable {
    private final String price;
    private final String productName;
    private final String productCode;
    
    PurchaseConfirmDialog (String price, String productName, String productCode) { 
    	this.price = price;
    	this.productName = productName;
    	this.productCode = productCode;
    }

    @Override
    public void run(){
          // setCancelable(false) stops the back key and outside taps from dismissing it, so it
          // closes through one of the two buttons.
          new AlertDialog.Builder(Cocos2dxActivity.getContext())                
                                 .setMessage("你确定花" + price + "元购买" + productName + "?").setCancelable(false)
                                 .setPositiveButton(R.string.btn_confirm, new PurchaseClickListener(this, productCode))
                                 .setNegativeButton(R.string.btn_cancel, new PayCancelListener(this))
                                 .show();	
	}      	
}
