/*
 * When run, passes the battle id given at construction to native code through nativeCBStartBattle.
 */
package com.jallania.game;

class StartBattleRunnable implements Runnable
{
    final PlayMapRunnable parent;
    private final String battleId;

    StartBattleRunnable(PlayMapRunnable parent, String battleId)
    {
        this.parent = parent;
        this.battleId = battleId;
    }

    public void run()
    {
        MainActivity.nativeCBStartBattle(this.battleId);
    }
}
