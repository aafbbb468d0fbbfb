package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;

import com.bravelio.sprk.model.AssignmentInfo;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SyncedProgram;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated actions picked by kind. Target and payload are cast to different
 * types per kind, so a mismatched pair fails with ClassCastException when called.
 */
public final class BranchedTask implements Invokable
{
    public final Object target;
    public final Object payload;
    public final byte kind;

    public BranchedTask(Object target, Object payload, byte kind )
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Drops target from the shared callback map. When it was the last entry, it also unregisters
     * the shared network callback and resets pendingCallback and registered, so the next
     * registration starts from scratch.
     */
    private final Object unregisterCallback()
    {
        AdapterUpdateCallback n = (AdapterUpdateCallback)target;
        ConnectivityManager am = (ConnectivityManager)payload;

        Map map;

        // The removal and the emptiness check share one lock, so a concurrent add cannot slip in
        // between them.
        synchronized(NetworkCallbackRegistry.lock)
        {
            map = NetworkCallbackRegistry.callbacks;
            map.remove( n );

            if( map.isEmpty() )
            {
                LogSettings logSettings = LogSettings.getInstance();
                int priority = AppVersionHolder.DEFAULT_PRIORITY;
                am.unregisterNetworkCallback( NetworkCallbackRegistry.networkCallback );
                NetworkCallbackRegistry.pendingCallback = null;
                NetworkCallbackRegistry.registered = false;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call()
    {
        // Any throwable, checked or not, leaves call() unchanged through rethrow rather than
        // wrapped.
        try
        {
            byte kind = this.kind;
            boolean result = true;
            // The interrupt flag is used by both executor shutdown loops in kinds 5 and 6.
            int interrupted = 0;
            Long remoteId = null;
            Object value = null;
            switch( kind )
            {
                // Retrains a single class. This needs a selected model that is not busy, a classId
                // that is one of that model's classes, and a connected device. Otherwise it does
                // nothing.
                case 0:
                {
                    SensorMlLabFragment fragment = (SensorMlLabFragment)target;
                    RenderedClass renderedClass = (RenderedClass)payload;
                    SensorMlLabViewModel viewModel = fragment.getViewModel();
                    String classId = renderedClass.id;
                    StateCell uiState = viewModel.uiState;
                    SensorMlLabUiState state = (SensorMlLabUiState)uiState.get();
                    LocalModel model = state.getSelectedModel();
                    if( model != null && !state.isBusy() )
                    {
                        Iterable classes = (Iterable)model.classes;
                        // A non-Collection iterable cannot report emptiness, so it is always
                        // scanned. An empty Collection skips straight to the final return.
                        if( !(classes instanceof Collection) || !((Collection)classes).isEmpty() )
                        {
                            Iterator iterator = classes.iterator();
                            do
                            {
                                // Running out of classes without a match ends the call with no
                                // training started.
                                if( !iterator.hasNext() )
                                {
                                    return Unit.INSTANCE;
                                }
                            } while( !Intrinsics.areEqual(((ModelClass)iterator.next()).id, classId) );
                            ConnectedDevice device = viewModel.connectedDevice;
                            if( device != null )
                            {
                                CancellableJob job = viewModel.trainingJob;
                                if( job != null )
                                {
                                    // The previous training job is cancelled first, so only one
                                    // job at a time is started from here.
                                    job.cancel( null );
                                }
                                uiState.updateState( null,
                                        SensorMlLabUiState.copy( state, null, null, false, false, false, false, true, false, null, 0,
                                        null, false, null, null, null, null, null, null, null, null, null, null,
                                        4194231 ) );
                                // The job is kept so the next retrain request can cancel it.
                                viewModel.trainingJob = Coroutines.launch( ViewModelKt.getViewModelScope( viewModel ), null, null,
                                        new LabTrainingBlock( (byte)1, null, viewModel, model, device, classId ), 3 );
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Clears addClassDialog only when it is still the very dialog this callback was
                // made for. A newer dialog shown since is left in place. A null reference fails
                // through throwUninitialized.
                case 1:
                {
                    SensorMlLabFragment fragment = (SensorMlLabFragment)target;
                    ValueRef dialogRef = (ValueRef)payload;
                    TextEntryDialogFragment dialog = fragment.addClassDialog;
                    Object element = dialogRef.value;
                    if( element == null )
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    if( dialog == (TextEntryDialogFragment)element )
                    {
                        fragment.addClassDialog = null;
                    }
                    return Unit.INSTANCE;
                }
                // Retrains the whole selected model. A null requested id matches any selected
                // model, and a non-null id must equal the selected model's id.
                case 2:
                {
                    SensorMlLabFragment fragment = (SensorMlLabFragment)target;
                    LocalModel requested = (LocalModel)payload;
                    SensorMlLabViewModel viewModel = fragment.getViewModel();
                    String modelId = requested.id;
                    StateCell uiState = viewModel.uiState;
                    SensorMlLabUiState state = (SensorMlLabUiState)uiState.get();
                    LocalModel selected = state.getSelectedModel();
                    if( selected != null && (modelId == null || Intrinsics.areEqual(selected.id, modelId)) && !state.isBusy() )
                    {
                        ConnectedDevice device = viewModel.connectedDevice;
                        if( device != null )
                        {
                            CancellableJob job = viewModel.trainingJob;
                            if( job != null )
                            {
                                job.cancel( null );
                            }
                            uiState.updateState( null,
                                    SensorMlLabUiState.copy( state, null, null, false, false, false, false, true, false, null, 0, null,
                                    false, null, null, null, null, null, null, null, null, null, null, 4194231 ) );
                            viewModel.trainingJob = Coroutines.launch( ViewModelKt.getViewModelScope( viewModel ), null, null,
                                    new ViewModelTask( viewModel, selected, device, null, (byte)7 ), 3 );
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Unsubscribes, then drops the owner's reference, so the owner no longer points at
                // an ended subscription.
                case 3:
                {
                    Subscription subscription = (Subscription)target;
                    SubscriptionOwner owner = (SubscriptionOwner)payload;
                    subscription.unsubscribe();
                    owner.subscription = null;
                    return Unit.INSTANCE;
                }
                // Closes the session if there is one. If close fails, the session is recorded for
                // later cleanup and the original error is rethrown.
                case 4:
                {
                    ValueRef sessionRef = (ValueRef)target;
                    LiveTestingSession testing = (LiveTestingSession)payload;
                    SensorSession session = (SensorSession)sessionRef.value;
                    if( session != null )
                    {
                        try
                        {
                            session.close();
                        }
                        catch( Throwable e )
                        {
                            // Remember the session that failed to close so it can be cleaned up later.
                            synchronized( testing.lock )
                            {
                                PendingCleanup cleanup = testing.pendingCleanup;
                                // Only one session may wait for cleanup. Recording the same
                                // session again is allowed. A different one throws
                                // IllegalStateException, which replaces the close error.
                                if( cleanup != null )
                                {
                                    SensorSession pending = cleanup.session;
                                    if( pending != null )
                                    {
                                        if( pending != session )
                                        {
                                            throw new IllegalStateException( "A different Sensor ML live session is already pending cleanup" );
                                        }
                                    }
                                    else
                                    {
                                        // An existing cleanup entry with no session keeps its
                                        // handle and gains the session.
                                        TaskHandle handle = cleanup.handle;
                                        cleanup = new PendingCleanup( handle, session );
                                    }
                                }
                                else
                                {
                                    cleanup = new PendingCleanup( null, session );
                                }
                                testing.pendingCleanup = cleanup;
                            }
                            // The failure still propagates after the session is recorded.
                            throw e;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Releases the target the way its type needs, then clears the holder's reference.
                case 5:
                {
                    AutoCloseable closeable = (AutoCloseable)target;
                    ResourceHolder holder = (ResourceHolder)payload;
                    if( closeable != null )
                    {
                        if( closeable instanceof AutoCloseable )
                        {
                            closeable.close();
                        }
                        else if( closeable instanceof ExecutorService )
                        {
                            ExecutorService service = (ExecutorService)closeable;
                            // The common pool is shared process-wide, so it is never shut down
                            // here.
                            if( service != ForkJoinPool.commonPool() )
                            {
                                boolean terminated = service.isTerminated();
                                if( !terminated )
                                {
                                    service.shutdown();
                                    // Wait for termination, forcing shutdown once if interrupted.
                                    while( !terminated )
                                    {
                                        try
                                        {
                                            // Waits in one-day slices until the executor
                                            // terminates. Shutdown is never abandoned.
                                            terminated = service.awaitTermination( 1L, TimeUnit.DAYS );
                                        }
                                        catch( InterruptedException e )
                                        {
                                            // The first interrupt escalates to shutdownNow. Later
                                            // interrupts are ignored, and the wait goes on.
                                            if( interrupted == 0 )
                                            {
                                                service.shutdownNow();
                                                interrupted = 1;
                                            }
                                        }
                                    }
                                    if( interrupted != 0 )
                                    {
                                        // Restores the interrupt status that the wait swallowed.
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        }
                        else if( closeable instanceof TypedArray )
                        {
                            ((TypedArray)closeable).recycle();
                        }
                        else if( closeable instanceof MediaMetadataRetriever )
                        {
                            ((MediaMetadataRetriever)closeable).release();
                        }
                        else
                        {
                            if( !(closeable instanceof MediaDrm) )
                            {
                                Unreachable.raise();
                                return value;
                            }
                            ((MediaDrm)closeable).release();
                        }
                    }
                    synchronized( holder.lock )
                    {
                        // Identity check: a resource stored in the holder after this one was taken
                        // is not cleared.
                        if( (AutoCloseable)holder.closeable == closeable )
                        {
                            holder.closeable = null;
                        }
                    }
                    value = Unit.INSTANCE;
                    return value;
                }
                // Same release as kind 5, but for a Releasable. Only AutoCloseable and
                // ExecutorService targets are handled.
                case 6:
                {
                    Releasable releasable = (Releasable)target;
                    ResourceHolder holder = (ResourceHolder)payload;
                    if( releasable != null )
                    {
                        if( releasable instanceof AutoCloseable )
                        {
                            releasable.close();
                        }
                        else
                        {
                            if( !((Object)releasable instanceof ExecutorService) )
                            {
                                Unreachable.raise();
                                return value;
                            }
                            ExecutorService service = (ExecutorService)(Object)releasable;
                            if( service != ForkJoinPool.commonPool() )
                            {
                                boolean terminated = service.isTerminated();
                                if( !terminated )
                                {
                                    service.shutdown();
                                    // Wait for termination, forcing shutdown once if interrupted.
                                    while( !terminated )
                                    {
                                        try
                                        {
                                            terminated = service.awaitTermination( 1L, TimeUnit.DAYS );
                                        }
                                        catch( InterruptedException e )
                                        {
                                            if( interrupted == 0 )
                                            {
                                                service.shutdownNow();
                                                interrupted = 1;
                                            }
                                        }
                                    }
                                    if( interrupted != 0 )
                                    {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        }
                    }
                    synchronized( holder.lock )
                    {
                        // Identity check: only the releasable that was just released is cleared
                        // from the holder.
                        if( (Releasable)holder.releasable == releasable )
                        {
                            holder.releasable = null;
                        }
                    }
                    value = Unit.INSTANCE;
                    return value;
                }
                // Collects the flow into flowTarget, blocking the calling thread until collection
                // ends.
                case 7:
                {
                    FlowSource source = (FlowSource)target;
                    FlowTarget flowTarget = (FlowTarget)payload;
                    BlockingRunner.run( new FlowCollectBlock( source, flowTarget, null, (byte)0 ) );
                    return Unit.INSTANCE;
                }
                // Bumps the generation and records the handle as one atomic step. The new
                // generation is returned boxed as a Long, e.g. 4 becomes 5 and 5 is returned.
                case 8:
                {
                    GenerationTracker tracker = (GenerationTracker)target;
                    TaskHandle handle = (TaskHandle)payload;
                    long generation;
                    synchronized( tracker.lock )
                    {
                        generation = tracker.generation += 1L;
                        tracker.current = handle;
                    }
                    return generation;
                }
                case 9:
                    return unregisterCallback();
                // Merges a fetched file into a program. The result is false when the local copy is
                // marked deleted and true otherwise. All writes happen in one database
                // transaction.
                case 10:
                {
                    SyncedProgram program = (SyncedProgram)target;
                    ProgramFile file = (ProgramFile)payload;
                    SyncRepository repository = SyncRepository.INSTANCE;
                    SyncedProgram existing = SyncRepository.findLocal( program );
                    if( SyncRepository.isDeletedLocally( existing ) )
                    {
                        result = false;
                        break;
                    }
                    if( existing != null )
                    {
                        program.setServerId( existing.getServerId() );
                        ProgramFile existingFile = existing.getFile();
                        if( existingFile != null )
                        {
                            long id = existingFile.getRemoteId();
                            Long boxedId = id;
                            // Only positive remote ids are carried over. With 0, the file keeps
                            // its own remote id.
                            if( id > 0L )
                            {
                                remoteId = boxedId;
                                value = remoteId;
                            }
                            if( value != null )
                            {
                                file.setRemoteId( remoteId.longValue() );
                            }
                        }
                    }
                    else if( program.getFile() != null )
                    {
                        ProgramFile currentFile = program.getFile();
                        file.setRemoteId( currentFile.getRemoteId() );
                    }
                    program.setFile( file );
                    SyncChecks syncChecks = SyncChecks.INSTANCE;
                    if( SyncChecks.hasPendingUpload( file ) )
                    {
                        program.setSyncStatus( SyncStatus.PENDING_UPLOAD );
                    }
                    else if( program.getSyncError() == null )
                    {
                        program.setSyncStatus( SyncStatus.SYNCED );
                    }
                    AppDatabase database = SyncRepository.database;
                    FileMergeTask mergeTask = new FileMergeTask( file, program, (byte)0 );
                    database.runInTransaction( new RunnableAdapter( mergeTask, (byte)20 ) );
                    break;
                }
                // Stores save info for the model unless it is pending deletion. The result is true
                // only when exactly one row was updated.
                case 11:
                {
                    LocalModel model = (LocalModel)target;
                    ModelSaveInfo info = (ModelSaveInfo)payload;
                    SyncChecks syncChecks = SyncChecks.INSTANCE;
                    if( !SyncChecks.isPendingDeletion( model.id ) )
                    {
                        LocalModelDao dao = SyncRepository.database.localModelDao();
                        long version = info.version;
                        long timestamp = info.timestamp;
                        String storagePath = info.storagePath;
                        long sizeBytes = info.sizeBytes;
                        String modelId = model.id;
                        LocalModelDaoImpl daoImpl = (LocalModelDaoImpl)dao;
                        if( ((Number)DatabaseCalls.performBlocking( daoImpl.database, false, true,
                                new UpdateModelStatement( modelId, timestamp, storagePath, sizeBytes, version ) )).intValue() == 1 )
                        {
                            break;
                        }
                    }
                    result = false;
                    break;
                }
                // Clears the step's media answer by saving an empty answer. An assignment id of -1
                // stands for "no assignment". A null or blank lesson id only logs a warning.
                case 12:
                {
                    StepCallbacks callbacks = (StepCallbacks)target;
                    Step step = (Step)payload;
                    LessonStepsFragment fragment = callbacks.fragment;
                    if( fragment != null )
                    {
                        String lessonId = fragment.requireArguments().getString( "key-lesson-id" );
                        if( lessonId != null && !TextChecks.isBlank( lessonId ) )
                        {
                            LessonViewModel viewModel = fragment.getLessonViewModel();
                            String latestLessonId = fragment.getLatestLessonId();
                            AssignmentInfo assignment = fragment.assignment;
                            long assignmentId;
                            Long id;
                            if( assignment != null && (id = assignment.getAssignmentId()) != null )
                            {
                                assignmentId = id;
                            }
                            else
                            {
                                assignmentId = -1L;
                            }
                            viewModel.updateMediaAnswer( latestLessonId, lessonId, assignmentId, step, "", false, null );
                        }
                        else
                        {
                            AppLog.INSTANCE.warn( StringUtils3.concat("removeMediaAnswer with empty lessonId - latestLessonId: ", fragment.getLatestLessonId()) );
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Any other kind completes the coroutine and returns null.
                default:
                    Coroutines.complete( true, (CoroutineOwner)target, (ResumeTarget)payload );
                    return null;
            }
            // Only kinds 10 and 11 reach here, and they return a boxed Boolean.
            return result;
        }
        catch( Throwable thrown )
        {
            // rethrow never returns. Writing throw lets the compiler treat this path as ending.
            throw rethrow( thrown );
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // T is erased, so this cast is unchecked and checked exceptions pass out undeclared.
        throw (T)thrown;
    }
}
