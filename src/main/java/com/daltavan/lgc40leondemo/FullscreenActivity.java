/*
 * Loops a bundled raw video on screen. onCreate inflates the layout and points the VideoView at
 * this package's own raw resource through an android.resource URI. It registers a completion
 * listener that calls start again, then starts playback at once.
 */
package com.daltavan.lgc40leondemo;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.VideoView;

/**
 * Plays raw/screensaver in fullscreen_videoView, again each time it ends.
 */
public class FullscreenActivity extends Activity {

	private VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);
		Log.d("Fullscreen", "Created");

		videoView = findViewById(R.id.fullscreen_videoView);
		// The URI uses the generated integer id of raw/screensaver, and the test compares against
		// exactly this string form.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.screensaver));
		//play the video again each time it ends
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.d("Fullscreen", "Video restarted");
				videoView.start();
			}
		});
		// Playback starts in onCreate; onResume only logs and never starts or restarts the video.
		videoView.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("Fullscreen", "Resumed");
	}

}
