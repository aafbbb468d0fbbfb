package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Point;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.media3.common.Metadata;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.BaseProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramHolder;
import com.bravelio.sprk.model.ProgramSource;
import com.bravelio.sprk.model.lesson.LessonInfo;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
/**
 * A single object that stands in for many callback interfaces. `mode` picks the branch that runs
 * in each shared method, and it also decides which concrete types `target` and `payload` are cast
 * to. A mode paired with the wrong object types fails with ClassCastException, and only when the
 * callback fires. Methods that have no switch ignore `mode` and always read the fields as the same
 * types.
 */
public final class MultiplexedCallback implements
        NavigationItemHandler,
        MenuItemHandler,
        ComponentCreator,
        ListenerEvent,
        IterationFinishedEvent,
        CancelListener,
        TrackInfoFactory,
        ProgramManager.ProgramListCallback,
        ProgramManager.ProgramCallback,
        NativeChannelCallback,
        ProgramManager.ProgramResultCallback,
        FutureResolver,
        MenuClickHandler,
        ResultHandler,
        UpdateListener,
        DatabaseFunction,
        SyncCallback2,
        CriticalSection {
    public final Object target;
    public final Object payload;
    public final byte mode;

    /**
     * Nothing checks that `mode` matches the runtime types of `target` and `payload`, so the
     * caller must keep them consistent.
     */
    public MultiplexedCallback(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes mode 1, the bottom-navigation branch of onMenuItemSelected, in which `payload` is the
     * view and `target` is the activity.
     */
    public MultiplexedCallback(BottomNavigationView view, ClassCodeActivity activity) {
        this.mode = 1;
        this.payload = view;
        this.target = activity;
    }

    /**
     * Modes 0 and 1 serve ClassCodeActivity. Mode 21 and every other mode serve MainActivity. Mode
     * 21 swaps the roles: `target` is the view and `payload` is the activity. Any mode other than
     * 0, 1 or 21 takes the drawer branch.
     */
    @Override
    public final void onMenuItemSelected(MenuItem menuItem) {
        switch (mode) {
            case 0: {
                ClassCodeActivity activity = (ClassCodeActivity) target;
                NavigationView navDrawer = (NavigationView) payload;
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                // A null item throws NullPointerException here, before any tab state changes.
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.fast_class_menu_activities) {
                    // The tab is recorded before the selection is handed on. Any item id other
                    // than the three listed falls back to PROGRAMS.
                    activity.selectedTab = SelectedTab.ACTIVITIES;
                } else if (itemId == R.id.fast_class_menu_teachers) {
                    activity.selectedTab = SelectedTab.TEACHERS;
                } else if (itemId == R.id.fast_class_menu_students) {
                    activity.selectedTab = SelectedTab.CLASSMATES;
                } else {
                    activity.selectedTab = SelectedTab.PROGRAMS;
                }
                NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new ClassCodeNavAction(activity, menuItem, (byte) 1));
                return;
            }
            case 1: {
                BottomNavigationView view = (BottomNavigationView) payload;
                ClassCodeActivity activity = (ClassCodeActivity) target;
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                // The drive item gets its own action instead of the per-item navigation action
                // used for every other id.
                if (menuItem.getItemId() == R.id.driveDialogFragment) {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new ClassCodeAction(activity, (byte) 3));
                } else {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new ClassCodeNavAction(activity, menuItem, (byte) 0));
                }
                return;
            }
            case 21: {
                BottomNavigationView view = (BottomNavigationView) target;
                MainActivity activity = (MainActivity) payload;
                int i = MainActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.driveDialogFragment) {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new MainAction(activity, (byte) 3));
                } else if (itemId == R.id.main_menu_classes) {
                    UserSession session = UserSession.INSTANCE;
                    // Family accounts get the children wording and everyone else gets the classes
                    // wording. string3 takes the family target when the account is a family one or
                    // the tier is at most 1. string4 picks the account-specific support article
                    // only above tier 1, and otherwise the general about page.
                    String string = session.isFamilyAccount() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isFamilyAccount() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    String string3 = (session.isFamilyAccount() || FeatureConfig.current().getTier() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isFamilyAccount() ? FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new LinkDialogAction(activity, string, string2, string3, string4, (byte) 2));
                } else {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new MainNavAction(activity, menuItem, (byte) 0));
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                NavigationView navDrawer = (NavigationView) payload;
                int i = MainActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.main_menu_classes) {
                    // Read before setCurrentTab below overwrites it, so the action receives the
                    // tab that was active before this selection.
                    SelectedTab previousTab = activity.currentTab;
                    UserSession session = UserSession.INSTANCE;
                    String string = session.isFamilyAccount() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isFamilyAccount() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    // Family accounts switch to TEACHERS and all others to CLASSMATES, both before
                    // the action is created.
                    if (session.isFamilyAccount()) {
                        activity.setCurrentTab(SelectedTab.TEACHERS);
                    } else {
                        activity.setCurrentTab(SelectedTab.CLASSMATES);
                    }
                    String string3 = (session.isFamilyAccount() || FeatureConfig.current().getTier() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isFamilyAccount() ? FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new ClassesLinkAction(activity, menuItem, string, string2, string3, previousTab, string4));
                } else {
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new MainNavAction(activity, menuItem, (byte) 1));
                }
            }
        }
    }

    /**
     * Fills one batch of up to loadBatchSize events. It takes the query's own priority first, then
     * the other priorities in enum order until the batch is full. It then attaches each event's
     * rows from event_metadata. For example, with a batch size of 200 and 150 events at the query
     * priority, the next priority is asked for at most 50 and the loop stops once 200 is reached.
     */
    @Override
    public final Object apply(Object obj) {
        LocalEventStore store = (LocalEventStore) target;
        EventContext query = (EventContext) payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = store.config;
        List<StoredEvent> result = store.loadEvents(database, query, config.loadBatchSize);
        // Fill the remaining batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != query.priority) {
                int remainingLimit = config.loadBatchSize - result.size();
                if (remainingLimit <= 0) {
                    break;
                }
                result.addAll(store.loadEvents(database,
                        query.withPriority(priority),
                        remainingLimit));
            }
        }

        Map<Long, Set<MetadataEntry>> tagsByEventId = new HashMap<Long, Set<MetadataEntry>>();
        // Ids are numeric, so they are joined without quoting. For example, ids 3, 7 and 9 give
        // "event_id IN (3,7,9)", with no comma after the last id.
        StringBuilder where = new StringBuilder("event_id IN (");

        for (int i = 0; i < result.size(); i++) {
            where.append(((StoredEvent) result.get(i)).id);
            if (i < result.size() - 1) {
                where.append(',');
            }
        }
        where.append(')');

        Cursor cursor = database.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                where.toString(),
                null,
                null,
                null,
                null);
        try {
            // A tag set is created for an event only when its first metadata row appears, so
            // events without metadata get no map entry.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<MetadataEntry> tags = tagsByEventId.get(eventId);
                if (tags == null) {
                    tags = new HashSet<MetadataEntry>();
                    tagsByEventId.put(eventId, tags);
                }
                tags.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so an exception while reading rows does not leave the cursor open.
            cursor.close();
        }

        // Records are replaced in place through the iterator, so the batch order is kept. A record
        // with metadata is rebuilt with the same id and context. Records without metadata are left
        // untouched.
        ListIterator<StoredEvent> it = result.listIterator();
        while (it.hasNext()) {
            StoredEvent record = (StoredEvent) it.next();
            long id = record.id;
            if (tagsByEventId.containsKey(id)) {
                EventRecordBuilder builder = record.event.toBuilder();
                for (MetadataEntry tag : tagsByEventId.get(id)) {
                    builder.addMetadata(tag.name, tag.value);
                }
                StoredEvent newRecord = new StoredEvent(id, record.context, builder.build());
                it.set(newRecord);
            }
        }
        return result;
    }

    /**
     * Forwards one playback event to a listener. Modes 7, 8, 6, 3 and 4 select the event kind, and
     * every other mode reports tracks info.
     */
    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 7: {
                EventTimestamp eventTime = (EventTimestamp) target;
                VideoSizeInfo videoSize = (VideoSizeInfo) payload;
                PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
                listener.onVideoSizeChanged(eventTime, videoSize);
                // The same size change is reported twice, first as the whole object and then as
                // separate fields, both with the same timestamp.
                listener.onVideoDimensionsChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                break;
            }
            case 8: {
                EventTimestamp eventTime = (EventTimestamp) target;
                PlaybackSettings settings = (PlaybackSettings) payload;
                ((PlaybackAnalyticsListener) obj).onPlaybackSettingsChanged(eventTime, settings);
                break;
            }
            case 6: {
                EventTimestamp eventTime = (EventTimestamp) target;
                Exception error = (Exception) payload;
                ((PlaybackAnalyticsListener) obj).onErrorReported(eventTime, error);
                break;
            }
            case 3: {
                EventTimestamp eventTime = (EventTimestamp) target;
                Metadata metadata = (Metadata) payload;
                ((PlaybackAnalyticsListener) obj).onMetadata(eventTime, metadata);
                break;
            }
            case 4: {
                EventTimestamp eventTime = (EventTimestamp) target;
                PlaybackIssue issue = (PlaybackIssue) payload;
                ((PlaybackAnalyticsListener) obj).onPlaybackIssue(eventTime, issue);
                break;
            }
            default: {
                EventTimestamp eventTime = (EventTimestamp) target;
                TracksInfo tracks = (TracksInfo) payload;
                ((PlaybackAnalyticsListener) obj).onTracksInfoChanged(eventTime, tracks);
            }
        }
    }

    /**
     * Mode 15 loads a model and every other mode trains one. With no native interface, only a
     * warning is logged and nothing is sent. The operation is logged before sending, so a failed
     * send still leaves a log entry. A RuntimeException from the send goes to reportFailure
     * instead of propagating.
     */
    @Override
    public final void accept2(MlCommandChannel channel) {
        switch (mode) {
            case 15: {
                ModelLoadRequest request = (ModelLoadRequest) payload;
                MlEditorBridge bridge = (MlEditorBridge) target;
                MlNativeInterface app = bridge.nativeInterface;
                if (app != null) {
                    String name = request.modelName;
                    String modelName = request.modelName;
                    name.getClass();
                    CommandHandler handler = MlCommandChannel.CHANNEL_HANDLER;
                    Checks.checkNotNull(name);
                    app.eventLog.record(MlOperation.LOAD, name);
                    try {
                        channel.getClass();
                        String source = request.source;
                        Checks.checkNotNull(modelName);
                        Checks.checkNotNullArgument(source);
                        // The payload comes first and the model name second. The train branch uses
                        // the same order.
                        channel.send("loadMLModel", source, modelName);
                    } catch (RuntimeException e) {
                        bridge.reportFailure(app, modelName, e);
                    }
                } else {
                    AppLog.warn("The ML native interface is not available");
                }
                break;
            }
            default: {
                ModelTrainRequest request = (ModelTrainRequest) payload;
                MlEditorBridge bridge = (MlEditorBridge) target;
                MlNativeInterface app = bridge.nativeInterface;
                if (app != null) {
                    String modelName = request.modelName;
                    modelName.getClass();
                    CommandHandler handler = MlCommandChannel.CHANNEL_HANDLER;
                    Checks.checkNotNull(modelName);
                    app.eventLog.record(MlOperation.TRAIN, modelName);
                    try {
                        channel.getClass();
                        String trainingData = request.trainingData;
                        Checks.checkNotNull(modelName);
                        Checks.checkNotNullArgument(trainingData);
                        channel.send("trainMLModel", trainingData, modelName);
                    } catch (RuntimeException e) {
                        bridge.reportFailure(app, modelName, e);
                    }
                } else {
                    AppLog.warn("The ML native interface is not available");
                }
            }
        }
    }

    /**
     * Mode 18 stores a loaded program's id and refreshes the list. Mode 14 applies a saved
     * program's identifier in the editor. Every other mode submits the selected program for a
     * lesson. In modes 18 and 14, a null program does nothing.
     */
    @Override
    public final void run(Object program) {
        switch (mode) {
            case 18: {
                ProgramHolder holder = (ProgramHolder) target;
                ListRefresher refresher = (ListRefresher) payload;
                BaseProgram loadedProgram = (Program) program;
                if (loadedProgram != null) {
                    holder.setProgramId(loadedProgram.getId());
                    refresher.refresh();
                }
                break;
            }
            case 14: {
                EditorFragment fragment = (EditorFragment) target;
                ProgramSource blockUpdated = (ProgramSource) payload;
                BaseProgram savedProgram = (Program) program;
                if (savedProgram != null) {
                    ProgramSource location = savedProgram.getSource();
                    if (location != null) {
                        String id = location.getIdentifier();

                        Set trackedPrograms = EditorFragment.TRACKED_PROGRAMS;
                        // The bridge is told only when it is ready and connected. The session id
                        // and the block's identifier are updated whatever the bridge state is.
                        if (fragment.getBridgeState().ready) {
                            WebBridge synchronizer = fragment.getBridgeState().bridge;
                            if (synchronizer != null && synchronizer.connected) {
                                synchronizer.sendMessage("modifyProgram", "identifier", id);
                            }
                        }

                        ProgramSession session = ProgramSession.INSTANCE;
                        ProgramSession.currentProgramId = location.getIdentifier();
                        blockUpdated.setIdentifier(location.getIdentifier());
                    }
                }
                break;
            }
            default: {
                LessonProgramsFragment fragment = (LessonProgramsFragment) target;
                View v = (View) payload;
                LessonInfo lessonInfo = (LessonInfo) program;
                ProgramAdapter adapterView = fragment.adapter;
                // An adapter that was never assigned ends this callback with an exception.
                if (adapterView == null) {
                    Checks.throwUninitialized("_adapter");
                    throw null;
                }
                int index = adapterView.selectedPosition;
                // A negative selectedPosition means nothing is selected, which is handled the same
                // as a missing program.
                Program sampleProgram = index < 0 ? null : (Program) adapterView.programs.get(index);
                if (sampleProgram != null && lessonInfo != null) {
                    // && binds tighter than ||, so the program-type check applies only outside
                    // SampleLessonFragment. Name, tags and description are required in every
                    // fragment.
                    if (!(fragment instanceof SampleLessonFragment) && TextUtils.isEmpty(sampleProgram.getProgramType())
                            || TextUtils.isEmpty(sampleProgram.getName())
                            || sampleProgram.getTags().isEmpty()
                            || TextUtils.isEmpty(sampleProgram.getDescription())) {
                        // Both failure paths close and clear the progress dialog. The success path
                        // below leaves it open.
                        LoadingDialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        fragment.progressDialog = null;
                        AlertBuilder builder = new AlertBuilder(fragment.getActivity());
                        builder.setTitle(R.string.required_info);
                        builder.setMessage(R.string.please_go_back_to_your_program);
                        builder.show(fragment.getParentFragmentManager());
                    } else {
                        LessonViewModel vm = (LessonViewModel) fragment.viewModelDelegate.getValue();
                        vm.getClass();
                        TaskScope scope = ViewModelKt.getViewModelScope(vm);
                        TaskDispatcher dispatcher = Dispatchers.getDefault();
                        // The submission runs on the background context within the view model's
                        // scope.
                        StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new SuspendTask(lessonInfo, sampleProgram, vm, null, (byte) 6), 2);
                    }
                } else {
                    LoadingDialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.progressDialog = null;
                    Toasts.show(v.getContext(), R.string.error_uploading_program_try_again, 0, 0, 12);
                }
            }
        }
    }

    /**
     * Only the first program of the list is used. A null or empty list leaves currentProgram
     * unchanged. onComplete runs in every case.
     */
    @Override
    public final void onResultReady(List programs) {
        ProgramManager.DispatchCallback callback = (ProgramManager.DispatchCallback) target;
        EditorCameraFragment fragment = (EditorCameraFragment) payload;
        SparseIntArray sparseIntArray = EditorCameraFragment.ORIENTATIONS;
        if (programs != null) {
            Program program = (Program) ListHelpers.firstOrNull(programs);
            if (program != null) {
                fragment.currentProgram = program;
            }
        }
        callback.onComplete();
    }

    /**
     * Merges the iteration's flags with the collector's event times into one PlaybackEvents for
     * the listener.
     */
    @Override
    public final void onIterationFinished(Object obj, EventFlags flags) {
        PlaybackAnalyticsListener sinkCallback = (PlaybackAnalyticsListener) obj;
        PlayerHandle player = (PlayerHandle) payload;
        PlaybackEventCollector collector = (PlaybackEventCollector) target;

        sinkCallback.onEvents(player, new PlaybackEvents(flags, collector.eventTimes));
    }

    /**
     * Fans out to both listeners, first before second. An exception from the first means the
     * second is not called.
     */
    @Override
    public final void onUpdate(UpdateEvent event) {
        UpdateListener first = (UpdateListener) target;
        UpdateListener second = (UpdateListener) payload;
        first.onUpdate(event);
        second.onUpdate(event);
    }

    /**
     * One flag is shared between the listener on the future and the runnable given to the
     * executor. The listener runs on an inline executor, so it runs on whichever thread completes
     * the future. With no future, no listener is added.
     */
    @Override
    public final Object transform(FutureCompleter completer) {
        Executor executor = (Executor) target;
        WorkTask task = (WorkTask) payload;

        AtomicBoolean ab = new AtomicBoolean(false);
        FlagRunnable canceller = new FlagRunnable(ab, (byte) 0);
        SettableTask future = completer.future;
        if (future != null) {
            future.addListener(canceller, InlineExecutor.INSTANCE);
        }

        TaskRunnable runnable = new TaskRunnable(ab, completer, task, (byte) 16);
        executor.execute(runnable);
        return "setForegroundAsync";
    }

    /**
     * Deletes all listed events with one statement. An empty id list skips the statement, so no
     * query is compiled for zero ids.
     */
    @Override
    public final Object execute() {
        UploadJob job = (UploadJob) target;
        Iterable eventIds = (Iterable) payload;

        LocalEventStore store = (LocalEventStore) job.eventStore;
        store.getClass();

        if (eventIds.iterator().hasNext()) {
            String sql = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.toIdList(eventIds));
            SQLiteStatement deleteStatement = store.getDb().compileStatement(sql);
            deleteStatement.execute();
        }
        return null;
    }

    /**
     * The broadcast goes out even when no program came back. The copy listener is called only with
     * a non-null program and only when one is set.
     */
    @Override
    public final void onCopyFinished(Object obj) {
        Context context = (Context) target;
        LessonDetailsDialogFragment fragment = (LessonDetailsDialogFragment) payload;
        Program program = (Program) obj;
        Intent refreshIntent = new Intent(ProgramManager.INTENT_USER_PROGRAMS_UPDATED);
        BroadcastHub.getInstance(context).send(refreshIntent);
        if (program != null) {
            ProgramCopyListener callback = fragment.copyListener;
            if (callback != null) {
                callback.onProgramCopied(program);
            }
        }
    }

    /**
     * The wrapped callback is notified before the session's observer.
     */
    @Override
    public final void onSync(SyncUpdate slice) {
        SyncCallback2 callback = (SyncCallback2) target;
        SyncSession session = (SyncSession) payload;
        callback.onSync(slice);
        ((SyncObserver) session.observer).notifySync(slice);
    }

    /**
     * Builds one candidate per track, in track order. Mode 11 builds video candidates and every
     * other mode builds text candidates for the given language.
     */
    @Override
    public final ReadOnlyList createTrackInfos(int rendererIndex, MediaTrackGroup group, int[] formatSupport) {
        TrackSelectorParams params = (TrackSelectorParams) target;
        return switch (mode) {
            case 11 -> {
                // The payload holds one mixed MIME type support value per renderer, indexed by
                // rendererIndex.
                int mixedMimeTypeSupport = ((int[]) payload)[rendererIndex];

                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                boolean orientationMayChange = params.viewportOrientationMayChange;

                int lowestHighResPixelCount;
                // MAX_VALUE on either viewport axis means there is no viewport limit, so the size
                // cap stays unset.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    lowestHighResPixelCount = Integer.MAX_VALUE;
                    // Tracks with zero or unknown width or height never set the cap.
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        androidx.media3.common.b format = group.formats[trackIndex];

                        int width = format.T;
                        int height = format.U;
                        if (width > 0 && height > 0) {
                            // Swap the viewport axes when the format's orientation differs from the viewport's
                            int rotatedMaxWidth;
                            int rotatedMaxHeight;
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                rotatedMaxHeight = viewportWidth;
                                rotatedMaxWidth = viewportHeight;
                            } else {
                                rotatedMaxWidth = viewportWidth;
                                rotatedMaxHeight = viewportHeight;
                            }

                            // Example: for a 1920x1080 viewport and a 1280x720 track, both
                            // products are 1,382,400, so the bounded size is (1920, 1080). That
                            // track fails the 98% test because 1280 < 1881. A 1920x1080 track
                            // passes and gives 2,073,600 pixels.
                            int scaledWidth = width * rotatedMaxHeight;
                            int scaledHeight = height * rotatedMaxWidth;
                            Point boundedDimensions;
                            if (scaledWidth >= scaledHeight) {
                                boundedDimensions = new Point(rotatedMaxWidth, Arithmetic.ceilDivide(scaledHeight, width));
                            } else {
                                boundedDimensions = new Point(Arithmetic.ceilDivide(scaledWidth, height), rotatedMaxHeight);
                            }

                            int formatWidth = format.T;
                            int maxPixelsInRange = formatWidth * height;

                            // Keep the smallest pixel count that still covers 98% of the bounded size
                            if (formatWidth >= (int) (boundedDimensions.x * 0.98F)
                                    && height >= (int) (boundedDimensions.y * 0.98F)
                                    && maxPixelsInRange < lowestHighResPixelCount) {
                                lowestHighResPixelCount = maxPixelsInRange;
                            }
                        }
                    }
                } else {
                    lowestHighResPixelCount = Integer.MAX_VALUE;
                }

                StaticHelpers.checkNonnegative(4, "initialCapacity");
                Object[] candidates = new Object[4];
                int trackIndex = 0;
                int count = 0;
                while (trackIndex < group.length) {
                    androidx.media3.common.b format = group.formats[trackIndex];
                    int width = format.T;
                    int height;
                    int pixelCount;
                    // An unknown dimension gives a pixel count of -1. Such a track is in bounds
                    // only when no cap was found.
                    if (width != -1 && (height = format.U) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // With the 1920x1080 cap above, a 1280x720 track is in bounds and a 3840x2160
                    // track is not.
                    boolean inBounds = lowestHighResPixelCount == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= lowestHighResPixelCount;

                    VideoTrackCandidate trackFilter = new VideoTrackCandidate(
                            rendererIndex, group, trackIndex, params, formatSupport[trackIndex], mixedMimeTypeSupport, inBounds);
                    // The array starts with 4 slots and grows only when the next candidate would
                    // not fit. ofArray takes `count`, so spare trailing slots are ignored.
                    int newCount = count + 1;
                    if (candidates.length < newCount) {
                        candidates = Arrays.copyOf(candidates, CollectionBuilder.expandedCapacity(candidates.length, newCount));
                    } else if (0 != 0) {
                        candidates = (Object[]) candidates.clone();
                    }
                    candidates[count] = trackFilter;
                    trackIndex++;
                    count = newCount;
                }
                yield FixedList.ofArray(count, candidates);
            }
            default -> {
                String language = (String) payload;
                ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                StaticHelpers.checkNonnegative(4, "initialCapacity");
                Object[] candidates = new Object[4];
                int trackIndex = 0;
                int count = 0;
                while (trackIndex < group.length) {
                    TextTrackCandidate trackFilter = new TextTrackCandidate(rendererIndex, group, trackIndex, params, formatSupport[trackIndex], language);
                    int newCount = count + 1;
                    if (candidates.length < newCount) {
                        candidates = Arrays.copyOf(candidates, CollectionBuilder.expandedCapacity(candidates.length, newCount));
                    } else if (0 != 0) {
                        candidates = (Object[]) candidates.clone();
                    }
                    candidates[count] = trackFilter;
                    trackIndex++;
                    count = newCount;
                }
                yield FixedList.ofArray(count, candidates);
            }
        };
    }

    /**
     * Mode 2 creates the component inside a trace section named after it. Every other mode builds
     * version info from the Context found in the container.
     */
    @Override
    public final Object create(ComponentLookup container) {
        return switch (mode) {
            case 2 -> {
                String componentName = (String) target;
                ComponentDefinition component = (ComponentDefinition) payload;

                // endSection runs in finally, so a throwing factory still leaves begin and end
                // balanced on this thread.
                try {
                    Trace.beginSection(componentName);
                    yield component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default -> {
                String libraryName = (String) target;
                String version = ((VersionExtractor) payload).extract((Context) container.get(Context.class));

                yield new LibraryVersionInfo(libraryName, version);
            }
        };
    }

    @Override
    public final void onCancel() {
        // Ending instead of cancelling moves the animator to its final values.
        Animator animator = (Animator) target;
        AnimatorEffectInfo animationInfo = (AnimatorEffectInfo) payload;
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            animationInfo.toString();
        }
    }

    /**
     * Returns true for handled items and false for any other id. Mode 23 toggles sharing. Every
     * other mode handles item ids 0, 1 and 2 for duplicate, edit and delete.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem2) {
        switch (mode) {
            case 23: {
                MyProgramsFragment fragment = (MyProgramsFragment) target;
                Program selectedProg = (Program) payload;
                int id = menuItem2.getItemId();
                if (id == R.id.share_with_teacher) {
                    MyProgramsViewModel vm = fragment.getViewModel();
                    String selectedId = selectedProg.getId();
                    // Only the teacher flag flips. The classmate flag is passed on unchanged so it
                    // is preserved.
                    boolean shareWithTeacherChecked = !selectedProg.isSharedWithTeacher();
                    boolean shareWithClassMatesChecked = selectedProg.isSharedWithClassmates();
                    vm.getClass();
                    selectedId.getClass();
                    TaskScope scope = ViewModelKt.getViewModelScope(vm);
                    TaskDispatcher dispatcher = Dispatchers.getDefault();
                    StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new ShareProgramTask(selectedId, vm, shareWithTeacherChecked, shareWithClassMatesChecked, null), 2);
                    // The analytics event is tracked as soon as the task is launched, not when it
                    // finishes.
                    AnalyticsService.track(new AnalyticsEvent(fragment.requireContext(), "classroom shared program", MapFactory.mapOf(new KeyValue("type", "teacher"))));
                    return true;
                } else if (id == R.id.share_with_classmates) {
                    MyProgramsViewModel vm = fragment.getViewModel();
                    String selectedId = selectedProg.getId();
                    boolean shareWithTeacherChecked = selectedProg.isSharedWithTeacher();
                    // Mirrors the teacher branch: only the classmate flag flips.
                    boolean shareWithClassMatesChecked = !selectedProg.isSharedWithClassmates();
                    vm.getClass();
                    selectedId.getClass();
                    TaskScope scope = ViewModelKt.getViewModelScope(vm);
                    TaskDispatcher dispatcher = Dispatchers.getDefault();
                    StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new ShareProgramTask(selectedId, vm, shareWithTeacherChecked, shareWithClassMatesChecked, null), 2);
                    AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "classroom shared program", MapFactory.mapOf(new KeyValue("type", "classmates"))));
                    return true;
                } else {
                    return false;
                }
            }
            default: {
                BaseProgram sampleProgram = (Program) target;
                ProgramListFragment fragment = (ProgramListFragment) payload;
                menuItem2.getClass();

                switch (menuItem2.getItemId()) {
                    case 0:
                        ProgramManager manager = ProgramManager.INSTANCE;
                        DuplicateProgramCallback callback = new DuplicateProgramCallback(fragment);
                        String programId = sampleProgram.getId();

                        manager.getClass();
                        ProgramManager.duplicateProgram(callback, programId);
                        break;
                    case 1:
                        UserSession.INSTANCE.runWithUser(new EditProgramAction(sampleProgram, fragment, (byte) 5));
                        break;
                    case 2:
                        // Nothing is removed here. The confirm handler is given the fragment and
                        // the program, and the dialog can be cancelled.
                        AlertBuilder builder = new AlertBuilder(fragment.getContext());
                        String name = sampleProgram.getName();
                        name.getClass();
                        builder.title = name;
                        builder.setMessage(R.string.are_you_sure_you_want_to_delete_this_program);
                        builder.setPositiveButton(R.string.delete);
                        builder.setNegativeButton(R.string.cancel);
                        builder.cancelable = true;
                        builder.onConfirm = new ConfirmAction(fragment, sampleProgram, (byte) 26);
                        builder.show(fragment.getParentFragmentManager());
                        break;
                    default:
                        return false;
                }

                return true;
            }
        }
    }
}
