package com.jallania.game;

class StartBattleRunnable implements Runnable
{
    final PlayMapRunnable outer;
    private final String battleId;

    StartBattleRunnable(PlayMapRunnable callback, String battleId)
    {
        this.outer = callback;
        this.battleId = battleId;
    }

    public void run()
    {
        MainActivity.nativeCBStartBattle(this.battleId);
    }
}
