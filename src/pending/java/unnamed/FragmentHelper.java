/*
 * Builds and logs a reuse warning for a fragment, then walks the fragment's parent chain and
 * returns a shared no-op callbacks object.
 */
package unnamed;

public abstract class FragmentHelper {
    public static final NoopCallbacks EMPTY_CALLBACK = NoopCallbacks.INSTANCE;

    public static NoopCallbacks findParentCallback(androidx.fragment.app.b fragment) {

        // The walk follows field Z until it is null. Whatever it visits, the method returns
        // EMPTY_CALLBACK.
        for (androidx.fragment.app.b f = fragment; f != null; f = f.Z) {
            if (f.N0()) {
                f.F0();
            }
        }

        return EMPTY_CALLBACK;
    }

    public static void logReuseWarning(FragmentReuseWarning warning) {
        if (androidx.fragment.app.e.I(3)) {
            warning.fragment.getClass();
        }
    }

    public static final void checkReuse(androidx.fragment.app.b fragment, String previousFragmentId) {
        FragmentReuseWarning warning = new FragmentReuseWarning(
                fragment,
                "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId
        );

        logReuseWarning(warning);

        NoopCallbacks callbacks = findParentCallback(fragment);
        callbacks.getClass();
    }
}
