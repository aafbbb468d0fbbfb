package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Copies playback state reported by the embedded YouTube iframe into the lesson adapter and the
 * current video step.
 */
public final class YoutubeUpdateReceiver extends BroadcastReceiver {
    public final LessonStepsFragment fragment;

    public YoutubeUpdateReceiver(LessonStepsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored. Missing extras default to position 0 and
        // playing true.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, ContentManager.INTENT_IFRAME_YOUTUBE_UPDATED)) {
            int position = intent.getIntExtra("key-iframe-youtube-position", 0);
            boolean isPlaying = intent.getBooleanExtra("key-iframe-youtube-playing", true);
            Timber.d("youtubeUpdateReceiver WebView : current : " + position + ", " + isPlaying);

            LessonStepsFragment lessonFragment = fragment;
            VideoPlayer adapter = lessonFragment.adapter;

            // Throws if the fragment's adapter has not been initialized yet.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            adapter.playing = isPlaying;

            RecyclerView.ViewHolder activeHolder = adapter.currentHolder;
            if (activeHolder != null) {
                View itemView = activeHolder.itemView;
                // Only when the active item is attached and playing: show the player container
                // (VISIBLE) and hide the thumbnail (GONE).
                if (itemView != null && itemView.isAttachedToWindow() && isPlaying) {
                    Timber.d("WebView replaying video");

                    VideoHolder videoHolder = adapter.currentHolder;
                    if (videoHolder != null) {
                        View container = videoHolder.playerContainer;
                        if (container != null) {
                            container.setVisibility(0);
                        }
                    }

                    VideoHolder videoHolder2 = adapter.currentHolder;
                    if (videoHolder2 != null) {
                        ImageView thumbnail = videoHolder2.thumbnail;
                        if (thumbnail != null) {
                            thumbnail.setVisibility(8);
                        }
                    }
                }
            }

            Step.Video currentVideo = lessonFragment.currentVideo;
            if (currentVideo != null) {
                currentVideo.setRePlaying(isPlaying);
            }

            // Re-read so that each update uses the fragment's current video at that moment.
            currentVideo = lessonFragment.currentVideo;
            if (currentVideo != null) {
                currentVideo.setCurrentTime(position);
            }
        }
    }
}
