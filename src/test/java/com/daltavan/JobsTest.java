/*
 * Drives both demo packages under Robolectric, with one parameterized run per package name. Each
 * test loads classes by name under that package, launches the LauncherActivity found through the
 * package manager, and checks the intents recorded on the application shadow. Started intents are
 * read oldest first, so each assertStarted consumes one queued start.
 */
package com.daltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

/**
 * One test a job, run for each of the two packages.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class JobsTest {

	@Parameters(name = "{0}")
	public static Collection<Object[]> packages() {
		// Each row is the single constructor argument, and the name pattern {0} shows the package
		// name in each test's display name.
		return Arrays.asList(new Object[][] {{"com.daltavan.lgleonltedemo"}, {"com.daltavan.lgc40leondemo"}});
	}

	private final String pkg;
	private final Application app = RuntimeEnvironment.getApplication();

	public JobsTest(String pkg) {
		this.pkg = pkg;
	}

	@SuppressWarnings("unchecked")
	private <T> Class<T> type(String name) throws ClassNotFoundException {
		// The cast is unchecked because the caller picks T, and a class missing from the package
		// throws ClassNotFoundException.
		return (Class<T>) Class.forName(pkg + "." + name);
	}

	private Activity launch() throws Exception {
		// The query is limited to the application's own package and then matched by class name, so
		// the test fails unless the manifest lists this package's LauncherActivity as a launcher
		// entry.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
			if (info.activityInfo.name.equals(pkg + ".LauncherActivity")) {
				// Setting the explicit component makes the intent given to the activity match what
				// a launcher would deliver.
				main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
				return Robolectric.buildActivity(this.<Activity>type("LauncherActivity"), main).setup().get();
			}
		}
		throw new AssertionError("no launcher entry for " + pkg);
	}

	private void assertStarted(String activity, int flags) {
		// getNextStartedActivity removes the oldest recorded start and returns null when none is
		// left, so getComponent then throws and the test fails.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(pkg + "." + activity, started.getComponent().getClassName());
		// Flags are compared exactly, so any extra or missing flag on the started intent fails the
		// check.
		assertEquals(flags, started.getFlags());
	}

	@Test
	public void launchSetsTimeoutAndWindowAndStartsFullscreen() throws Exception {
		Activity launcher = launch();
		// The default 0 makes a setting that was never written fail the comparison instead of
		// throwing; the timeout is in milliseconds.
		assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
		int window = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
		// Masking with the expected set checks that all three flags are present and ignores any
		// others; for example, flags with only FULLSCREEN and KEEP_SCREEN_ON give a masked value
		// that differs.
		assertEquals(window, launcher.getWindow().getAttributes().flags & window);
		assertStarted("FullscreenActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	}

	/** Settings as on a device where the user has not granted write-settings. */
	@Implements(Settings.System.class)
	public static class ShadowSettingsNotGranted {
		@Implementation
		protected static boolean putInt(ContentResolver resolver, String name, int value) {
			// Every putInt through Settings.System fails here, so the test below passes only if
			// launching still goes on to start FullscreenActivity.
			throw new SecurityException("write-settings not granted");
		}
	}

	@Test
	@Config(shadows = ShadowSettingsNotGranted.class)
	public void launchWithoutWriteSettingsStillStartsFullscreen() throws Exception {
		launch();
		assertStarted("FullscreenActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	}

	@Test
	public void fullscreenPlaysScreensaverAgainWhenItEnds() throws Exception {
		Activity fullscreen = Robolectric.buildActivity(this.<Activity>type("FullscreenActivity")).setup().get();
		// Ids come from the lgleonltedemo R class in both runs, so both packages must resolve this
		// view id and raw id to the same values.
		VideoView video = fullscreen.findViewById(com.daltavan.lgleonltedemo.R.id.fullscreen_videoView);
		ShadowVideoView shadow = shadowOf(video);
		assertEquals("android.resource://" + app.getPackageName() + "/" + com.daltavan.lgleonltedemo.R.raw.screensaver,
				shadow.getVideoURIString());
		// The URI check only compares strings, so this confirms that the raw file actually exists.
		assertNotNull(app.getResources().openRawResource(com.daltavan.lgleonltedemo.R.raw.screensaver));
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

		// Pausing first moves the shadow state off START, so the check that follows shows that the
		// listener itself called start.
		video.pause();
		// A null player is enough because the listener ignores its argument.
		shadow.getOnCompletionListener().onCompletion(null);
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
	}

	@Test
	public void screenEventsBringFullscreenForward() throws Exception {
		launch();
		// Drops the start recorded by launch, so each assertStarted below sees only the start
		// caused by its own broadcast.
		shadowOf(app).clearNextStartedActivities();
		// getField finds only public fields, and getBoolean(null) needs the field to be static.
		Field wasScreenOn = type("services.ScreenReceiver").getField("wasScreenOn");

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so it must be idled before the receiver's
		// effects can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wasScreenOn.getBoolean(null));
		assertStarted("FullscreenActivity", Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wasScreenOn.getBoolean(null));
		assertStarted("FullscreenActivity", Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		// USER_PRESENT must also bring FullscreenActivity forward; wasScreenOn is not checked for
		// it.
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(Looper.getMainLooper()).idle();
		assertStarted("FullscreenActivity", Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	}

	private Service service(String name) throws Exception {
		Intent intent = new Intent().setClassName(app.getPackageName(), pkg + ".services." + name);
		// Fails unless the manifest declares the service, a check the Robolectric build below does
		// not make.
		assertNotNull(app.getPackageManager().resolveService(intent, 0));
		// Only create runs here; the tests call onStartCommand and onBind themselves.
		return Robolectric.buildService(this.<Service>type("services." + name), intent).create().get();
	}

	@Test
	public void videoLaunchServiceStartsLauncher() throws Exception {
		Service service = service("VideoLaunchService");
		// The call uses an empty intent, no flags and start id 1.
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
		assertStarted("LauncherActivity", Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void lockServiceKeepsDefaultStartModeAndGivesNoBinder() throws Exception {
		Service service = service("LockService");
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
		assertNull(service.onBind(new Intent()));
	}
}
