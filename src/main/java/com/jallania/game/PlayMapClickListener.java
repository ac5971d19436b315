/*
 * Positive-button handler of the shared-map prompt. When init is done, it passes the map data
 * straight to StartBattleCallback; otherwise it shows the activity's loading dialog and starts a
 * thread running PlayMapRunnable.
 */
package com.jallania.game;

import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

class PlayMapClickListener implements DialogInterface.OnClickListener  {
	final MainActivity activity;
    private final String mapData;
    
    PlayMapClickListener (MainActivity activity, String mapData) {
        this.activity = activity;
        this.mapData = mapData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// Any value other than 1, including 0, takes the waiting path.
    	if(MainActivity.inited == 1) {    		
    		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
        	ctx.a(new StartBattleCallback(this, mapData));
    	} else {
    		activity.loadingDialog.show();
    		(new Thread(new PlayMapRunnable(this, mapData))).start();    		
    	}		                   		
    }    
}
