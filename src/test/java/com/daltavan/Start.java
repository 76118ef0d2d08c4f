/*
 * Sets up each package's LauncherActivity with a launcher intent and takes the first activity it
 * started from the application's record. It then pauses the launcher, sets up the started activity
 * with that same intent, and stops the launcher. Sending ShadowLog to standard output makes the
 * apps' Log.d lines visible.
 */
package com.daltavan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, which stands in for the device: launches each package's
 * LauncherActivity as the launcher would, then the activity it starts. Not a test; run it with
 * mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		for (String pkg : new String[] {"com.daltavan.lgleonltedemo", "com.daltavan.lgc40leondemo"}) {
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setClassName(app, pkg + ".LauncherActivity");
			ActivityController<? extends Activity> launched = Robolectric
					.buildActivity(Class.forName(pkg + ".LauncherActivity").asSubclass(Activity.class), launcher).setup();
			// the started activity covers the launcher
			Intent started = shadowOf(app).getNextStartedActivity();
			// Pausing before the new activity's setup and stopping afterwards follows the callback
			// order Android uses when one activity covers another.
			launched.pause();
			// If the launcher started nothing, started is null and getComponent throws, which ends
			// the run.
			Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
			launched.stop();
		}
	}
}
