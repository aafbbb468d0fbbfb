/*
 * Receives broadcasts that carry the YouTube iframe player's position and playing state, and
 * pushes them into a LessonStepsFragment. The playing flag goes to the fragment's steps adapter.
 * When a pending video step exists, both values also go onto that step.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class YoutubeUpdateReceiver extends BroadcastReceiver {
    public final LessonStepsFragment fragment;

    public YoutubeUpdateReceiver(LessonStepsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, or any other action, is ignored; the null check is folded into the action
        // comparison.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, ContentManager.INTENT_IFRAME_YOUTUBE_UPDATED)) {
            // Missing extras default to position 0 and playing true.
            int position = intent.getIntExtra("key-iframe-youtube-position", 0);
            boolean isPlaying = intent.getBooleanExtra("key-iframe-youtube-playing", true);
            Timber.d("youtubeUpdateReceiver WebView : current : " + position + ", " + isPlaying);

            LessonStepsFragment lessonFragment = fragment;
            // The adapter keeps the playing flag; when its video holder is attached and playing,
            // the player shows and the play overlay hides.
            lessonFragment.stepsAdapter.onReplayVideo(isPlaying);

            Step.Video currentVideo = lessonFragment.pendingVideo;
            if (currentVideo != null) {
                currentVideo.setRePlaying(isPlaying);
            }

            // pendingVideo is read and null-checked again before the time is set, so each update
            // is skipped on its own when no pending step is set.
            currentVideo = lessonFragment.pendingVideo;
            if (currentVideo != null) {
                currentVideo.setCurrentTime(position);
            }
        }
    }
}
