/*
 * Bundles a play, pause and stop button with a title text view so callers can reach all four
 * through one object.
 */
package unnamed;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class ActionButtonsHolder {
    public final AppCompatButton playButton;
    public final AppCompatButton pauseButton;
    public final AppCompatButton stopButton;
    public final AppCompatTextView titleView;

    /**
     * The scrollView argument is accepted but no field stores it, so it cannot be read back from
     * this holder.
     */
    public ActionButtonsHolder(ScrollView scrollView, AppCompatButton playButton, AppCompatButton pauseButton,
                               AppCompatButton stopButton, AppCompatTextView titleView) {
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.stopButton = stopButton;
        this.titleView = titleView;
    }
}
