/*
 * View model that exposes a live list of programs from the local store's PROGRAM table and a
 * LiveData event stream. The constructor reads the repository, builds a flow over that table
 * filtered by the MY ordinal of ProgramFilter, and launches a sharing coroutine in the view-model
 * scope, which keeps programs current until that scope is cancelled. refresh starts a background
 * load on the IO dispatcher unless loading is set.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
public final class PagingState extends AndroidViewModel {

    public boolean loading;

    public final LazyValue repository;

    public final StateFlowHolder programs;

    public final MutableLiveData mutableEvents;

    public final MutableLiveData events;

    public PagingState(Application application) {
        super(application);
        TaskDispatcher initializer = new TaskDispatcher(this, (byte) 2);
        this.repository = new LazyValue(initializer);
        ProgramStore programStore = ((MyProgramRepository) this.repository.getValue()).programStore;
        int ordinal = ProgramFilter.MY.ordinal();
        // The cast throws ClassCastException if the repository's store is not a ProgramLocalStore.
        ProgramLocalStore localStore = (ProgramLocalStore) programStore;
        DataFlow programFlow = NetworkUtils.createFlow(localStore.database, new String[]{"PROGRAM"}, new FilterQuery(ordinal, localStore));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        StartStrategy started = new StartStrategy();
        SharingConfig config = new SharingConfig((byte) 19, programFlow, EmptyCoroutineContext.INSTANCE, false);
        MutableFlowState state = FlowStates.create(EmptyList.INSTANCE);
        CoroutineContextBase context = (CoroutineContextBase) config.context;
        // The start mode below is DEFAULT only when started equals EagerStart.INSTANCE. Otherwise
        // it is UNDISPATCHED, which runs the coroutine on the calling thread up to its first
        // suspension.
        FlowSource upstream = (FlowSource) config.upstream;
        // Share the program list into a state holder that starts out empty.
        BuildersKt.launch(scope, context, started.equals(EagerStart.INSTANCE) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new SharingCoroutine(started, upstream, state, null, (byte) 2));
        this.programs = new StateFlowHolder(state);
        this.mutableEvents = new MutableLiveData();
        // events is the same object as mutableEvents, exposed under a second name for observers.
        this.events = this.mutableEvents;
    }

    public final void refresh(boolean force) {
        // The flag is only read here, never set; a refresh requested while loading is true is
        // dropped, not queued.
        if (!this.loading) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupCoroutine2(this, force, null, (byte) 3));
        }
    }
}
