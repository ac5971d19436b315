/*
 * Prepares one share for five platforms. It builds a link from MainActivity's static loading URL,
 * encoded section and publish platform, and loads an image from the app's files directory. It
 * fills five content objects with the same text, title, image and link and passes each to
 * MainActivity.shareService. Last, it calls the service with the activity and with a ShareListener
 * that receives the outcome.
 */
package com.jallania.game;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShareRunnable implements Runnable
{
    private final String imagePath;

    ShareRunnable(String imagePath)
    {
        this.imagePath = imagePath;
    }

    public void run()
    {
        // Query values are appended without URL encoding, so encodedSection and publishPlatform
        // must already be URL-safe. For example, base "B", section "ab" and platform "p" give
        // "B?sd=ab&pf=p".
        String url = MainActivity.loadingMapUrl + "?sd=" + MainActivity.encodedSection + "&pf=" + MainActivity.publishPlatform;

        // BitmapFactory.decodeFile returns null for a missing or undecodable file, and that null
        // goes into UMImage unchanged.
        UMImage urlImage = new UMImage(MainActivity.getContext(), BitmapFactory.decodeFile(Cocos2dxActivity.getContext().getFilesDir() + "/" + this.imagePath));

        String shareText = Cocos2dxActivity.getContext().getString(R.string.sharetext);

        TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
        tencentWbShareContent.e(shareText);  //分享内容
        tencentWbShareContent.b(MainActivity.appNameAlias);  //分享标题
        tencentWbShareContent.a(urlImage);  //分享图片
        tencentWbShareContent.c(url);  //分享链接

        MainActivity.shareService.a(tencentWbShareContent);

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.e(shareText);  //分享内容
        qqShareContent.b(MainActivity.appNameAlias);  //分享标题
        qqShareContent.a(urlImage);  //分享图片
        qqShareContent.c(url);  //分享链接

        MainActivity.shareService.a(qqShareContent);

        QZoneShareContent qzoneShareContent = new QZoneShareContent();
        // Only the QZone content gets the link appended to its text as well as set in the link
        // field.
        qzoneShareContent.e(shareText + url);  //分享内容
        qzoneShareContent.b(MainActivity.appNameAlias);  //分享标题
        qzoneShareContent.a(urlImage);  //分享图片
        qzoneShareContent.c(url);  //分享链接

        MainActivity.shareService.a(qzoneShareContent);

        WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
        weiXinShareContent.e(shareText);
        weiXinShareContent.b(MainActivity.appNameAlias);
        weiXinShareContent.c(url);
        weiXinShareContent.a(urlImage);

        MainActivity.shareService.a(weiXinShareContent);

        CircleShareContent circleShareContent = new CircleShareContent();
        circleShareContent.e(shareText);
        circleShareContent.b(MainActivity.appNameAlias);
        circleShareContent.a(urlImage);
        circleShareContent.c(url);

        MainActivity.shareService.a(circleShareContent);

        MainActivity.shareService.a((Activity) MainActivity.getContext(), false);

        ShareListener listener = new ShareListener(this);

        MainActivity.shareService.a(listener);
    }
}
