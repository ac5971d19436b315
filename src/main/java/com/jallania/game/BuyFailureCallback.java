/*
 * Runnable that reports a purchase result of 0 to native code through nativeCBDoBuy when it runs.
 */
package com.jallania.game;

class BuyFailureCallback implements Runnable {
	final PurchaseClickListener listener;
    
    BuyFailureCallback (PurchaseClickListener listener) {
        this.listener = listener;
    }
	 @Override
	    public void run() {
		 	MainActivity.nativeCBDoBuy(0);
	    } 
}
