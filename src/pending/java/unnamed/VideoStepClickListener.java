/*
 * Handles taps on a video lesson step, with action choosing between two behaviors. Action 0 queues
 * a VideoClickRunnable only when data is available. Any other action either shows a no-network
 * error, or switches the row to its loading state, notifies the step listener and queues further
 * work on the shared handler.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.util.ContextUtils;

public final class VideoStepClickListener implements View.OnClickListener {
    public final byte action;
    public final VideoStepHolder holder;
    public final StepViewContext $stepViewContext;
    public final Step.Video video;

    public VideoStepClickListener(VideoStepHolder holder, StepViewContext stepViewContext, Step.Video video, byte action) {
        this.action = action;
        this.holder = holder;
        $stepViewContext = stepViewContext;
        this.video = video;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                if (ContextUtils.isDataAvailable(holder.itemView.getContext())) {
                    // The work is queued on the handler rather than run inline. Without data, the
                    // tap is ignored.
                    $stepViewContext.handler.postDelayed(new VideoClickRunnable(holder, video, (byte) 0), 0L);
                }
                return;
            default: {
                View view = holder.itemView;
                View loadingView = holder.loadingView;
                ImageView imageView = holder.imageView;
                // When offline, only the error view with its message stays visible; the content,
                // image and loading views are hidden.
                if (!ContextUtils.isDataAvailable(view.getContext())) {
                    String string = view.getContext().getString(R.string.error_no_network_try_again);
                    holder.errorText.setText(string);
                    holder.errorView.setVisibility(View.VISIBLE);
                    holder.contentView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                loadingView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // The listener receives null and false before any playback work is queued.
                $stepViewContext.listener.invoke(null, Boolean.FALSE);
                Handler handler = $stepViewContext.handler;
                // A positive current time selects VideoClickRunnable in mode 1. Zero or less falls
                // back to a RetryRunnable in mode 2.
                if (video.getCurrentTime() > 0) {
                    handler.post(new VideoClickRunnable(holder, video, (byte) 1));
                    return;
                }
                handler.postDelayed(new RetryRunnable(holder, (byte) 2), 0L);
            }
        }
    }
}
