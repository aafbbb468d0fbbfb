/*
 * Holds an optional wrapped LogSessionId. The no-argument constructor allows only API levels below
 * 31 and then leaves the session null, and the static block builds such an instance only on those
 * levels.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionHolder {
   public final SessionWrapper session;

   static {
      if(Build.VERSION.SDK_INT < 31) {
         new SessionHolder();
      } else {
         int unset = SessionWrapper.UNSET;
      }
   }

   public SessionHolder(LogSessionId id) {
      SessionWrapper wrapper = new SessionWrapper(id);
      this.session = wrapper;
   }

   public SessionHolder() {
      Preconditions.checkState(Build.VERSION.SDK_INT < 31);
      this.session = null;
   }
}
