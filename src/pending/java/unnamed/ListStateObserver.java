/*
 * Lifecycle Observer for ProgramsFragment whose kind byte decides what each value is. Kind 0
 * treats each value as a NetworkState and drives the swipe-refresh spinner and the empty state.
 * Any other kind treats each value as a Payload, submits it to the adapter, and shows the empty
 * state when the list is empty and nothing is loading.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
public final class ListStateObserver implements Observer {
    public final byte kind;
    public final ProgramsFragment fragment;

    public ListStateObserver(ProgramsFragment programsFragment, byte b) {
        this.kind = b;
        this.fragment = programsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        byte b = this.kind;
        ProgramsFragment programsFragment = this.fragment;
        switch (b) {
            case 0:
                NetworkState networkState = (NetworkState) obj;
                SwipeRefreshLayout swipeRefreshLayout = programsFragment.swipeRefresh;
                if (swipeRefreshLayout != null) {
                    // The spinner shows only while the state equals RUNNING.
                    swipeRefreshLayout.setRefreshing(Intrinsics.areEqual(networkState, NetworkState.RUNNING));
                }
                SwipeRefreshLayout refreshLayout = programsFragment.swipeRefresh;
                // While the layout's F flag is set, the empty state is hidden.
                if (refreshLayout != null && refreshLayout.F) {
                    programsFragment.showEmptyState(false);
                }
                // A failed state is only logged at debug level; nothing is shown to the user here.
                if (networkState.status == NetworkStatus.FAILED) {
                    Timber.d(SensorGroupSteps.concat("NetworkState Error: ", networkState.message));
                    return;
                }
                return;
            default:
                Payload payload = (Payload) obj;
                payload.getClass();
                boolean z = false;
                programsFragment.setLoading(true);
                ProgramsScreenHolder programsScreenHolder = programsFragment.programAdapter;
                if (programsScreenHolder == null) {
                    // The adapter must be set before any payload arrives; otherwise this throws
                    // UninitializedPropertyAccessException naming adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                programsScreenHolder.submit(payload);
                SwipeRefreshLayout layout = programsFragment.swipeRefresh;
                // The empty state changes only when a layout exists, its F flag is clear and the
                // view model's event is not RUNNING. For example, an empty payload after a
                // finished load shows it, and a non-empty one hides it.
                if (layout != null && !layout.F && !Intrinsics.areEqual(programsFragment.getViewModel3().event.getValue(), NetworkState.RUNNING)) {
                    z = payload.items.size() == 0;
                    programsFragment.showEmptyState(z);
                    return;
                }
                return;
        }
    }
}
