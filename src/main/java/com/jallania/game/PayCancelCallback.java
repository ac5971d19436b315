/*
 * Runnable that reports a purchase result of 0 through nativeCBDoBuy when run.
 */
package com.jallania.game;

class PayCancelCallback implements Runnable {
	final PayCancelListener listener;
    
    PayCancelCallback (PayCancelListener listener) {
        this.listener = listener;
    }
	 @Override
	    public void run() {
		 	MainActivity.nativeCBDoBuy(0);
	    } 
}
