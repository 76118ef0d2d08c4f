/*
 * Starts LauncherActivity on every start command, which then launches the fullscreen activity and
 * registers the screen receiver. The service never stops itself and does not support binding.
 */
package com.daltavan.lgleonltedemo.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.daltavan.lgleonltedemo.LauncherActivity;

public class VideoLaunchService extends Service {

	private static final String TAG = "VideoLaunchService";


	private Boolean _isRunning = false;

	@Override
	public void onCreate() {
		Log.i(TAG, "Service onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i(TAG, "Service onStartCommand");
	
		
		Intent launcherIntent = new Intent();
        launcherIntent.setClass(this, LauncherActivity.class);
        // A Service is not an activity context, so starting an activity from it needs NEW_TASK.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launcherIntent);
		
		// START_STICKY has the system recreate the service after it is killed and call
		// onStartCommand again with a null intent, which relaunches LauncherActivity.
		return START_STICKY;	
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "Service onBind");
		return null;
	}

	@Override
	public void onDestroy() {
	
		Log.i(TAG, "Service onDestroy");
	}


}
