/*
 * Runs as a started, sticky service. Every start spawns a new thread that runs PushTimerRunnable
 * with this service. showNotification posts a notification that opens MainActivity when tapped.
 * MainActivity.onCreate starts the service, so each creation of that activity adds one more
 * thread.
 */
package com.jallania.game;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.Time;
import android.util.Log;

public class LocalPushService extends Service {
	/**
	 * A fixed id, so each showNotification call replaces the previous notification instead of
	 * adding another.
	 */
	private static final int NOTIFICATION_ID = 1;
	
	 
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }      
    
	Time time = null;
	
    @Override
    public void onCreate() {
       super.onCreate();
       time = new Time();
       Log.i("push_service", "push_service onCreate");
    }
 
    @Override
    public void onStart(Intent i, int startId) {    	
    	Log.i("push_service", "push_service start"); 
        super.onStart(i, startId);        
        startPushThread();
    }     
 
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Service", "Received start id " + startId + ": " + intent);      
        startPushThread();        
        // If the process is killed, the system recreates the service and calls this again,
        // possibly with a null intent, which is only logged.
        return START_STICKY; // run until explicitly stopped.
    }
    
    public void startPushThread() {    	
        new Thread(new PushTimerRunnable(this)).start();
    }
  
    public void showNotification() {    	
        // Get a reference to the NotificationManager:
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent showIntent = new Intent(this, MainActivity.class);
        // Uses request code 0 and no flags, so repeated calls reuse a matching pending intent.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, showIntent, 0);
        Notification.Builder builder = new Notification.Builder(this);
        
        builder.setSmallIcon(R.drawable.icon_i_love_eliminate)        
        .setTicker(getString(R.string.localpushtick))
        .setContentTitle(getString(R.string.localpushtitle))
        .setContentText(getString(R.string.localpushmessage))        
        .setContentIntent(pIntent)
        .setNumber(1)        ;
        Notification n = builder.build();
        // Auto-cancel removes the notification once it is tapped; DEFAULT_ALL uses the default
        // sound, vibration and lights.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        n.defaults = Notification.DEFAULT_ALL;
        
      // Post the notification:
      notificationManager.notify(NOTIFICATION_ID, n);
    }    
 
    @Override
    public void onDestroy() {
       super.onDestroy();
       Log.i("push_service", "push_service destroy");
    }
}
