/*
 * Connects crash reporting to an analytics connection that comes from an ObjectProvider, routing
 * breadcrumb handlers and result bundles through a shared ObservableState. registerListener tries
 * the "clx" origin and then "crash". When one of them succeeds, it installs a new breadcrumb sink
 * and event sink in both the listener holder and the state. onEvent buffers handlers while the
 * state's store is still a CrashlyticsLoggingSetup, and every call forwards the handler to the
 * current store. onResult forwards bundles to whatever the state's lock field holds.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import com.bravelio.sprk.account.AccountManager;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbRegistrar, BundleResultListener, ProviderHandler {

    /**
     * Holds the buffered handler list and the current breadcrumb store and result sink; the list
     * and store are only touched while synchronized on this object.
     */
    public final ObservableState state;

    public CrashlyticsAnalyticsBridge(ObservableState observableState) {
        this.state = observableState;
    }

    @Override
    public final void registerListener(ObjectProvider provider) {
        ObservableState observableState = this.state;
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnection connection = (AnalyticsConnection) provider.get();
        DelegateHolder connectionHolder = new DelegateHolder(connection, (byte) 11);
        NameRepository holder = new NameRepository(false, (byte) 1);
        EventHandlerRegistry registry = (EventHandlerRegistry) connection;
        // A null handle means registration under this origin failed, so the "crash" origin is
        // tried next. If that also gives null, the method falls through to the final warning.
        ResourceHelper handle = registry.getOrCreateListener("clx", holder);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = registry.getOrCreateListener("crash", holder);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google AccountManager for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            DelegateHolder breadcrumbHolder = new DelegateHolder(false, (byte) 6);
            ReferenceCleaner cleaner = new ReferenceCleaner(connectionHolder);
            // Replays every handler buffered by onEvent into the new sink, then swaps the state's
            // store so later onEvent calls go straight to it. Holding the state's monitor keeps a
            // concurrent onEvent from slipping in between the replay and the swap.
            synchronized (observableState) {
                ArrayList<BreadcrumbHandler> arrayList = (ArrayList) observableState.listeners;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    breadcrumbHolder.setCrashlyticsInstance((BreadcrumbHandler) obj);
                }
                holder.breadcrumbSink = breadcrumbHolder;
                holder.eventSink = cleaner;
                observableState.store = breadcrumbHolder;
                observableState.lock = cleaner;
            }
            return;
        }
        Log.w("FirebaseCrashlytics", "Could not register Firebase AccountManager listener; a listener is already registered.", null);
    }

    @Override
    public final void onEvent(BreadcrumbHandler handler) {
        ObservableState observableState = this.state;
        synchronized (observableState) {
            // A handler is buffered only while the store is still a CrashlyticsLoggingSetup, so
            // that registerListener can replay it once a real sink exists.
            if (((BreadcrumbRegistrar) observableState.store) instanceof CrashlyticsLoggingSetup) {
                ((ArrayList) observableState.listeners).add(handler);
            }
            ((BreadcrumbRegistrar) observableState.store).onEvent(handler);
        }
    }

    /**
     * After a successful registerListener, the lock field holds the ReferenceCleaner, so bundles
     * reach it; this read is not synchronized.
     */
    @Override
    public final void onResult(Bundle bundle) {
        ((BundleResultListener) this.state.lock).onResult(bundle);
    }
}
