/*
 * Bundles the editor fragment's deferred actions into one Task whose call() runs the branch picked
 * by kind. Kinds 1 and 2 resolve a view model, from a FragmentActivity's store and from the
 * fragment's own store respectively. Kinds 0, 3, 4 and 5 run side effects on the fragment, and any
 * other kind asks the presenter's session registry to refresh. Kinds 3 and 4 share the
 * back-dispatcher step, and kind 4 first enqueues a network-bound program sync. Every branch
 * except the view-model lookups returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.bravelio.sprk.programs.viewmodels.ProgramSyncWorker;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class EditorTask implements Task {
    public final byte kind;
    public final EditorFragment fragment;

    public EditorTask(EditorFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        // Values 0 to 5 have their own branches; any other kind falls to the session refresh in
        // default.
        switch (this.kind) {
            case 0: {
                Set set = EditorFragment.SHARED_SET;
                this.fragment.rebindUiContainers();
                PrefsManager.resetGetStarted(this.fragment.C0());
                return UnitValue.INSTANCE;
            }
            case 1: {
                Set set = EditorFragment.SHARED_SET;
                FragmentActivity hostActivity = this.fragment.n1();
                LoaderRegistry store = hostActivity.I();
                ViewModelFactory3 factory = hostActivity.u();
                // Built from the FragmentActivity's store, factory and extras, so the
                // EditorsViewModel is keyed to that activity's store rather than to this fragment,
                // unlike kind 2.
                ModelProvider provider = new ViewModelProvider(store, factory, hostActivity.v());
                ClassRef classRef = ClassRefFactory.forClass(EditorsViewModel.class);
                String qualifiedName = classRef.qualifiedName();
                EditorsViewModel viewModel = null;
                // The prefix plus qualified name matches ViewModelProvider's default key, so
                // repeated lookups return one instance; a null name, as for a local or anonymous
                // class, is rejected with an exception instead.
                if (qualifiedName != null) {
                    viewModel = (EditorsViewModel) provider.get(classRef,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            case 2: {
                Set set = EditorFragment.SHARED_SET;
                LoaderRegistry store = this.fragment.I();
                ViewModelFactory3 factory = this.fragment.u();
                // Same lookup as kind 1 but against this fragment's own store, so StateHolder2 is
                // scoped to the fragment.
                ModelProvider provider = new ViewModelProvider(store, factory, this.fragment.v());
                ClassRef classRef = ClassRefFactory.forClass(StateHolder2.class);
                String qualifiedName = classRef.qualifiedName();
                StateHolder2 holder = null;
                if (qualifiedName != null) {
                    holder = (StateHolder2) provider.get(classRef,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return holder;
            }
            case 3: {
                // The pending action is cleared first, so it is dropped even when the back step
                // below is skipped.
                this.fragment.pendingAction = null;
                EditorFragment fragment = this.fragment;
                // LessonStepsFragment instances stop here; for the others, a null host or
                // dispatcher ends the step without error before b() is called.
                if (!(fragment instanceof LessonStepsFragment)) {
                    HostContext host = fragment.A0();
                    if (host != null) {
                        ec3 dispatcher = host.backDispatcher();
                        if (dispatcher != null) {
                            dispatcher.b();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UnitValue unit = UnitValue.INSTANCE;
                EditorFragment fragment = this.fragment;
                // Cleared before any check, so the flag resets even when N0() fails or the state
                // is not yet RESUMED and nothing else runs.
                fragment.syncScheduled = false;
                if (fragment.N0()) {
                    LifecycleState state = fragment.t0.c;
                    // compareTo >= 0 accepts RESUMED and any state ordered after it.
                    if (state.compareTo(LifecycleState.RESUMED) >= 0) {
                        if (fragment.colorSensorEnabled) {
                            fragment.setColorSensor(false);
                        }
                        // Enqueue a one-off program sync that needs a network connection
                        Context context = fragment.p1();
                        Object shared = NetworkRequestSpec.SHARED;
                        LinkedHashSet set = new LinkedHashSet<>();
                        NetworkKind networkKind = NetworkKind.CONNECTED;
                        NetworkRequestSpec requestSpec = new NetworkRequestSpec(null);
                        Set triggers = SetUtils.toSet(set);
                        // Only a connected network is required: all four boolean flags are false,
                        // both long arguments are -1L, and the trigger set is empty.
                        WorkConstraints constraints = new WorkConstraints(requestSpec, networkKind, false, false, false,
                                false, -1L, -1L, triggers);
                        RequestBuilder builder = new RequestBuilder(ProgramSyncWorker.class);
                        ((WorkSpecRecord) builder.spec).constraints = constraints;
                        OneShotRequest request = builder.build();
                        WorkRuntime runtime = WorkRuntime.getInstance(context);
                        List requests = CollectionsKt.listOf(request);
                        // The single-request chain is enqueued under the name ProgramSyncWorker.
                        new WorkChain(runtime, "ProgramSyncWorker", requests).enqueue();
                        SensorMlLabFragment sensorMl = null;
                        // The lookup runs only when N0() holds; a result that is null or not a
                        // SensorMlLabFragment leaves sensorMl null, so x1(true) is skipped.
                        if (fragment.N0()) {
                            androidx.fragment.app.b found = fragment.B0()
                                    .D("SensorMlLabFragment");
                            if (found instanceof SensorMlLabFragment) {
                                sensorMl = (SensorMlLabFragment) found;
                            }
                        }
                        if (sensorMl != null) {
                            sensorMl.x1(true);
                        }

                        // Same back-dispatcher step as kind 3, but here it applies to every
                        // fragment type.
                        HostContext host = fragment.A0();
                        if (host != null) {
                            ec3 dispatcher = host.backDispatcher();
                            if (dispatcher != null) {
                                dispatcher.b();
                            }
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // Any exception from the steps below is caught and logged, so the launcher may
                // never be called, but the task still returns Unit.
                ActivityResultRegistration activityResultRegistration = this.fragment.documentTreeLauncher;
                try {
                    String str = Environment.DIRECTORY_DOCUMENTS;
                    final File file2 = Environment.getExternalStorageDirectory();
                    final File file3 = new File(file2, str);
                    // Creates the public Documents directory under external storage if it is
                    // missing; the result of mkdirs() is ignored.
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }

                    final FragmentActivity activity = this.fragment.A0();
                    BaseActivity sprkActivity;
                    if (activity instanceof BaseActivity) {
                        sprkActivity = (BaseActivity) activity;
                    } else {
                        sprkActivity = null;
                    }

                    // Only a BaseActivity host gets keepBound set; other hosts and a missing host
                    // skip it.
                    if (sprkActivity != null) {
                        sprkActivity.keepBound = true;
                    }

                    // API 29 and later start from the primary volume's own open-tree intent; older
                    // releases build a bare OPEN_DOCUMENT_TREE intent.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final Context context = this.fragment.A0();
                        StorageManager storageManager = (StorageManager) (context != null
                                ? context.getSystemService("storage") : null);

                        Intent intent;
                        StorageVolume storageVolume;
                        if (storageManager != null
                                && (storageVolume = storageManager.getPrimaryStorageVolume()) != null) {
                            intent = storageVolume.createOpenDocumentTreeIntent();
                        } else {
                            intent = null;
                        }

                        // Turns the volume's root URI into a document URI for the Documents
                        // folder, %3A being an encoded colon: for example, …/root/primary becomes
                        // …/document/primary%3ADocuments.
                        String j2 = StringsKt.replace(String.valueOf(intent != null
                                ? (Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI") : null), "/root/", "/document/", false) + "%3A" + str;
                        Uri parse = Uri.parse(j2);
                        if (intent != null) {
                            intent.putExtra("android.provider.extra.INITIAL_URI", parse);
                        }

                        activityResultRegistration.launch(intent);
                    } else {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        // Here INITIAL_URI is just the relative Documents name, with no scheme or
                        // volume.
                        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str));
                        activityResultRegistration.launch(intent);
                    }
                } catch (Exception exception) {
                    Timber.d(SensorGroupSteps.concat("shareChromebook Exception: ", exception.getLocalizedMessage()));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Set set = EditorFragment.SHARED_SET;

                final EditorPresenter presenter = this.fragment.getPresenter();
                // A refresh needs both hasPendingChanges and isBridgeReady; otherwise only a debug
                // line is logged.
                boolean hasLoadedProgram = presenter.hasPendingChanges;

                if (hasLoadedProgram && presenter.isBridgeReady) {
                    final SessionRegistry sessionRegistry = presenter.sessionRegistry;
                    long sessionId;
                    // Reads sessionId while holding the registry's lock, and releases the lock
                    // before refresh() runs.
                    synchronized (sessionRegistry.lock) {
                        sessionId = sessionRegistry.sessionId;
                    }

                    presenter.sessionRegistry.refresh(
                        sessionId,
                        null,
                        true
                    );
                } else {
                    Timber.d("Skipping Sensor ML refresh: ideReady=%s hasLoadedProgram=%s", hasLoadedProgram, presenter.isBridgeReady);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
