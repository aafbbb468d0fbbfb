/*
 * Saves and restores state for the saved state handles. performRestore takes what the registry
 * held under the handles-provider key. saveState writes that state back together with each
 * handle's current bundle, keyed by handle name.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

// Merges previously restored state with the bundles of every saved state handle.
public final class SavedStateSaver implements StateProvider {
    public final TaggedHolder registry;
    public final LazyValue savedStateHandlesProvider;
    public Bundle restoredState;   // null until first restore
    public boolean restored;

    public SavedStateSaver(TaggedHolder registry, Component savedStateHandlesVMComponent) {
        this.registry = registry;
        Component fn = savedStateHandlesVMComponent;
        TaskDispatcher owner = new TaskDispatcher(fn, (byte) 21);
        // The handle map is created on the first getValue call, through a TaskDispatcher built
        // from the component.
        this.savedStateHandlesProvider = new LazyValue(owner);
    }

    @Override
    public final Bundle saveState() {
        ValuePair[] none = new ValuePair[0];
        Bundle out = ListUtils.bundleOf(none);
        if (this.restoredState != null) {
            out.putAll(this.restoredState);
        }
        for (Map.Entry entry :
                (Set<Map.Entry>) ((OrderedStringMap) this.savedStateHandlesProvider.getValue()).map.entrySet()) {
            String key = (String) entry.getKey();
            Object provider = ((StateHandle) entry.getValue()).impl.savedStateProvider;
            Bundle handleBundle = ((BundleStateSaver) provider).saveState();
            // Empty handle bundles are left out, and a handle's key overwrites any restored entry
            // of the same name.
            if (!handleBundle.isEmpty()) {
                out.putBundle(key, handleBundle);
            }
        }
        // Clearing the flag lets the next performRestore merge in state again.
        this.restored = false;
        return out;
    }

    public final void performRestore() {
        // Repeated restores are ignored until saveState clears the flag.
        if (!this.restored) {
            TaggedHolder registry = this.registry;
            Bundle fromSavedState = registry.consumeRestoredState(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = ListUtils.bundleOf(new ValuePair[0]);
            if (this.restoredState != null) merged.putAll(this.restoredState);
            // Entries from the registry for this key override keys of the same name that were
            // already restored.
            if (fromSavedState != null) merged.putAll(fromSavedState);
            this.restoredState = merged;
            this.restored = true;
            // initialises the lazily created handle holder
            this.savedStateHandlesProvider.getValue();
        }
    }
}
