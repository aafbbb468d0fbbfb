package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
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
        // Reading the repository here forces the lazy value as soon as the view model is built.
        ProgramStore programStore = ((MyProgramRepository) this.repository.getValue()).programStore;
        int ordinal = ProgramFilter.MY.ordinal();
        ProgramLocalStore localStore = (ProgramLocalStore) programStore;
        DataFlow programFlow = NetworkUtils.createFlow(localStore.database, new String[]{"PROGRAM"}, new FilterQuery(ordinal, localStore));
        CoroutineScope2 scope = ViewModelScopes.getScope(this);
        StartStrategy started = new StartStrategy();
        SharingConfig config = new SharingConfig((byte) 19, programFlow, EmptyContext.INSTANCE, false);
        // The shared state starts as an empty list, so observers see no programs until the first
        // query result arrives.
        MutableFlowState state = FlowStates.create(EmptyList.INSTANCE);
        CoroutineContextBase context = (CoroutineContextBase) config.context;
        FlowSource upstream = (FlowSource) config.upstream;
        // Share the program list into a state holder that starts out empty.
        CoroutineLauncher.launch(scope, context, started.equals(EagerStart.INSTANCE) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new SharingCoroutine(started, upstream, state, null, (byte) 2));
        this.programs = new StateFlowHolder(state);
        this.mutableEvents = new MutableLiveData();
        // events is the same subject as mutableEvents, not a copy.
        this.events = this.mutableEvents;
    }

    public final void refresh(boolean force) {
        // A refresh is skipped while loading is true; this method does not set the flag itself.
        if (!this.loading) {
            CoroutineScope2 scope = ViewModelScopes.getScope(this);
            CoroutineLauncher.launchDefault(scope, IoScheduler.INSTANCE, null, new StartupCoroutine2(this, force, null, (byte) 3), 2);
        }
    }
}
