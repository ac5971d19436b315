/*
 * Runnable that hands the map data from a shared link, stored as battleId, to nativeCBStartBattle.
 */
package com.jallania.game;

class StartBattleCallback implements Runnable {
	final PlayMapClickListener listener;
    private final String battleId;
    
    StartBattleCallback (PlayMapClickListener listener, String id) {
        this.listener = listener;
        this.battleId = id;
    }
	 @Override
	    public void run() {	    	
	        MainActivity.nativeCBStartBattle(battleId);
	    }   
}
