/*
 * Hosts the Cocos2d-x game view and serves as the Java side of the native game. The public static
 * methods are entry points that mostly post small Runnable objects to the UI thread, and the
 * native methods report results back. onCreate prepares billing, analytics and sharing, reads the
 * publish platform and channel from manifest meta-data, and starts LocalPushService. Static fields
 * carry state between these entry points and helper classes: inited is polled by PlayMapRunnable
 * on its own thread, payCallback serves billing, and the loading dialog is used by
 * PlayMapClickListener. A link whose query has an sd parameter makes onResume ask whether to play
 * that map.
 */
package com.jallania.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.cmgame.billing.api.GameInterface;

import com.google.zxing.WriterException;
import com.jallania.photo.ClipPhotoActivity;
import com.jallania.photo.UploadPhotosDialog;
import com.jallania.util.DeviceIdProvider;
import com.jallania.util.Util;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.zxing.encoding.EncodingHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity
{
	/**
	 * Init state set by native code through setInited; 0 means not ready. It is volatile so the
	 * thread spinning in PlayMapRunnable sees the change. PlayMapClickListener starts a battle at
	 * once only when the value equals 1.
	 */
	static volatile int inited = 0;
	/**
	 * Last "result" extra from a scan. An empty string leads to ScanErrorDialogRunnable instead of
	 * ZxingResultRunnable.
	 */
	static String scanResult = "";	
	private static String appName = "";
	static String appNameAlias = "";
	private static String downloadUrl = "";
	static String loadingMapUrl = "";
	private static String extraConfig = "";
	/**
	 * URL-encoded copy of the last url given to BuildSectionQrCode; it keeps its old value if
	 * encoding fails.
	 */
	static String encodedSection = "";
	static ImageView splashImage = null;
    static int publishPlatform = 0;
    /**
     * Created in onCreate and passed to every doBilling call in PurchaseClickListener; null before
     * the first onCreate.
     */
    static GameInterface.IPayCallback payCallback = null;
    private static String channelId = "";
    /**
     * Set true at the end of onResume and false right before a PhotoHeaderWaiter thread starts.
     */
    static volatile boolean resumed = false;
    /**
     * Intent from the latest onNewIntent; handleIntentData reads it and then clears it.
     */
    private Intent launchIntent = null;
    /**
     * Spinner created hidden in onCreate; PlayMapClickListener shows it when the game isn't
     * initialized yet.
     */
    ProgressDialog loadingDialog = null;
    
    /**
     * Created once when the class loads and shared by every instance and by the SSO forwarding in
     * onActivityResult.
     */
    static UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    
    @Override
    public Cocos2dxGLSurfaceView a(){
        Cocos2dxGLSurfaceView view = new Cocos2dxGLSurfaceView(this);
        //这里处理的是颜色深度, 16位环境
        view.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return view;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);		        
        GameInterface.initializeApp(this);
        payCallback = new PayCallback(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setTitle(getString(R.string.loadingmapdatatitle));
        loadingDialog.setMessage(getString(R.string.loadingmapdata));
        // Not cancelable, so neither the back key nor an outside tap dismisses it while a map
        // waits for init; hide() leaves it ready for a later show().
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.hide();
       
        com.umeng.socialize.utils.Log.a = false;
        
        	UMGameAgent.init(this);
        	//调试开启, 放行式都要关闭
            UMGameAgent.setDebugMode(false);
                
        appName = getString(R.string.app_name);
        appNameAlias = getString(R.string.app_name_alias);
        downloadUrl = getString(R.string.downloadurl);
        loadingMapUrl = getString(R.string.loadingmapurl);
        
        
        shareService.d().b(new SHARE_MEDIA[]{SHARE_MEDIA.SINA});

		String appID = "YOUR_WEIXIN_APP_ID";
		String appSecret = "YOUR_WEIXIN_APP_SECRET";
		
		shareService.d().c(
				SHARE_MEDIA.WEIXIN, 
				SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.QZONE,
				SHARE_MEDIA.QQ,
				SHARE_MEDIA.TENCENT
				);
		shareService.d().a(new TencentWBSsoHandler());
		
		new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").k();
		new QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").k();
		

		// 添加微信平台
		UMWXHandler wxHandler = new UMWXHandler(this, appID, appSecret);
		wxHandler.k();

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this, appID, appSecret);
		wxCircleHandler.d(true);		
		wxCircleHandler.k();
		
		try {			
			// getInt gives 0 and getString gives null when a key is absent, so channelId can
			// become null. If the lookup throws, any field not yet assigned keeps 0 or the empty
			// string.
			publishPlatform = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("PUBLISH_PLATFORM");
			channelId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} 
		catch(NumberFormatException e) {			
			e.printStackTrace();			
		}
		catch (PackageManager.NameNotFoundException e) {			
			e.printStackTrace();
		}	
		
		// Each call reaches LocalPushService.onStartCommand, which starts one more push thread.
		Intent intent = new Intent(this, LocalPushService.class);
		startService(intent);
    }
        
    
    
    @Override
    protected void onResume(){
        super.onResume();
        UMGameAgent.onResume(this);
        // Runs on every resume, so a link delivered through onNewIntent is handled when the
        // activity comes back to the front.
        handleIntentData();
        
        Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
        ctx.a(new VolumeRunnable(this));
        // Set last, after the VolumeRunnable has been handed over.
        resumed = true;
    }
    
    @Override
    protected void onPause(){
    	super.onPause();
    	UMGameAgent.onPause(this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	// Stored instead of passed to setIntent, so getIntent() still returns the launch intent;
    	// handleIntentData prefers this one.
    	launchIntent = intent;
    }
    
    public void handleIntentData() {
    	// On the first resume nothing came through onNewIntent, so the launch intent is used.
    	if (launchIntent == null) {
    		launchIntent = getIntent();
    	}    	
    	
    	Uri data = launchIntent.getData();
    	if(data != null) {
    		// Example: a link ending in ?sd=abc gives mapData "abc", which goes to
    		// PlayMapClickListener if the player answers yes. A missing or empty sd shows nothing.
    		String mapData = data.getQueryParameter("sd");
			if ((mapData != null) && (!mapData.isEmpty())) {
				Log.e("Game", mapData);					
				// Replaces the launch intent's data with an empty Uri, so later resumes don't ask
				// again about the same link.
				getIntent().setData(Uri.parse(""));
				new AlertDialog.Builder(Cocos2dxActivity.getContext())					
							   .setMessage(R.string.playmapmessage)					
							   .setPositiveButton(R.string.btn_yes, new PlayMapClickListener(this, mapData))		                             
							   .setNegativeButton(R.string.btn_no, new DismissDialogListener(this))		                             
							   .show();										
			}
    	}
        // Cleared so an intent from onNewIntent is handled once. The next resume falls back to
        // getIntent, whose data was emptied above if it carried a map.
        launchIntent = null;
    }
    
    public static void removeLaunchImage() {
    	// Runs RemovePopupRunnable on the UI thread, whichever thread calls this.
    	Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new RemovePopupRunnable());
    }
        
	@Override
	protected void a (FrameLayout framelayout)
	{		
		// The splash fills the frame layout and is kept in the static splashImage, which static
		// methods can reach without an instance.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(  
                ViewGroup.LayoutParams.FILL_PARENT,  
                ViewGroup.LayoutParams.FILL_PARENT);
		splashImage = new ImageView(this);
		splashImage.setImageResource(R.drawable.splash);
		framelayout.addView(splashImage, layoutParams);
	}
	
	protected static boolean isTopActivity(Activity context) {
		// Asks only for the single most recent task. Returns false when the list is empty or when
		// that task's top activity belongs to a package other than the fixed string.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
		return ((rti.size() > 0) && (("xxxxx").equals(rti.get(0).topActivity.getPackageName())));
	}
	
	public static void BuildAppQrCode (String url, String fileName, int qrcodeSize, int qrcodeMargin, int logoSize) {
		Bitmap bitmap;		
		Bitmap icon = BitmapFactory.decodeResource(Cocos2dxActivity.getContext().getResources(), R.drawable.icon_i_love_eliminate);
		// The logo height becomes 24% of the code side. Example: qrcodeSize 300 and a 100-pixel
		// icon give scale 0.72, so the logo is 72 pixels.
		float scale = (float) (qrcodeSize / (icon.getHeight() * 1.0) * 0.24);
		icon = Util.scaleBitMap(icon, scale, scale); 	
		try {
			// On a WriterException no file is written. Stream errors are printed, and
			// try-with-resources closes the stream once it is opened.
			bitmap = EncodingHandler.createQRCodeWithIcon(url, qrcodeSize, qrcodeMargin, icon);				
			try (FileOutputStream fos = Cocos2dxActivity.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)) {
				// PNG is lossless, so the quality value 90 has no effect; MODE_PRIVATE replaces
				// any earlier file of the same name in app storage.
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.flush();
			} catch (FileNotFoundException e) {				
				e.printStackTrace();				
			} catch (IOException e) {				
				e.printStackTrace();
			}
			
		} catch (WriterException e) {
			e.printStackTrace();
		}		 		
	}
	
	public static void BuildSectionQrCode (String url, String fileName, int qrcodeSize, int qrcodeMargin, int logoSize) {
		Bitmap bitmap ;
		
		try {
			// Stores the encoded url for other code; the QR code itself still encodes the raw url.
			encodedSection = URLEncoder.encode(url, "UTF-8");
		} catch (UnsupportedEncodingException e1) {			
			e1.printStackTrace();
		}
		
		// Only logoSize 1 adds a logo, scaled to 12% of the code side: 300 with a 100-pixel icon
		// gives 0.36, or 36 pixels. Any other value makes a plain code.
		if (logoSize == 1) {
			Bitmap icon = BitmapFactory.decodeResource(Cocos2dxActivity.getContext().getResources(), R.drawable.icon_i_love_eliminate);
			float scale = (float) (qrcodeSize / (icon.getHeight() * 1.0) * 0.12);
			icon = Util.scaleBitMap(icon, scale, scale); 	
			try {
				bitmap = EncodingHandler.createQRCodeWithIcon(url, qrcodeSize, qrcodeMargin, icon);
				try (FileOutputStream fos = Cocos2dxActivity.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
					fos.flush();
				} catch (FileNotFoundException e) {				
					e.printStackTrace();				
				} catch (IOException e) {				
					e.printStackTrace();
				}								
			} catch (WriterException e) {
				e.printStackTrace();
			}
		} else {
			try {
				bitmap = EncodingHandler.createQRCode(url, qrcodeSize, qrcodeMargin);
				try (FileOutputStream fos = Cocos2dxActivity.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
					fos.flush();
				} catch (FileNotFoundException e) {				
					e.printStackTrace();				
				} catch (IOException e) {				
					e.printStackTrace();
				}
				
			} catch (WriterException e) {
				e.printStackTrace();
			}			
		}
		 		
	}

	public static void showExitDialog() {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
		ctx.runOnUiThread(new ExitGameRunnable());
	}
	
	static public void BuildAppAndSectionQrCodePng(String appQrcode,
			String appQrcodeFile, String sectionQrcode,
			String sectionQrcodeFile, int appQrcodeSize,
			int appQrcodeMargin, int appLogoSize, int sectionQrcodeSize,
			int sectionQrcodeMargin, int sectionLogoSize) {		
		// Arguments go to QrCodeBuildThread in section-first order; the work runs on that new
		// thread, so this method returns without waiting.
		QrCodeBuildThread t = new QrCodeBuildThread(sectionQrcodeFile, sectionQrcode, sectionQrcodeSize,
				sectionQrcodeMargin, sectionLogoSize, appQrcodeFile,
				appQrcode, appQrcodeSize, appQrcodeMargin, appLogoSize);
		t.start();	
	}

	public static void OpenCaptureView () {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new StartCaptureRunnable());
	}
	
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK that carries a "result" extra is treated as a scan result, whatever the requestCode.
		if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("result") != null) {
			Bundle bundle = data.getExtras();
			scanResult = bundle.getString("result");
			// A non-empty result goes to ZxingResultRunnable through the activity's a method; an
			// empty one posts ScanErrorDialogRunnable to the UI thread.
			if (!scanResult.isEmpty()) {						
				Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
				ctx.a(new ZxingResultRunnable(this));
			} else {
				Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
		    	ctx.runOnUiThread(new ScanErrorDialogRunnable(this));	
			}
		} else {
			// Photo flow: the picked image goes to ClipPhotoActivity with request code 93321.
			// RESULT_HEADER_SAVED for that request starts PhotoHeaderWaiter.
			if (resultCode == UploadPhotosDialog.RESULT_PHOTO_PICKED) {
				if (requestCode == UploadPhotosDialog.REQUEST_PICK_PHOTO) {					 
					 if ((data !=null) && (data.getExtras() !=null)) {
						 // A missing or empty imagefullpath extra skips the clip step silently.
						 String path = data.getExtras().getString("imagefullpath", "");
						 if (!path.isEmpty()) {
							 Intent intent = new Intent(this, ClipPhotoActivity.class);							 
							 intent.putExtra("imagefullpath", path);						
							 startActivityForResult(intent, 93321);
						 }
					 }								 
				}
			} else if ((resultCode == ClipPhotoActivity.RESULT_HEADER_SAVED) && (requestCode == 93321)) {
				// Cleared before the waiter thread starts; onResume sets it true again.
				resumed = false;
				(new Thread(new PhotoHeaderWaiter(this))).start();				
			}
		}
		
	    /**使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = MainActivity.shareService.d().a(requestCode) ;
        // Reached after both branches above, for every request code.
        if(ssoHandler != null){
           ssoHandler.a(requestCode, resultCode, data) ;
        }
	}
	
	
	//以下才是cpp的方法
	public static void umengEvent (String eventName) {
		((MainActivity)(getContext())).runOnUiThread(new UmengEventRunnable(eventName));		
	}
	
	/**
	 * LevelEventRunnable takes the event type first (0 start, 1 finish, 2 fail) and the level id
	 * second.
	 */
	public static void umengEventLevel (int levelId, int eventType) {
        ((MainActivity)(getContext())).runOnUiThread(new LevelEventRunnable(eventType, levelId));		
	}	
		
	public static void totalLevel (int levelId, String levelName, String param) {		
	}

	public static void buy (String itemName, int itemAmount, int itemPrice) {
	}
	public static void use (String itemName, int num, int price) {
	}
	
	/**
	 * Example: 1 lets PlayMapClickListener start a battle at once. 2 sends it down the loading
	 * path, but PlayMapRunnable's wait ends immediately, since only 0 keeps it spinning.
	 */
	public static void setInited(int value) {
		inited = value;
	}
	
	public static String GetVersionString() {
		// Returns the empty string if the package lookup fails; the result is logged at error
		// level either way.
		String version = ""; 
		try{  
		    ComponentName comp = new ComponentName(Cocos2dxActivity.getContext(), Cocos2dxActivity.getContext().getClass());
		    PackageInfo pinfo = Cocos2dxActivity.getContext().getPackageManager().getPackageInfo(comp.getPackageName(), 0);  
		    version = pinfo.versionName;			
		}catch(PackageManager.NameNotFoundException e){  
			Log.e("GAME", "GAME:ERROR");  
		}  
		Log.e("GAME", version);
		return version;
	}
	
	public static String GetAppDownLoadUrl() {
		// Read from resources in onCreate; empty until then.
		return downloadUrl;
	}
	
	public static String GetIPAddressString() {		
		return Util.getLocalIPAddress(getContext());
	}
	
	public static String GetUDIDString() {
		// A new DeviceIdProvider is built on each call.
		DeviceIdProvider cuid = new DeviceIdProvider(getContext());
		return cuid.getUdid();
	}
	
	public static String GetChannelStr() {
		// Null when the UMENG_CHANNEL meta-data key is absent, and empty if the lookup threw.
		return channelId;
	}
	
	public static void OpenHelpVideo() {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new HelpVideoRunnable());		
	}
	
	/**
	 * nativeCBDoBuy receives 0 from the cancel path and from the unknown-product path in
	 * PurchaseClickListener.
	 */
	public static native void nativeSetVolume(int v);
	public static native void nativeCBSetZxingStr (String str);  
	public static native void nativeCBStartBattle (String str);
	public static native int nativeCBShareSuccess (int i);
	public static native void nativeCBBuildQrCode (int i);
	public static native void nativeCBDoBuy (int result);
	public static native void nativeCBUpdatePhotoHeader();

	public static void UploadHeader (String uri) {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new UploadPhotosRunnable());
	}
	
	public static void OpenSnsPanel (String title, String path) {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new ShareRunnable(path));
	}
	
	public static void dismissShareBoard() {
		Cocos2dxActivity ctx = (Cocos2dxActivity)(Cocos2dxActivity.getContext());
    	ctx.runOnUiThread(new HidePanelRunnable());
	}
			
	public static void doSdkLogin (int loginCode){
		((MainActivity)(getContext())).runOnUiThread(new EmptyRunnable());	
	}
		
	/**
	 * price, Str and payCode reach PurchaseConfirmDialog as its price, product name and product
	 * code, and that dialog starts the purchase flow.
	 */
	public static void doSdkPay (int buyType, int loginObj, String price, String userPassword, String Str,
			String payCode, String productId, String productIndex, String extraParam){
		((MainActivity)(getContext())).runOnUiThread(new PurchaseConfirmDialog(price, Str, payCode));
	}
			
	public static void simulationClickOnScreen(int x, int y) {		
		// Down and up share one timestamp and position, so together they form a single tap at x,
		// y. Both are marked as touchscreen input and handed to TouchInjectThread on a new thread.
		try {
			Instrumentation inst = new Instrumentation();
			long downTime = SystemClock.uptimeMillis();
			long eventTime = SystemClock.uptimeMillis();
			MotionEvent toDown = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
			toDown.setSource(InputDevice.SOURCE_TOUCHSCREEN);
			MotionEvent toUp = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, 0);
			toUp.setSource(InputDevice.SOURCE_TOUCHSCREEN);
			Thread thread = new Thread(new TouchInjectThread(inst, toDown, toUp));
			thread.start();
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}
		
	}
}
