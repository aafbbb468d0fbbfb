/*
 * Platform Fragment that hosts LifecycleCallback objects under string tags and relays its own
 * lifecycle to all of them: create, start, resume, stop, destroy, activity results, state saving
 * and dump. Each lifecycle method first calls super, stores the stage in state, then walks the
 * callbacks. Saved state is split per tag: onSaveInstanceState writes each callback's own Bundle
 * under its tag, and onCreate hands each callback the Bundle stored under that tag.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceFragment extends Fragment implements LifecycleFragmentHost {

    // The saved instance bundle associated with this fragment.
    public Bundle savedState;

    /**
     * Tag to callback; a tag can be added once, and each call through the wrapper is synchronized.
     */
    public final Map callbacks = Collections.synchronizedMap(new AnimatorList(0));

    // Lifecycle stage: 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public byte state = 0;

    @Override
    public final LifecycleCallback getLifecycleCallback(Class clazz, String s2) {
        // A tag with no callback gives null, since casting null succeeds; a callback of another
        // class throws ClassCastException.
        return (LifecycleCallback)clazz.cast(callbacks.get(s2));
    }

    @Override
    public final Activity getActivity2() {
        return getActivity();
    }

    @Override
    public final void dump(String s, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strings) {
        super.dump(s, fileDescriptor, printWriter, strings);
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            callback.a(s, fileDescriptor, printWriter, strings);
        }

    }

    @Override
    public final void registerCallback(String tag, LifecycleCallbackLike lifecycleCallback) {
        Map map = callbacks;
        // A repeated tag is rejected with IllegalArgumentException, and the first callback stays.
        if (!map.containsKey(tag)) {
            map.put(tag, lifecycleCallback);

            // If onCreate has already run, the new callback missed it, so a PendingUpload with
            // this fragment, callback and tag is posted to the main looper rather than run inline.
            if (state > 0) {
                (new MainThreadHandler(Looper.getMainLooper(), (byte) 3))
                        .post(new PendingUpload(this, lifecycleCallback, tag, (byte) 5, false));
            }

        } else {
            Intrinsics.throwIllegalArgument(StringConcat.concat("LifecycleCallback with tag ", tag, " already added to this fragment."));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            callback.c(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        state = (byte) 1;
        savedState = bundle;
        Iterator iterator = callbacks.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            LifecycleCallback callback = (LifecycleCallback)entry.getValue();
            // Without a saved bundle, or with no entry under the tag, the callback gets null.
            callback.d(bundle != null ? bundle.getBundle((String)entry.getKey()) : null);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = (byte) 5;
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            // Callbacks are only null-checked here; none gets a destroy call.
            callback.getClass();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        state = (byte) 3;
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            callback.e();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A null bundle skips saving, so callbacks aren't asked for their state.
        if (bundle != null) {
            Iterator iterator = callbacks.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // Each callback fills a fresh Bundle, which is then stored under its tag, the key
                // onCreate reads back.
                Bundle callbackState = new Bundle();
                ((LifecycleCallback)entry.getValue()).f(callbackState);
                bundle.putBundle((String)entry.getKey(), callbackState);
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        state = (byte) 2;
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            callback.g();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        state = (byte) 4;
        Iterator iterator = callbacks.values().iterator();

        while(iterator.hasNext()) {
            LifecycleCallback callback = (LifecycleCallback)iterator.next();
            callback.h();
        }

    }

    /**
     * Static map with weakly held keys; an entry goes once its key is no longer strongly
     * reachable.
     */
    public static final WeakHashMap CACHE = new WeakHashMap();
}
