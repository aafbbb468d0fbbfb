/*
 * Lifecycle observer that binds one activity-result key to a registry. On ON_START it stores a
 * LauncherEntry with the callback and contract in the registry's map. It then delivers any result
 * held for the key: first one from the registry's LinkedHashMap, then one from its Bundle, which
 * is passed through the contract. Each held result is removed before delivery, so it is handed
 * over once. ON_STOP removes the map entry, and ON_DESTROY passes the key to the registry.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLauncherObserver implements ResultCallback5 {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ViewFinder contract;

    public ActivityResultLauncherObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ViewFinder contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onResult(SessionProvider session, LifecycleEvent2 event) {
        ActivityResultCallback callback;
        ViewFinder contract;
        Map keyToCallback = this.registry.e;
        LifecycleEvent2 event2 = LifecycleEvent2.ON_START;
        String key = this.key;
        if (event2 == event) {
            Bundle bundle = this.registry.g;
            LinkedHashMap parsedActivityResults = this.registry.f;
            callback = this.callback;
            contract = this.contract;

            // Registration happens before delivery, so the key's entry is in place when held
            // results are handed over.
            keyToCallback.put(key, new LauncherEntry(callback, contract));
            if (parsedActivityResults.containsKey(key)) {
                Object parsedActivityResult = parsedActivityResults.get(key);
                parsedActivityResults.remove(key);
                callback.onActivityResult(parsedActivityResult);
            }
            // A raw result held in the Bundle is removed and its two stored parts are passed to
            // parseResult; with no raw result the method returns after the map check.
            ActivityResult activityResult = (ActivityResult) ControlUtils.getActivityResult(bundle, key);
            if (activityResult == null) {
                return;
            }
            bundle.remove(key);
            int intentResult = activityResult.D;
            Object parsedResult = contract.parseResult(activityResult.E, intentResult);
            callback.onActivityResult(parsedResult);
            return;
        }

        if (LifecycleEvent2.ON_STOP == event) {
            // Stopping only drops the callback entry; results held for the key stay for the next
            // ON_START.
            keyToCallback.remove(key);
        } else if (LifecycleEvent2.ON_DESTROY == event) {
            this.registry.e(key);
        }
    }
}
