/*
 * Reacts to screen-off, screen-on and user-present broadcasts by bringing FullscreenActivity to
 * the front each time. The static wasScreenOn flag records whether the last screen event was off
 * (false) or on (true). User-present leaves the flag unchanged, and any other action does nothing.
 */
package com.daltavan.lgleonltedemo.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.daltavan.lgleonltedemo.FullscreenActivity;

public class ScreenReceiver extends BroadcastReceiver {

	
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			wasScreenOn = false;

			//bring FullScreenActivity to front
			bringAppToFront(context);
			Log.e("ScreenReceiver", "wasScreenOn"+wasScreenOn);

		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			wasScreenOn = true;
			
			//bring FullScreenActivity to front
			bringAppToFront(context);
			Log.e("ScreenReceiver", "wasScreenOn"+wasScreenOn);

		} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
			
			
			//bring FullScreenActivity to front
			bringAppToFront(context);
			Log.e("ScreenReceiver", "userpresent");
		}


	}
	
	private void bringAppToFront(Context context) {
		// Open main activity
			Intent openMainActivity = new Intent(context, FullscreenActivity.class);
        	// REORDER_TO_FRONT moves an existing FullscreenActivity instance in its task to the
        	// top instead of stacking a second copy on it.
        	openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        	
        	context.startActivity(openMainActivity);
        	Log.e("ScreenReceiver", "openFullScreenActivity");
		
	}
}
