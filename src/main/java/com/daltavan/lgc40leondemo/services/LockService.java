/*
 * A started service that only logs its creation and each start request and returns the Service
 * default from onStartCommand. Because onBind returns null, clients cannot bind, and LocalBinder
 * is not returned by this class.
 */
package com.daltavan.lgc40leondemo.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class LockService extends Service {

public static boolean wasScreenOn = true;

@Override
public IBinder onBind(Intent intent) {
	return null;
}

@Override
public void onCreate() {
	super.onCreate();
	Log.d("LockService", "Created -------");
}

@Override 
public int onStartCommand(Intent intent, int flags, int startId) {
	Log.d("LockService", "Start -------");
	
	return super.onStartCommand(intent, flags, startId);
}

private void onKeepAlive() {
}

public class LocalBinder extends Binder {
	LockService getService() {
        return LockService.this;
     }
}

}
