/*
 * Runs one of two UI updates, picked by the type byte given at construction. The target is cast to
 * the activity that branch expects, and value carries an int. Type 1 puts a drawable resource on
 * the connect icons of a BaseActivity and then refreshes its connect buttons. Any other type
 * reports a YouTube iframe position through a local broadcast.
 */
package unnamed;

import com.bravelio.sprk.model.ContentManager;

import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import com.bravelio.sprk.model.DataManipulationType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
public final class IntValueDispatchRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final int value;

    public IntValueDispatchRunnable(Object target, int value, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The target is cast without a check, so a type byte that does not match the target's
        // class throws ClassCastException when the runnable runs.
        switch (type) {
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                {
                    // Either icon may be absent from the current layout; a null lookup just skips
                    // that icon, and the buttons are refreshed in every case.
                    ImageView connectStudentIcon = baseActivity.findViewById(R.id.student_connect_image);
                    if (connectStudentIcon != null) connectStudentIcon.setImageResource(value);
                }
                {
                    ImageView connectIcon = baseActivity.findViewById(R.id.main_connect_image);
                    if (connectIcon != null) connectIcon.setImageResource(value);
                }
                baseActivity.updateConnectButtons();
                return;
            default:
                IframeYoutubeActivity youtubeActivity = (IframeYoutubeActivity) target;
                int duration = value;
                // A value of 0 means there is no new duration, so the activity's stored duration
                // is sent instead. With a stored 42, running with 0 broadcasts 42, while running
                // with 57 stores 57 and broadcasts it.
                if (duration == 0) {
                    duration = youtubeActivity.duration;
                } else {
                    youtubeActivity.duration = duration;
                }
                Intent intent2 = new Intent(ContentManager.INTENT_IFRAME_YOUTUBE_UPDATED);
                // The position extra gets this duration value, and the playing extra reads the
                // activity's active flag at the moment of sending.
                intent2.putExtra("key-iframe-youtube-position", duration);
                intent2.putExtra("key-iframe-youtube-playing", youtubeActivity.active);
                final LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(youtubeActivity);
                localBroadcaster.sendBroadcast(intent2);
        }
    }
}
