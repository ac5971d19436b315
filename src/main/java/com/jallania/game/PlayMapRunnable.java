/*
 * Body of the thread started by PlayMapClickListener. It spins while MainActivity.inited is 0,
 * relying on that field being volatile to see the write from setInited. It then posts
 * HideLoadingRunnable to the UI thread and hands the map data to StartBattleRunnable.
 */
package com.jallania.game;

import org.cocos2dx.lib.Cocos2dxActivity;

class PlayMapRunnable implements Runnable  {
	final PlayMapClickListener  listener;
    private final String mapData;

	PlayMapRunnable (PlayMapClickListener listener, String mapData) {
        this.listener = listener;
        this.mapData = mapData;
    }
	
	@Override
    public void run(){
        // 等待游戏初始化完成
        while(MainActivity.inited == 0) {

        }
        ((Cocos2dxActivity)(Cocos2dxActivity.getContext())).runOnUiThread(new HideLoadingRunnable(this));
        // The two steps run only after init, so the battle never gets the map data before native
        // code reports it is set up.
        Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
        ctx.a(new StartBattleRunnable(this, mapData));
    }
}
