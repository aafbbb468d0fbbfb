/*
 * One bridge object serves three callback interfaces, and each callback reads the same four Object
 * fields as different types. onCancel reads them as a view, its container reference, an animation
 * delegate and an entry, and ends the view's transition. onEvent reads them as a recorder,
 * settings and two strings; it buffers spaced-out results and posts a Recording. refresh hands
 * them to a dispatcher. A method works only if the bridge was built with the types that method
 * casts to; otherwise it throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;

public final class CallbackBridge implements CancelCallback, Refreshable, SyncCallback2 {
   public final Object callbackState;
   public final Object context;
   public final Object key;
   public final Object target;

   public CallbackBridge(Object target, Object context, Object key, Object callbackState) {
      this.target = target;
      this.context = context;
      this.key = key;
      this.callbackState = callbackState;
   }

   @Override
   public final void onCancel() {
      View view = (View) this.target;
      ViewRef viewRef = (ViewRef) this.context;
      ViewDelegate delegate = (AnimationState) this.key;
      ViewEntry entry = (ViewEntry) this.callbackState;
      view.clearAnimation();
      viewRef.container.endViewTransition(view);
      delegate.detach();
      if (FragmentManager.isLoggingEnabled(2)) {
         entry.toString();
      }

   }

   @Override
   public final void onEvent(SyncResult result) {
      SensorMlRecorder recorder = (SensorMlRecorder) this.target;
      AnalyticsSettings settings = (AnalyticsSettings) this.context;
      String keyText = (String) this.key;
      String stateText = (String) this.callbackState;
      if (((RobotLifecycle) recorder.recordingStore).isAttached((ContinuationState3) settings.context)) {
         Integer count;
         // The settings lock covers the enabled flag, pending and lastTimestamp together, so the
         // gap check and the append cannot interleave with another event.
         synchronized (settings.lock) {
            if (!settings.dataCollectionEnabled) {
               // Example: with lastTimestamp 1000, a result at 1100 is dropped because the gap is
               // 100. A result at 1120 is kept and becomes the new lastTimestamp. Long.MIN_VALUE
               // means nothing has been kept yet.
               long lastTimestamp = settings.lastTimestamp;
               // Keep a sample only if it is at least 120 after the last kept one
               if (lastTimestamp == Long.MIN_VALUE || result.timestamp - lastTimestamp >= 120L) {
                  ((ArrayList) settings.pending).add(result);
                  settings.lastTimestamp = result.timestamp;
                  // The size is read inside the lock, so it counts this append even if another
                  // thread adds right after.
                  count = ((ArrayList) settings.pending).size();
               } else {
                  count = null;
               }
            } else {
               // While dataCollectionEnabled is true, nothing is buffered and no Recording is
               // posted.
               count = null;
            }
         }

         // The Recording is built only after the lock is released, from the count taken inside it.
         if (count != null) {
            ((ObservableState) recorder.eventBus).compareAndSet(null, new Recording(count, keyText, stateText));
         }
      }

   }

   @Override
   public final void refresh() {
      ((ResultDispatcher) this.target)
         .dispatch((SprkApplication) this.context, (String) this.key, (ErrorReporter2) this.callbackState);
   }
}
