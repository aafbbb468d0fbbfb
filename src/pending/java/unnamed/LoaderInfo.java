/*
 * Observable that drives a LoaderController. Construction registers it as the loader's single info
 * object. Becoming active resets the loader's flags, drains its permits and reloads; becoming
 * inactive clears the active flag. resubscribe re-attaches the remembered observer and callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderInfo extends BooleanSubject {
    public final LoaderController loader;
    public SessionProvider observer;
    public SignInResultCallback pendingValue;

    public LoaderInfo(LoaderController loader) {
        this.loader = loader;
        // Only one LoaderInfo may register per loader; a second one fails with
        // IllegalStateException.
        if (loader.registeredInfo != null) {
            Intrinsics.throwIllegalState("There is already a listener registered");
            throw null;
        } else {
            loader.registeredInfo = this;
        }
    }

    @Override
    public final void onActive() {
        LoaderController loader = this.loader;
        loader.active = true;
        loader.refreshing = false;
        loader.stale = false;
        // Permits left over from earlier runs are dropped before the reload.
        loader.permits.drainPermits();
        loader.reload();
    }

    @Override
    public final void onInactive() {
        this.loader.active = false;
    }

    @Override
    public final void onReset(LoaderData data) {
        super.onReset(data);
        this.observer = null;
        this.pendingValue = null;
    }

    public final void resubscribe() {
        SessionProvider owner = this.observer;
        SignInResultCallback callback = this.pendingValue;
        // Both a stored observer and a stored callback are required; after onReset clears them,
        // resubscribe does nothing.
        if (owner != null && callback != null) {
            super.onReset(callback);
            this.subscribe(owner, callback);
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{").append(Integer.toHexString(System.identityHashCode(this)))
                .append(" #").append(0).append(" : ");
        Class loaderClass = this.loader.getClass();
        builder.append(loaderClass.getSimpleName()).append("{").append(Integer.toHexString(System.identityHashCode(loaderClass)))
                .append("}}");
        return builder.toString();
    }
}
