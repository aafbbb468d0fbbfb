/*
 * When the process behind a registered remote callback dies, removes that callback's Integer
 * cookie from the service's callbackNames.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      this.service = service;
   }

   @Override
   public final void onCallbackDied(IInterface callback, Object cookie) {
      // A null cookie throws NullPointerException, and a cookie that is not an Integer fails the
      // cast.
      cookie.getClass();
      this.service.callbackNames.remove((Integer) cookie);
   }
}
