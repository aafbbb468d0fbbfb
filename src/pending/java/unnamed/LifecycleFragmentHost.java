/*
 * Contract for a lifecycle callback host. It finds callbacks by class and tag, exposes its
 * activity, starts activities for a result, and registers callbacks under a key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragmentHost {
  LifecycleCallback getLifecycleCallback(Class clazz, String tag);

  Activity getActivity2();

  void startActivityForResult(Intent intent, int requestCode);

  void registerCallback(String key, LifecycleCallbackLike callback);
}
