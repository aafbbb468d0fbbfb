/*
 * When the fragment's video is prepared, this links playback to its seek bar: it starts and then
 * pauses the video, sizes the bar to the video length, moves the video to the bar's position, and
 * finally attaches the seek listener. The fragment's videoView and seekBar must already be bound,
 * since each read of an unbound field throws through Intrinsics.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.bravelio.sprk.ui.dialogs.ThreeDModelFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ThreeDModelFragment fragment;

    public ModelVideoPreparedListener(ThreeDModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        ThreeDModelFragment fragment = this.fragment;
        ModelVideoView videoView = fragment.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        videoView.start();

        videoView = fragment.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        videoView.pause();

        ProgressBar bar = fragment.seekBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        // getDuration is in milliseconds, so a 12-second clip gives a max of 12000; setMax clamps
        // any larger stored progress down to that max before the progress is read below.
        bar.setMax(player.getDuration());

        videoView = fragment.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        bar = fragment.seekBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        // Seeking to the bar's progress keeps a position the bar already held, for example 0 on a
        // fresh bar.
        videoView.seekTo(bar.getProgress());

        SeekBar seekBar = fragment.seekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        // The change listener is attached last, so none of the setup above reaches it.
        seekBar.setOnSeekBarChangeListener(new ModelSeekBarListener(fragment));
    }
}
