/*
 * Prepares the device for an unattended fullscreen display. On creation it sets the system-wide
 * screen-off timeout, makes its own window fullscreen without a title, keeps the screen on while
 * it is visible and dismisses the keyguard, then starts FullscreenActivity. It also registers a
 * ScreenReceiver, so that each screen-off, screen-on and user-present event brings
 * FullscreenActivity back to the front. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it lasts as long as this activity instance; the other lifecycle callbacks only
 * log.
 */
package com.daltavan.lgc40leondemo;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.daltavan.lgc40leondemo.services.ScreenReceiver;

import java.util.ArrayList;

public class LauncherActivity extends Activity {

	private static final String TAG = LauncherActivity.class.getName();
	private static ArrayList<Activity> activities = new ArrayList<Activity>();
	private PowerManager.WakeLock wakelock;
	private ScreenReceiver mReceiver = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Changes the device-wide screen-off timeout to 30000 ms (30 s), not just this app's.
		// Writing system settings needs the write-settings permission; without it the timeout stays.
		try {
			Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
		} catch (SecurityException e) {
			Log.w("Launcher", "Screen-off timeout not set: " + e.getMessage());
		}
		
		// requestWindowFeature must run before any content view is set, so it has to stay ahead of
		// anything that adds content to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        
        //Start the fullscreen activity in a new task, kept out of the recents list
        Intent intent = new Intent(LauncherActivity.this, FullscreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        		Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        
        startActivity(intent);
        
        //SCREEN_ON and SCREEN_OFF reach only receivers registered in code
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver is kept in a field so that onDestroy unregisters this same instance.
        mReceiver = new ScreenReceiver();
        registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("Launcher", "Start");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("Launcher", "Resumed");
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("Launcher", "Paused");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("Launcher", "Stopped");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		Log.d("Launcher", "Destroyed");
	}

}
