/*
 * Runnable that applies one action to an IframeYoutubeActivity, chosen by the mode byte fixed at
 * construction. Modes 0 and 4 hide the progress bar and panel; 0 then shows the error view with a
 * message, while 4 also hides the error view. Modes 1 and 5 run the page's getCurrentTime script
 * in the WebView, and 3 runs onSeekTo with the activity's duration. Mode 2 sends a local unbind
 * broadcast, and any other value finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class YoutubeIframeTask implements Runnable
{
    public YoutubeIframeTask(IframeYoutubeActivity activity,
            byte mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        byte mode = this.mode;
        IframeYoutubeActivity activity = this.activity;
        switch (mode)
        {
            case 0:
                int DEFAULT_INT = IframeYoutubeActivity.DEFAULT_INT;
                activity.getBinding().progressbar.setVisibility(View.GONE);
                activity.getBinding().panel.setVisibility(View.GONE);
                activity.getBinding().errorMessage.setVisibility(View.VISIBLE);
                // The message is two string resources joined by a newline, so they show as two
                // lines.
                activity.getBinding().tvMessage.setText(
                        activity.getString(R.string.browser_not_found) + "\n"
                                + activity.getString(R.string.please_try_again));
                break;
            case 1:
                int DEFAULT_INT2 = IframeYoutubeActivity.DEFAULT_INT;
                activity.getBinding().mainWebView.loadUrl("javascript:getCurrentTime()");
                break;
            case 2:
                int DEFAULT_INT3 = IframeYoutubeActivity.DEFAULT_INT;
                // Only receivers registered for this action with LocalBroadcastManager in the same
                // process get it.
                Intent intent = new Intent("key-unbind-service-activity");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                break;
            case 3:
                int DEFAULT_INT4 = IframeYoutubeActivity.DEFAULT_INT;
                // The duration field is joined into the script text, so the page's onSeekTo gets
                // it as a literal argument.
                activity.getBinding().mainWebView.loadUrl("javascript:onSeekTo("
                        + activity.duration + ")");
                break;
            case 4:
                int DEFAULT_INT5 = IframeYoutubeActivity.DEFAULT_INT;
                activity.getBinding().progressbar.setVisibility(View.GONE);
                activity.getBinding().panel.setVisibility(View.GONE);
                activity.getBinding().errorMessage.setVisibility(View.GONE);
                break;
            case 5:
                int DEFAULT_INT6 = IframeYoutubeActivity.DEFAULT_INT;
                activity.getBinding().mainWebView.loadUrl("javascript:getCurrentTime()");
                break;
            default:
            {
                int DEFAULT_INT7 = IframeYoutubeActivity.DEFAULT_INT;

                // Any mode outside 0 to 5 lands here, so an unexpected byte closes the screen.
                activity.finish();
                return;
            }
        }
    }

    public final byte mode;
    public final IframeYoutubeActivity activity;
}
