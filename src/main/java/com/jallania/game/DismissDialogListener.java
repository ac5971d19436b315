/*
 * Click handler for a dialog button. It holds a reference to the main activity but does nothing
 * when clicked.
 */
package com.jallania.game;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    DismissDialogListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
