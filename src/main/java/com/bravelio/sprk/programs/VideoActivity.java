/*
 * Full-screen player that shows a URL string or a Uri, passed as an intent extra, in an ExoMedia
 * VideoView. onCreate restores the saved position, wires the back button, loads the media and
 * registers listeners that close the screen on completion or error. onPause records the position
 * and broadcasts key-unbind-service-activity locally five seconds later, and onResume then seeks
 * back to that position or reloads the media. videoPosition links pause, resume, new intents and
 * saved state, and onDestroy stops and releases the player.
 */
package com.bravelio.sprk.programs;

import android.view.WindowManager;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.devbrackets.android.exomedia.ui.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControls;
import com.bravelio.sprk.R;

import timber.log.Timber;
import unnamed.PermissionActivity;

public final class VideoActivity extends PermissionActivity {

    /**
     * A position of 0 means there is nothing to resume: onResume reloads the media instead of
     * seeking, and onSaveInstanceState stores nothing.
     */
    public static final int DEFAULT_VIDEO_POSITION = 0;

    /** Opens the player for a video URL (read back as the "key-video-url" extra). */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("key-video-url", url));
    }

    /** Opens the player for a local video (the "key-video-uri" extra). */
    public static void start(Context context, Uri uri) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("key-video-uri", uri));
    }

    public VideoView videoView;
    public Uri videoUri;
    public String videoUrl;
    /**
     * Playback position from getCurrentPosition, cast to int; it is captured in onPause and used
     * as the seek target in onResume.
     */
    public int videoPosition;

    /**
     * The URL extra is checked first, so an intent carrying both extras loads only the URL; an
     * intent with neither closes the screen.
     */
    public final void loadVideoFromIntent() {
        String url;
        if (this.getIntent().hasExtra("key-video-url")) {
            Bundle extras = this.getIntent().getExtras();
            // The assignment inside the condition records the URL even when videoView is null; a
            // null string under the URL key loads nothing and does not close the screen.
            if (extras != null && (url = extras.getString("key-video-url")) != null && (this.videoUrl = url) != null && this.videoView != null) {
                this.videoView.setMedia(Uri.parse(url));
                return;
            }
        }
        else {
            if (!this.getIntent().hasExtra("key-video-uri")) {
                this.finish();
                return;
            }
            Uri uri;
            Bundle extras2 = this.getIntent().getExtras();
            if (extras2 != null) {
                uri = (Uri)extras2.getParcelable("key-video-uri");
            }
            else {
                uri = null;
            }
            // As with the URL, videoUri is stored before the videoView check.
            if (uri != null && (this.videoUri = uri) != null && this.videoView != null) {
                this.videoView.setMedia(uri);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initActivity requests the orientation and then calls super.onCreate, so it has to run
        // before setContentView.
        this.initActivity(savedInstanceState);
        int n;
        if (savedInstanceState != null) {
            // getInt returns 0 for an absent key, and onSaveInstanceState stores only positive
            // positions, so a missing value and a start-of-video value both give 0.
            n = savedInstanceState.getInt("VIDEO_POSITION");
        }
        else {
            n = DEFAULT_VIDEO_POSITION;
        }
        this.videoPosition = n;
        this.setContentView(R.layout.activity_private_video);
        View backButtonView = this.findViewById(R.id.back_button);
        backButtonView.getClass();
        ImageView backButton = (ImageView)backButtonView;
        View backButtonBar = this.findViewById(R.id.back_button_bar);
        backButtonBar.getClass();
        View.OnClickListener backButtonOnClick = v -> this.finish();
        backButton.setOnClickListener(backButtonOnClick);
        this.videoView = (VideoView)this.findViewById(R.id.private_video);
        this.loadVideoFromIntent();
        DefaultVideoControls videoControls = null;
        VideoControls controls = null;
        if (this.videoView != null) {
            controls = this.videoView.getVideoControls();
        }
        // instanceof also filters out null, so the back button bar follows control visibility only
        // for DefaultVideoControls.
        if (controls instanceof DefaultVideoControls) {
            videoControls = (DefaultVideoControls)controls;
        }
        if (videoControls != null) {
            // The back button bar shows and hides with the player's controls.
            videoControls.setVisibilityListener(new VideoControlsVisibilityListener() {
                @Override public void onControlsShown() { backButtonBar.setVisibility(View.VISIBLE); }
                @Override public void onControlsHidden() { backButtonBar.setVisibility(View.GONE); }
            });
        }
        if (this.videoView != null) {
            this.videoView.setPlaybackStateListener(state -> { });
        }
        if (this.videoView != null) {
            this.videoView.setOnCompletionListener(this::finish);
        }
        if (this.videoView != null) {
            this.videoView.setOnErrorListener(e -> {
                // A video that fails to play closes its screen.
                Timber.e(e);
                this.finish();
                return true;
            });
        }
        if (this.videoView != null) {
            // Playback starts as soon as the media is prepared, without waiting for onResume.
            this.videoView.setOnPreparedListener(this.videoView::start);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int n;
        if (this.videoView != null) {
            // The position is read before pausing; without a view it falls back to 0, which makes
            // the next onResume reload rather than seek.
            n = (int)this.videoView.getCurrentPosition();
        }
        else {
            n = 0;
        }
        this.videoPosition = n;
        if (this.videoView != null) {
            this.videoView.pause(false);
        }
        (new Handler(this.getMainLooper())).postDelayed(() -> LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("key-unbind-service-activity")), 5000L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first launch videoPosition is 0, so the media set in onCreate is set again here;
        // after a pause at, say, 42000, the player seeks to 42000 instead.
        if (this.videoPosition > 0) {
            if (this.videoView != null) {
                this.videoView.getVideoPlayer().seekTo(this.videoPosition);
            }
        }
        else {
            String videoUrl;
            // The Uri is used only when videoUrl is null or empty; a non-empty URL wins even if a
            // Uri is also stored.
            if (((videoUrl = this.videoUrl) == null || videoUrl.length() == 0) && this.videoUri != null && this.videoView != null) {
                this.videoView.setMedia(this.videoUri);
            }
            else if ((videoUrl = this.videoUrl) != null && videoUrl.length() != 0 && this.videoView != null) {
                this.videoView.setMedia(Uri.parse(this.videoUrl));
            }
        }
        if (this.videoView != null) {
            // Starts playback if the player is not already playing, on both the seek and the
            // reload path.
            if (!this.videoView.isPlaying()) {
                if (this.videoView != null) {
                    this.videoView.start();
                }
            }
        }
    }

    /**
     * Records the new URL or Uri and resets videoPosition to 0; nothing is reloaded until
     * onResume, and only when videoPosition is 0.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException for a null intent. The URL branch leaves videoUri untouched,
        // so a null string under the URL key falls back to the previous Uri on resume.
        intent.getClass();
        final boolean hasUrlExtra = intent.hasExtra("key-video-url");
        if (hasUrlExtra) {
            Bundle extras2 = intent.getExtras();
            this.videoUrl = extras2 != null ? extras2.getString("key-video-url") : null;
            this.videoPosition = DEFAULT_VIDEO_POSITION;
        }
        else if (intent.hasExtra("key-video-uri")) {
            Bundle extras = intent.getExtras();
            this.videoUri = extras != null ? (Uri)extras.getParcelable("key-video-uri") : null;
            this.videoUrl = null;
            this.videoPosition = DEFAULT_VIDEO_POSITION;
        }
        super.onNewIntent(intent);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // API 30 and later hide the status and navigation bars through WindowInsetsController and
        // let a swipe show them briefly; older versions use FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
        else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.videoView != null) {
            this.videoView.getVideoPlayer().stop(true);
            this.videoView.setMedia((Uri)null);
        }
        if (this.videoView != null) {
            final VideoView videoView = this.videoView;
            // Controls are detached first, then the player is stopped and released; it must not be
            // used after release.
            videoView.setVideoControls(null);
            videoView.getVideoPlayer().stop(true);
            videoView.getVideoPlayer().release();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        int i;
        if ((i = this.videoPosition) > 0) {
            outState.putInt("VIDEO_POSITION", i);
        }
        super.onSaveInstanceState(outState);
    }

    public final void initActivity(Bundle savedInstanceState) {
        // FULL_USER lets the screen follow the sensor in every orientation within the user's
        // rotation lock; a rotation recreates the activity, and a positive videoPosition carries
        // over through the saved state.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        super.onCreate(savedInstanceState);
    }
}
