/*
 * Shows the help video page in a WebView with JavaScript enabled, with VideoUrlClient and
 * VideoChromeClient given this activity. On create it hands the activity to VideoHandler and sends
 * that handler an empty message 0. The back key moves back through WebView history first. Once
 * there is no history, it shows a confirmation whose buttons use VideoFinishListener and
 * VideoDismissListener.
 */
package com.jallania.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;

public class VideoActivity extends Activity {
    WebView webView;
    
    ProgressDialog progressDialog;
    
    Handler handler;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videowebview);
        setupWebView();
        handler = new VideoHandler(this);           
        // setupWebView runs first, so webView and progressDialog are already assigned when this
        // message is handled.
        handler.sendEmptyMessage(0);
    }
	
	//初始化webview ,以及设置一些属性.
	public void setupWebView(){
	webView = (WebView) findViewById(R.id.wv);        
   //设置WebView属性，能够执行Javascript脚本
    webView.getSettings().setJavaScriptEnabled(true);
    // Inside-overlay scrollbars are drawn over the page content instead of taking space beside it.
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    webView.setWebViewClient(new VideoUrlClient(this));
    webView.setWebChromeClient(new VideoChromeClient(this));        
    
    progressDialog = new ProgressDialog(this);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage(getString(R.string.loading));    
    //这里是xml的内容
    webView.loadUrl(getString(R.string.helpvideourl));
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed. Example: on a second page it goes back one page, and on
		// the first page it opens the exit confirmation. Other keys fall through to super.
		boolean consumed = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();            
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {        	
            showExitConfirm();            
        } else {
        	consumed = super.onKeyDown(keyCode, event);
        }       
        return consumed;
    }
	
	 //返回游戏的确认对话框
    public void showExitConfirm() {
	AlertDialog.Builder builder = new AlertDialog.Builder(VideoActivity.this);
	builder.setTitle(getString(R.string.back));
	builder.setMessage(getString(R.string.surebackgame));
	builder.setPositiveButton(getString(R.string.btn_confirm),
			new VideoFinishListener(this));
	builder.setNegativeButton(getString(R.string.btn_cancel), new VideoDismissListener(this));
	builder.show();
    }	
}
