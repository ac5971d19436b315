/*
 * Background thread that writes two QR code images into the app's files directory, one for a
 * section and one for the app, and then queues a QrCodeDoneRunnable through the Cocos2dx activity.
 * The section image is rebuilt on every run. The app image is built only if its file does not
 * exist yet. Both build calls are static MainActivity methods that take the content, file name,
 * size, margin and logo size.
 */
package com.jallania.game;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;

class QrCodeBuildThread extends Thread
{
    /**
     * Both file names are joined to getFilesDir() with a slash, so they are expected to be
     * relative names.
     */
    private final String sectionQrFile;
    private final String sectionContent;
    private final int sectionSize;
    private final int sectionMargin;
    private final int sectionLogoSize;
    private final String appQrFile;
    private final String appContent;
    private final int appSize;
    private final int appMargin;
    private final int appLogoSize;

    QrCodeBuildThread(String sectionQrFile, String sectionContent, int sectionSize, int sectionMargin, int sectionLogoSize, String appQrFile, String appContent, int appSize, int appMargin, int appLogoSize)
    {
        this.sectionQrFile = sectionQrFile;
        this.sectionContent = sectionContent;
        this.sectionSize = sectionSize;
        this.sectionMargin = sectionMargin;
        this.sectionLogoSize = sectionLogoSize;
        this.appQrFile = appQrFile;
        this.appContent = appContent;
        this.appSize = appSize;
        this.appMargin = appMargin;
        this.appLogoSize = appLogoSize;
    }

    public void run()
    {
        File sectionFile = new File(Cocos2dxActivity.getContext().getFilesDir() + "/" + this.sectionQrFile);
        // Deleting the previous section image forces a fresh build. A directory with that name is
        // left in place, because isFile is false for it.
        if(sectionFile.isFile())
        {
            sectionFile.delete();
        }

        MainActivity.BuildSectionQrCode(this.sectionContent, this.sectionQrFile, this.sectionSize, this.sectionMargin, this.sectionLogoSize);
        File appFile = new File(Cocos2dxActivity.getContext().getFilesDir() + "/" + this.appQrFile);
        // the app QR code is only built once
        if(!appFile.isFile())
        {
            MainActivity.BuildAppQrCode(this.appContent, this.appQrFile, this.appSize, this.appMargin, this.appLogoSize);
        }

        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).a(new QrCodeDoneRunnable(this));
    }
}
