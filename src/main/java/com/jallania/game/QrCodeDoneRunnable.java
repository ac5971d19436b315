/*
 * Reports that the QR build has finished by calling nativeCBBuildQrCode with 0, whatever the build
 * produced.
 */
package com.jallania.game;

class QrCodeDoneRunnable implements Runnable
{
    final QrCodeBuildThread owner;

    QrCodeDoneRunnable(QrCodeBuildThread owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        MainActivity.nativeCBBuildQrCode(0);
    }
}
