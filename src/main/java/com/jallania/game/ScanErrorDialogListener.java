/*
 * Click handler for the confirm button of the scan error dialog. Clicking does nothing beyond the
 * dialog's own closing.
 */
package com.jallania.game;

import android.content.DialogInterface;

class ScanErrorDialogListener implements DialogInterface.OnClickListener
{
    final ScanErrorDialogRunnable parent;

    ScanErrorDialogListener(ScanErrorDialogRunnable parent)
    {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
