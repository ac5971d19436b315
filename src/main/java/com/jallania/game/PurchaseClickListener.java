/*
 * Positive-button handler of the purchase confirmation. It maps the product code from doSdkPay to
 * a billing index and starts billing with the shared MainActivity.payCallback, which receives the
 * outcome. Fifteen codes are recognized. Any other code starts no billing, reports result 0 to
 * native code through BuyFailureCallback and shows a short toast.
 */
package com.jallania.game;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

class PurchaseClickListener implements DialogInterface.OnClickListener  {
	final PurchaseConfirmDialog  dialog;
    /**
     * Compared with contentEquals, so it must be non-null and match exactly, with no trimming or
     * case folding.
     */
    private final String productCode;
    
    PurchaseClickListener (PurchaseConfirmDialog dialog, String productCode) {
        this.dialog = dialog;
        this.productCode = productCode;
    }
    

    @Override
    public void onClick(DialogInterface dialog, int which) {    	
        // 按下确定按钮
    	//最后一个参数是支付回调
    	if(productCode.contentEquals("88000001")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "001", null, MainActivity.payCallback);
    	} else if(productCode.contentEquals("88000007")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "002", null, MainActivity.payCallback);		
    	} else if(productCode.contentEquals("88000008")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "003", null, MainActivity.payCallback);		
    	} else if(productCode.contentEquals("88000009")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "015", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000010")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "004", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000011")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "010", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000012")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "009", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000013")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "008", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000014")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "005", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000015")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "006", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000016")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "007", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000017")) {
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "011", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000018")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "012", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000019")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "013", null, MainActivity.payCallback); 		
    	} else if(productCode.contentEquals("88000020")) { 
    		GameInterface.doBilling(MainActivity.getContext(), true, true, "014", null, MainActivity.payCallback); 		
    	}else {			
			MainActivity ctx = ((MainActivity)(MainActivity.getContext()));
			ctx.a(new BuyFailureCallback(this));
    		Toast.makeText(MainActivity.getContext(), R.string.action_stop, Toast.LENGTH_SHORT).show();
    	}      
        
    }
}
