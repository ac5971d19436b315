package com.jallania.game;

class StartBattleRunnable implements Runnable
{
    final ServerCallback outer;
    private final String battleId;

    StartBattleRunnable(ServerCallback callback, String battleId)
    {
        this.outer = callback;
        this.battleId = battleId;
    }

    public void run()
    {
        MainActivity.nativeCBStartBattle(this.battleId);
    }
}
