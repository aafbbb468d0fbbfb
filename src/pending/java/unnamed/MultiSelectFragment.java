/*
 * Shows the user's own programs in a grid and lets several be picked at once through a toolbar
 * that slides in above the list. Selection is kept twice, as program ids in selectedIds and as
 * adapter positions in the adapter's checkedItems; toggleSelection keeps both in step, retitles
 * the toolbar with the checked count and leaves multi-select when that count reaches zero.
 * onViewCreated wires the adapter, grid layout, refresh listener and view-model observers, then
 * acts on launch extras that ask to open a program or lesson. Selection survives recreation:
 * onSaveInstanceState stores the mode flag and ids, onViewCreated queues them in restoredIds, and
 * onResume replays them. A broadcast receiver for program updates is registered only between
 * onResume and onPause.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import com.bravelio.sprk.widget.NpaGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.util.WidgetUtils;
public final class MultiSelectFragment extends BaseProgramListFragment implements SortAndFilterHost, ResultCallback {

    /**
     * Cancelled in onDestroy and updated in onPause when one is held.
     */
    public PleaseWaitDialogFragment waitDialog;

    /**
     * Created in onViewCreated; the selection methods throw an uninitialized-property exception if
     * they run before that.
     */
    public ProgramListAdapter adapter;

    /**
     * Found in onViewCreated; startMultiSelect slides it down into view and exitMultiSelect slides
     * it back up by its own height.
     */
    public View multiSelectToolbarContainer;

    public Toolbar multiSelectToolbar;

    /**
     * Boxed Long ids of the selected programs, flipped one at a time by toggleSelection and
     * written out by onSaveInstanceState.
     */
    public final ArrayList selectedIds = new ArrayList();

    /**
     * Set to this in onAttach and cleared in onDetach; exitMultiSelect, toggleSelection and
     * onItemClick go through it, so while detached they skip the multi-select work.
     */
    public MultiSelectFragment attachedFragment;

    /**
     * The fragment whose adapter checks exitMultiSelect clears; set by startMultiSelect from its
     * source argument, which must therefore be a MultiSelectFragment or the cast throws.
     */
    public MultiSelectFragment selectionOwner;

    public MainActivity mainActivity;

    public boolean busy;

    public boolean multiSelectMode;

    /**
     * Ids read back from saved state in onViewCreated, then replayed through toggleSelection and
     * emptied in onResume.
     */
    public final ArrayList restoredIds = new ArrayList();

    /**
     * True when the saved state recorded an active multi-select; onResume consumes it and
     * exitMultiSelect clears it so a pending restore is dropped.
     */
    public boolean restoreMultiSelect;

    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public ProgramsMineBinding binding;

    public FloatingActionButton fab;

    public final String pageName = "my programs";

    /**
     * Each lazy value builds its view model on the first getValue call: programsMineLazy backs
     * getViewModel, programLazy backs getProgramViewModel, and launchLazy and homeLazy are read in
     * onViewCreated.
     */
    public final LazyValue programsMineLazy;
    public final LazyValue homeLazy;
    public final LazyValue launchLazy;
    public final LazyValue programLazy;

    {
        programsMineLazy = new LazyValue(new ViewModelInitializer(this, (byte) 0));
        homeLazy = new LazyValue(new ViewModelInitializer(this, (byte) 1));
        launchLazy = new LazyValue(new ViewModelInitializer(this, (byte) 2));
        programLazy = new LazyValue(new ViewModelInitializer(this, (byte) 3));
    }

    public MultiSelectFragment() {
    }

    @Override
    public final DataManipulation getDataManipulation() {
        // Returns whatever applyManipulation last stored on the view model.
        return getViewModel().manipulation;
    }

    @Override
    public final DataManipulationType getSourceType() {
        // Forces the lazy view model, failing if it is null, yet the answer is always MY_PROGRAMS.
        getViewModel().getClass();
        return DataManipulationType.MY_PROGRAMS;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_programs_mine;
    }

    @Override
    public final void onBeforeShow() {
        // Selection is left before reloading because checks are stored by adapter position, which
        // may no longer match the reloaded content.
        exitMultiSelect();
        getViewModel().refreshMyPrograms(true);
    }

    @Override
    public final void applyManipulation(DataManipulation manipulation, boolean shouldRefresh) {
        ManipulationViewModel vm = getViewModel();
        vm.getClass();
        // The new manipulation is stored before the refresh so the reload uses it; the caller's
        // flag is passed through unchanged.
        vm.manipulation = manipulation;
        getViewModel().refreshMyPrograms(shouldRefresh);
    }

    public final void startTask() {
        // Runs only when the fragment reports ready and has a host activity; otherwise nothing
        // happens, not even leaving multi-select.
        if (!isReady()) return;
        if (getHostActivity() == null) return;

        exitMultiSelect();

        // The coroutine runs on the main dispatcher inside this fragment's lifecycle scope, so it
        // is cancelled when that lifecycle ends.
        LifecycleScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BaseDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
        // mask 2 leaves the start mode at its default
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 19));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Makes this instance the target of the selection methods until onDetach.
        attachedFragment = this;
    }

    /**
     * Does nothing while detached or when multi-select is off. Otherwise it drops any pending
     * restore, clears the mode and ids, clears and redraws the owner adapter's checks, then fades
     * the toolbar container out while moving it up by its height over 200 ms; a 56 px container
     * ends at translationY -56.
     */
    public final void exitMultiSelect() {
        MultiSelectFragment activeFragment = attachedFragment;
        if (activeFragment != null) {
            if (activeFragment.multiSelectMode != false) {
                activeFragment.restoreMultiSelect = false;
                activeFragment.multiSelectMode = false;
                activeFragment.selectedIds.clear();

                if (activeFragment.selectionOwner != null) {
                    ProgramListAdapter adapter = activeFragment.selectionOwner.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The checks cleared are those of the owner's adapter, which may belong to a
                    // different fragment from this one.
                    adapter.checkedItems.clear();
                    adapter.notifyDataSetChanged();
                    activeFragment.selectionOwner = null;
                }

                View view = activeFragment.multiSelectToolbarContainer;
                if (view != null) {
                    view.clearAnimation();

                    view = activeFragment.multiSelectToolbarContainer;
                    if (view != null) {
                        view.animate()
                            .alpha(0.0F)
                            .translationY(-1.0F * view.getHeight())
                            .setDuration(200L)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new ToolbarHideListener(activeFragment, (byte) 12))
                            .start();
                        return;
                    }
                }

                // Reached only when the toolbar container was never found; by then mode and
                // selection are already cleared, but the hide animation cannot run.
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reassigned on every onCreate, so after recreation the view model's receiver refers to
        // the new fragment instance rather than the old one.
        AlertDialogResultReceiver receiver = getViewModel().resultReceiver;
        receiver.getClass();
        receiver.fragment = this;
    }

    public final ClassViewModel getProgramViewModel() {
        // Forces programLazy on first use; the stored value must be a ClassViewModel or the cast
        // throws.
        return (ClassViewModel) programLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        // The returned view comes from the parent class. The layout inflated here is used only to
        // check that every required child exists, and the binding keeps the returned view's fabCreate.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(
            R.layout.fragment_programs_mine,
            container,
            false
        );

        // view_id always holds the id being checked, so when a child is absent the error below
        // names the first missing one; if only the list were absent it would still be R.id.list.
        int view_id = R.id.collapsing_toolbar;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) != null) {
            view_id = R.id.fabCreate;
            FloatingActionButton fabCreate = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fabCreate);
            if (fabCreate != null) {
                view_id = R.id.list;
                if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list) != null) {
                    // The inflated root must be a CoordinatorLayout, or this cast throws before
                    // the remaining children are checked.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    view_id = R.id.multi_select_toolbar;
                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.multi_select_toolbar) != null) {
                        view_id = R.id.multi_select_toolbar_container;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.multi_select_toolbar_container) != null) {
                            view_id = R.id.search_overlay;
                            if (ViewBindings.findChildViewById(view, R.id.search_overlay) != null) {
                                view_id = R.id.sort_and_filter_view;
                                if ((DataManipulationView) ViewBindings.findChildViewById(view, R.id.sort_and_filter_view)
                                        != null) {
                                    view_id = R.id.swipe_refresh;
                                    if ((SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh) != null) {
                                        // The fab is taken from parentView, the view actually
                                        // returned, not from the layout used for the checks.
                                        binding = new ProgramsMineBinding(
                                            (FloatingActionButton) parentView.findViewById(R.id.fabCreate)
                                        );
                                        return parentView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the missing child, looked up through the
        // resources of the inflated check layout.
        TypedFactory.throwNullPointer(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(view_id)));
        return null;
    }

    public final ProgramsMineViewModel getViewModel() {
        // Forces programsMineLazy on first use; most of this fragment's data and events come from
        // this view model.
        return (ProgramsMineViewModel) programsMineLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        this.superCalled = true;

        // Cancels the wait dialog if one is still held.
        BaseDialogFragment dialog = waitDialog;
        if (dialog != null) {
            dialog.cancelDialog();
        }
    }

    public final void openLessonById(long lessonId) {
        // With no data available it shows an error dialog asking the user to try again instead of
        // fetching; the lesson is fetched only when data is available.
        if (!ContextUtils.isDataAvailable(getHostActivity())) {
            DialogBuilder dialog = new DialogBuilder(getHostActivity());
            dialog.setTitleResource(R.string.error);
            dialog.setBodyResource(R.string.error_no_network_try_again);
            dialog.show(getFragmentManagerOrThrow());
        } else {
            getProgramViewModel().fetchLesson(lessonId);
        }
    }

    /**
     * Ignored while multi-select is already on, so a second call cannot replace the owner, title
     * or menu. The container is first made visible at alpha 0 and moved up by its height, then
     * animated to alpha 1 and translationY 0 over 200 ms; with a 56 px container it travels from
     * -56 to 0.
     */
    public final void startMultiSelect(String title, SortAndFilterHost sourceFragment) {
        if (!multiSelectMode) {
            selectionOwner = (MultiSelectFragment) sourceFragment;

            Toolbar tb = multiSelectToolbar;
            if (tb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbar");
                throw null;
            }
            tb.setTitle(title);

            MenuInflater inflater = getActivityOrThrow().getMenuInflater();
            inflater.getClass();

            tb = multiSelectToolbar;
            if (tb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbar");
                throw null;
            }
            Menu menu = tb.getMenu();
            // Inflating adds items to the menu, so it is cleared first to keep repeated entries
            // from duplicating the actions.
            menu.clear();
            inflater.inflate(R.menu.menu_cab_my_programs, menu);

            tb = multiSelectToolbar;
            if (tb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbar");
                throw null;
            }
            tb.setOnMenuItemClickListener(new ProgramListListener(this));

            // Set before the animation starts, so clicks during the animation already toggle
            // selections.
            multiSelectMode = true;

            View container = multiSelectToolbarContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
            container.clearAnimation();

            container = multiSelectToolbarContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
            container.setAlpha(0.0F);

            container = multiSelectToolbarContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
            // Zero is View.VISIBLE; the container may have been left hidden by an earlier exit.
            container.setVisibility(0);

            container = multiSelectToolbarContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
            // Uses the current height, so a container not yet laid out has height 0 and only fades
            // in without sliding.
            container.setTranslationY(-1.0F * container.getHeight());

            container = multiSelectToolbarContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbarContainer");
                throw null;
            }
            container.animate()
                .alpha(1.0F)
                .translationY(0.0F)
                .setDuration(200L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new ShowAnimationListener())
                .start();
        }
    }

    @Override
    public final void onDetach() {
        this.superCalled = true;
        // After this the selection methods see no attached fragment and skip their multi-select
        // work.
        attachedFragment = null;
    }

    public final void toggleSelection(long localId) {
        // Zero or negative ids are ignored; onItemClick passes 0 when the clicked program is null.
        if (localId <= 0L) {
            return;
        }

        Long item = localId;
        if (selectedIds.contains(item)) {
            // Passing a Long selects remove(Object), so the id is removed by value rather than
            // treated as a list index.
            selectedIds.remove(Long.valueOf(localId));
        } else {
            selectedIds.add(localId);
        }

        ProgramListAdapter programAdapter = adapter;
        if (programAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        SparseBooleanArray checked = programAdapter.checkedItems;
        ListDiffHelper diffHelper = programAdapter.diffHelper;
        // Uses snapshotList when it is non-null, otherwise currentList; with neither, index stays
        // -1 and only the warning branch runs.
        List currentList = (List) diffHelper.snapshotList;
        if (currentList == null) {
            currentList = (List) diffHelper.currentList;
        }
        int index = -1;
        if (currentList != null) {
            int i = 0;
            // Linear scan over the displayed programs; the first program whose sample id matches
            // gives the index.
            for (SampleProgram program : (List<SampleProgram>) currentList) {
                if (program.getSampleId() == localId) {
                    index = i;
                    break;
                }
                i++;
            }
        }

        // When the program is not displayed, selectedIds has still changed but no check is set, so
        // the toolbar count below leaves that id out.
        if (index >= 0) {
            // adapter positions are offset by one from the list index
            int pos = index + 1;
            if (checked.get(pos, false)) {
                checked.delete(pos);
            } else {
                checked.put(pos, true);
            }

            programAdapter.notifyItemChanged(pos);
        } else {
            Timber.w(
                "toggleSelection index: " + index +
                " localId: " + localId +
                " failed");
        }

        programAdapter = adapter;
        if (programAdapter != null) {
            // The title counts checked positions, not selectedIds: with ids 5 and 9 selected and
            // only 9 displayed, the title shows 1.
            String count = getFormattedString(
                R.string.selected_count,
                programAdapter.checkedItems.size()
            );
            count.getClass();

            MultiSelectFragment host = attachedFragment;
            if (host != null) {
                Toolbar tb = host.multiSelectToolbar;
                if (tb != null) {
                    tb.setTitle(count);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("multiSelectToolbar");
                    throw null;
                }
            }

            if (attachedFragment != null) {
                programAdapter = adapter;
                if (programAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Deselecting the last checked item leaves multi-select, which also clears
                // selectedIds and hides the toolbar.
                if (programAdapter.checkedItems.size() == 0) {
                    exitMultiSelect();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void onResult(int requestCode, Bundle resultData) {
        // Request code 1000 starts a sign-in check with an action bound to this fragment; codes
        // other than 1000 and 1001 are ignored.
        if (requestCode == 1000) {
            AccountManager.INSTANCE.isSignedIn(new ActivityVisibilityAction(this, (byte) 0));
            return;
        }
        if (requestCode != 1001) {
            return;
        }

        ManipulationViewModel vm = getViewModel();
        vm.getClass();
    }

    /**
     * Registered in onResume and unregistered in onPause on the same LocalBroadcastManager, so
     * updates arrive only while the fragment is resumed.
     */
    public final OnUserProgramsUpdatedReceiver refreshReceiver = new OnUserProgramsUpdatedReceiver(this, (byte) 12);

    @Override
    public final void onPause() {
        super.onPause();

        if (waitDialog != null) {
            waitDialog.updateDialog(false, false, false);
        }

        FragmentActivity host = getHostActivity();
        // Unregistering needs the host; without one the receiver stays as it is.
        if (host != null) {
            LocalBroadcastManager.getInstance(host)
                .unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity host = getHostActivity();
        if (host != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(host);
            // Listens only for the user-programs-updated action.
            IntentFilter filter = new IntentFilter(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED);
            manager.registerReceiver(refreshReceiver, filter);
        }

        MainActivity main = (MainActivity) getHostActivity();
        if (main != null) {
            main.setCurrentTab(SelectedTab.PROGRAMS);
        }

        // Each saved id is replayed through toggleSelection while multi-select is still off, so a
        // zero count cannot trigger an exit; startMultiSelect follows with the count as title. If
        // the list is not loaded yet, every id misses the scan and the toolbar opens showing 0.
        if (restoreMultiSelect) {
            if (CollectionChecks.isNotEmpty(restoredIds)) {
                ArrayList items = restoredIds;
                for (int i = 0; i < items.size(); i++) {
                    long id = (long) ((Number) items.get(i)).longValue();
                    toggleSelection(id);
                }
                // The flag and list are reset before the toolbar opens so a later resume does not
                // replay the same ids.
                restoreMultiSelect = false;
                restoredIds.clear();

                MultiSelectFragment host = attachedFragment;
                if (host != null) {
                    ProgramListAdapter programAdapter = adapter;
                    if (programAdapter != null) {
                        String text = getFormattedString(
                            R.string.selected_count,
                            programAdapter.checkedItems.size()
                        );
                        host.startMultiSelect(
                            text,
                            this
                        );
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } else {
                // A restore flag with no saved ids simply ends the restore.
                restoreMultiSelect = false;
            }
        }

        // A sign-in check runs on every resume with an action bound to this fragment.
        AccountManager.INSTANCE.isSignedIn(new ActivityVisibilityAction(this, (byte) 1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both keys are read back under the same names in onViewCreated.
        outState.putBoolean(
            "multiSelectActive",
            multiSelectMode
        );

        // Unboxes the Long ids into a primitive array; for selectedIds [5, 9] this stores
        // long[]{5, 9}.
        long[] arr = new long[selectedIds.size()];
        for (int i = 0; i < selectedIds.size(); i++) {
            long id = (long) ((Number) selectedIds.get(i)).longValue();
            arr[i] = id;
        }

        outState.putSerializable(
            "selectedItems",
            arr
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        super.onViewCreated(view, savedInstanceState);

        FragmentActivity host = getHostActivity();
        MainActivity main = null;
        if (host instanceof MainActivity) {
            main = (MainActivity) host;
        }
        mainActivity = main;

        // Without saved state no restore is pending.
        restoreMultiSelect = savedInstanceState != null ? savedInstanceState.getBoolean("multiSelectActive") : false;

        long[] idsArray = (long[]) (savedInstanceState != null ? savedInstanceState.getSerializable("selectedItems") : null);

        // An empty or absent array gives an empty list, one element a singleton list and more a
        // boxed ArrayList; long[]{5, 9} becomes [5, 9].
        Collection ids = Collections.EMPTY_LIST;
        if (idsArray != null) {
            long[] arr = idsArray;
            int size = arr.length;
            if (size != 0) {
                if (size != 1) {
                    ArrayList coll = new ArrayList(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        long val = (long) arr[i];
                        coll.add(val);
                    }
                    ids = coll;
                } else {
                    ids = CollectionFactory.singletonList(arr[0]);
                }
            }
        }

        ArrayList list = restoredIds;
        // Appended rather than replacing; onResume consumes and clears the list.
        list.addAll(ids);

        // A new adapter is made for each created view, with an image loader bound to this
        // fragment.
        adapter = new ProgramListAdapter(this, Objects.requireNonNull(com.bumptech.glide.Glide.with(this)));
        RecyclerView chartView = recyclerView;
        if (chartView != null) {
            chartView.setAdapter(adapter);
        }

        chartView = recyclerView;
        if (chartView != null) {
            // Each recycler view gets a grid with getGridColumnCount columns.
            int columnCount = getGridColumnCount();
            chartView.setLayoutManager(
                new NpaGridLayoutManager(
                    getContextOrThrow(),
                    columnCount
                )
            );
        }

        chartView = recyclerView;
        if (chartView != null) {
            chartView.setHasFixedSize(true);
        }

        GridLayoutManager layoutManager;
        LayoutManagerBase layoutBase = null;
        chartView = recyclerView;
        if (chartView != null) {
            layoutBase = chartView.getLayoutManager();
        }
        // The span lookup is attached only when the manager really is a GridLayoutManager;
        // otherwise this step is skipped.
        if (layoutBase instanceof GridLayoutManager) {
            layoutManager = (GridLayoutManager) layoutBase;
        } else {
            layoutManager = null;
        }
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new ProgramsMineSpanSizeLookup(this));
        }

        chartView = recyclerView;
        if (chartView != null) {
            chartView.addOnScrollListener(new ScrollTask(this, (byte) 5));
        }

        ObservableState programList = getViewModel().programList;
        LifecycleOwner owner = getViewLifecycleOwner();
        programList.observe(owner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 7), (byte) 19));

        ObservableState filteredList = getViewModel().filteredList;
        owner = getViewLifecycleOwner();
        filteredList.observe(owner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 6), (byte) 19));

        ObservableState filteredList2 = getViewModel().filteredList;
        // Starts a load only when filteredList does not already hold RUNNING, avoiding a second
        // request on top of one in progress.
        if (!Intrinsics.areEqual(filteredList2.getValue(), NetworkState.RUNNING)) {
            getViewModel().refreshMyPrograms(false);
        }

        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(new ProgramListListener(this));
        }

        setCallback(new ChartHelper(this, (byte) 4));

        ProgramsMineBinding binding2 = binding;
        // Everything from here on needs the binding made in onCreateView; without it this method
        // throws after the list and observers above are already set up.
        if (binding2 != null) {
            FloatingActionButton fab = binding2.fabCreate;
            this.fab = fab;
            // The fab's click handler is installed through setSafeOnClickListener with 3000 ms
            // passed as its interval.
            WidgetUtils.setSafeOnClickListener(fab, 3000, new ProgramDialogHandler(this, (byte) 0));

            View multiSelectRoot = view.findViewById(R.id.multi_select_toolbar_container);
            // Throws if the layout lacks the container; the selection methods depend on this field
            // and on the toolbar below.
            multiSelectRoot.getClass();
            multiSelectToolbarContainer = multiSelectRoot;

            multiSelectRoot = view.findViewById(R.id.multi_select_toolbar);
            multiSelectRoot.getClass();
            multiSelectToolbar = (Toolbar) multiSelectRoot;

            ObservableState refreshing = getViewModel().refreshing;
            LifecycleOwner viewOwner = getViewLifecycleOwner();
            // All observers here use the view's lifecycle owner rather than the fragment itself.
            refreshing.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 13), (byte) 19));

            ObservableEvent importChannel = getViewModel().importEvent;
            viewOwner = getViewLifecycleOwner();
            importChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 14), (byte) 19));

            ObservableEvent deleteChannel = getViewModel().deleteEvent;
            viewOwner = getViewLifecycleOwner();
            deleteChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 15), (byte) 19));

            ObservableEvent openChannel = getViewModel().openEvent;
            viewOwner = getViewLifecycleOwner();
            openChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 16), (byte) 19));

            ObservableEvent editChannel = getViewModel().editEvent;
            viewOwner = getViewLifecycleOwner();
            editChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 1), (byte) 19));

            ObservableEvent errorChannel = getViewModel().errorEvent;
            viewOwner = getViewLifecycleOwner();
            errorChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 2), (byte) 19));

            ObservableState sensorModel = getViewModel().sensorModel;
            viewOwner = getViewLifecycleOwner();
            sensorModel.observe(viewOwner, new ObserverWrapper(new ProgramDbTask((byte) 13), (byte) 19));

            LazyValue launchLazyVal = launchLazy;
            ObservableEvent launchChannel = ((ProgramLaunchViewModel) launchLazyVal.getValue()).launchEvent;
            viewOwner = getViewLifecycleOwner();
            launchChannel.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 3), (byte) 19));

            ObservableState classesState = getProgramViewModel().classesState;
            viewOwner = getViewLifecycleOwner();
            classesState.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 4), (byte) 19));

            ObservableEvent classesEvents = getProgramViewModel().classesEvents;
            viewOwner = getViewLifecycleOwner();
            classesEvents.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 5), (byte) 19));

            ObservableState classCount = getProgramViewModel().classCount;
            viewOwner = getViewLifecycleOwner();
            classCount.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 8), (byte) 19));

            ObservableState selectedClass = getProgramViewModel().selectedClass;
            viewOwner = getViewLifecycleOwner();
            selectedClass.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 10), (byte) 19));

            ObservableEvent errorEvents = getProgramViewModel().errorEvents;
            viewOwner = getViewLifecycleOwner();
            errorEvents.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 11), (byte) 19));

            LazyValue homeLazyVal = homeLazy;
            // The home view model is bound with this view's lifecycle owner, context and fragment
            // manager before its program events are observed.
            CoroutineLauncher.bindHomeViewModel(
                (HomeViewModel) homeLazyVal.getValue(),
                getViewLifecycleOwner(),
                getContextOrThrow(),
                getFragmentManagerOrThrow()
            );
            ObservableEvent programEvents = ((HomeViewModel) homeLazyVal.getValue()).programEvents;
            viewOwner = getViewLifecycleOwner();
            programEvents.observe(viewOwner, new ObserverWrapper(new ProgramDialogHandler(this, (byte) 12), (byte) 19));

            Activity activity = mainActivity;
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    // When the launch intent asks for program details, the item id is read first,
                    // the extras are cleared, and only a non-blank id is opened.
                    if (extras != null && extras.getBoolean("key-display-program-details", false)) {
                        String actualId = null;

                        activity = mainActivity;
                        if (activity != null) {
                            intent = activity.getIntent();
                            if (intent != null) {
                                extras = intent.getExtras();
                                if (extras != null) {
                                    actualId = extras.getString("key-item-id");
                                }
                            }
                        }

                        BaseActivity baseActivity = mainActivity;
                        if (baseActivity != null) {
                            // Cleared before opening, after the id has already been read.
                            baseActivity.clearIntentExtras();
                        }

                        if (actualId != null && !TextChecks.isBlank(actualId)) {
                            ((ProgramLaunchViewModel) launchLazyVal.getValue()).openDeepLink(actualId);
                        }
                    }
                }
            }

            activity = mainActivity;
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    // Same sequence for lesson details: read key-item-id, clear the extras, then
                    // open only a non-blank id.
                    if (extras != null && extras.getBoolean("key-display-lesson-details", false)) {
                        String currentId = null;

                        activity = mainActivity;
                        if (activity != null) {
                            intent = activity.getIntent();
                            if (intent != null) {
                                extras = intent.getExtras();
                                if (extras != null) {
                                    currentId = extras.getString("key-item-id");
                                }
                            }
                        }

                        BaseActivity baseActivity = mainActivity;
                        if (baseActivity != null) {
                            baseActivity.clearIntentExtras();
                        }

                        if (currentId != null && !TextChecks.isBlank(currentId)) {
                            getProgramViewModel().openLesson(currentId);
                        }
                    }
                }
            }

            activity = mainActivity;
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    // Checked after the two blocks above, which may already have cleared the
                    // extras when either flag was set.
                    if (extras != null && extras.containsKey("key-lesson-id")) {
                        String lessonId = null;

                        activity = mainActivity;
                        if (activity != null) {
                            intent = activity.getIntent();
                            if (intent != null) {
                                extras = intent.getExtras();
                                if (extras != null) {
                                    lessonId = extras.getString("key-lesson-id");
                                }
                            }
                        }

                        if (lessonId != null) {
                            // The id must be numeric text; anything else makes parseLong throw
                            // NumberFormatException.
                            long parsedId = Long.parseLong(lessonId);
                            openLessonById(parsedId);
                        }

                        activity = mainActivity;
                        if (activity != null) {
                            intent = activity.getIntent();
                            if (intent != null) {
                                Bundle lessonExtras = intent.getExtras();
                                if (lessonExtras != null) {
                                    // Only the lesson-id key is removed from the extras here.
                                    lessonExtras.remove("key-lesson-id");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onItemClick(View view, Object item) {
        SampleProgram program = (SampleProgram) item;
        MultiSelectFragment active = attachedFragment;
        // In multi-select a click only toggles selection and never opens the program; a null view
        // leaves it unchanged.
        if (active != null && active.multiSelectMode != false) {
            if (view != null) {
                long localId = 0L;
                if (program != null) {
                    localId = program.getSampleId();
                }
                toggleSelection(localId);
            }
            return;
        }
        // Outside multi-select the click clears any selection state; a null item starts the task,
        // otherwise a sign-in check runs with a preview handler for the clicked program and view.
        exitMultiSelect();
        if (program == null) {
            startTask();
        } else {
            AccountManager.INSTANCE.isSignedIn(new ImagePreviewHandler(program, this, view, (byte) 1));
        }
    }

    @Override
    public final String getPageName() {
        // Always returns "my programs".
        return pageName;
    }
}
