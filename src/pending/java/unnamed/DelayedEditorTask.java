/*
 * Runnable whose mode byte picks one of three delayed jobs: an IME dismissal watchdog for an
 * EditorFragment, delivery of a timestamp to a TimestampHandler, or recording a time on a
 * DelayedJob's monitor. The watchdog reposts itself on the fragment's main handler every 180 ms
 * until it stops or forces the session to end.
 */
package unnamed;

import android.os.Handler;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.Set;
import timber.log.Timber;

public final class DelayedEditorTask implements Runnable {
    public final byte mode;
    public final Object target;
    public final long token;

    public DelayedEditorTask(Object target, long token, byte mode) {
        this.mode = mode;
        this.target = target;
        this.token = token;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:

                EditorFragment fragment = (EditorFragment) target;

                Handler handler = fragment.mainHandler;
                Set set = EditorFragment.SHARED_SET;

                if (!fragment.isImeSessionActive()) {
                    fragment.stopImeWatchdog();
                } else if (this.token == fragment.imeWatchdogToken && fragment.imeWatchdogRunning) {
                    EditorWebView webView = fragment.editorWebView;
                    if (webView == null) {
                        fragment.stopImeWatchdog();
                        break;
                    }
                    boolean keyboardVisible = fragment.isKeyboardVisible(webView);

                    // A visible keyboard resets the miss count, and watching continues.
                    if (keyboardVisible) {
                        fragment.imeWatchdogChecks = 0;
                        handler.postDelayed(this, 180L);
                        break;
                    }

                    InsetsSnapshot dc = fragment.lastInsets;
                    int bottom = dc != null ? dc.bottom : 0;

                    // With no shown flag and no bottom inset there is nothing to dismiss yet, so
                    // the check repeats without counting.
                    if (!(fragment.keyboardShown || bottom > 0)) {
                        handler.postDelayed(this, 180L);
                        break;
                    }

                    boolean inputActive = fragment.isInputActive();
                    int nextChecks = fragment.imeWatchdogChecks + 1;
                    fragment.imeWatchdogChecks = nextChecks;

                    // The end is forced at once when input is inactive. While input stays active,
                    // it is forced on the third miss since the keyboard was last seen.
                    if (inputActive && nextChecks < 3) {
                        handler.postDelayed(this, 180L);
                    } else {
                        Timber.d("IME dismiss watchdog forcing session end (checks=%d, inputActive=%b, lastBottomInset=%d)", nextChecks, inputActive, bottom);
                        fragment.hideKeyboard();
                        fragment.endImeSession(true);
                    }

                } else {
                    fragment.stopImeWatchdog();
                }
                break;

            case 1:
                ((TimestampHandler) target).handleTimestamp(token);
                break;

            default:
                DelayedJob job = (DelayedJob) target;
                ((AppComponent) job.component).getMonitor().recordTime(token);
                // Clearing pendingTask marks the job as having no scheduled task left.
                job.pendingTask = null;
        }
    }
}
