/*
 * Shows workbook challenges as a grid of program cards with sort, filter and swipe-to-refresh, on
 * top of BaseRecyclerFragment. Two view models are created lazily on first access. The fragment's
 * own model holds the list, the loading flag and the current DataManipulation, while a shared one
 * supplies status, class and navigation events, and each is observed for the view's lifetime.
 * Filter changes go from the filter dialog through applyManipulation into the view model, which
 * then refreshes. Receivers for challenge updates and deletions are registered in onResume and
 * unregistered in onPause, so they listen only while the fragment is resumed.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;

import java.util.HashMap;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.util.datamanipulation.SortByType;
public final class WorkbookActivitiesFragment extends BaseRecyclerFragment implements ActivityListHost {
    public static final int STABLE = 0;

    public RecyclerView recyclerView;

    public AppBarLayout collapsingToolbar;

    public RelativeLayout notSignedInCard;

    public RelativeLayout noContentContainer;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Registered with LocalBroadcastManager only between onResume and onPause.
     */
    public final DelegatingReceiver challengesUpdatedReceiver;

    public final DelegatingReceiver challengeDeletedReceiver;

    /**
     * A fixed page name, returned by getPageName and sent as the analytics category.
     */
    public final String categoryName;

    /**
     * Each LazyValue gets its own WorkbookViewModelInitializer: byte 0 for this fragment's model
     * and byte 1 for the shared one, matching the casts in the two getters.
     */
    public final LazyValue viewModel$delegate;

    public final LazyValue sharedViewModel$delegate;

    /**
     * A wait dialog that is dismissed in onPause and onDestroy when set.
     */
    public PleaseWaitDialogFragment activeDialog;

    public WorkbookActivitiesFragment() {
        super();
        this.viewModel$delegate = new LazyValue(new WorkbookViewModelInitializer(this, (byte) 0));
        this.sharedViewModel$delegate = new LazyValue(new WorkbookViewModelInitializer(this, (byte) 1));
        // Byte 1 handles updates and byte 0 handles deletions, matching the filters each receiver
        // is registered with in onResume.
        this.challengesUpdatedReceiver = new DelegatingReceiver(this, (byte) 1);
        this.challengeDeletedReceiver = new DelegatingReceiver(this, (byte) 0);
        this.categoryName = "workbook activities";
    }

    public final ActivitiesWorkbookViewModel getViewModel() {
        return (ActivitiesWorkbookViewModel) this.viewModel$delegate.getValue();
    }

    public final ProgramViewModel getSharedViewModel() {
        return (ProgramViewModel) this.sharedViewModel$delegate.getValue();
    }

    @Override
    public final void onDestroy() {
        // Setting mCalled satisfies the framework check that follows onDestroy, which otherwise
        // throws SuperNotCalledException.
        mCalled = true;
        BaseDialogFragment activeDialog = this.activeDialog;
        if (activeDialog != null) {
            activeDialog.dismissQuietly();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseDialogFragment activeDialog = this.activeDialog;
        if (activeDialog != null) {
            activeDialog.dismissInternal(false, false, false);
        }
        Context context = getContext();
        // The same context guard as in onResume: with no context, nothing is unregistered.
        if (context != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            localBroadcastManager.unregisterReceiver(this.challengesUpdatedReceiver);
            LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(context);
            localBroadcastManager2.unregisterReceiver(this.challengeDeletedReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            // Each receiver gets its own filter, so each broadcast action reaches exactly one of
            // the two receivers.
            IntentFilter updatedFilter = new IntentFilter(ProgramRepository4.INTENT_CHALLENGES_UPDATED);
            localBroadcastManager.registerReceiver(this.challengesUpdatedReceiver, updatedFilter);
            LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(context);
            IntentFilter deletedFilter = new IntentFilter(ProgramRepository4.INTENT_CHALLENGE_DELETED);
            localBroadcastManager2.registerReceiver(this.challengeDeletedReceiver, deletedFilter);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.collapsingToolbar = (AppBarLayout) view.findViewById(R.id.collapsing_toolbar);
        this.notSignedInCard = (RelativeLayout) view.findViewById(R.id.not_signed_in_card);
        this.noContentContainer = (RelativeLayout) view.findViewById(R.id.no_content_container);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Every observer is wrapped in an ObserverWrapper with byte 1 and tied to the view
        // lifecycle, so LiveData removes it when the view is destroyed and a new view adds fresh
        // ones.
        this.getSharedViewModel().statusFlag.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 0), (byte) 1));
        this.getSharedViewModel().updateEvent.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 2), (byte) 1));
        this.getSharedViewModel().activeClass.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 3), (byte) 1));
        this.getSharedViewModel().routeEvent.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 4), (byte) 1));
        this.getSharedViewModel().reloadEvent.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 5), (byte) 1));
        this.setUpBaseViews();
        ProgramCardAdapter programCardAdapter = new ProgramCardAdapter(this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(programCardAdapter);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new GridLayoutManager(this.requireContext(), this.getGridColumnCount()));
        }
        // The workbooks list reaches the adapter through ChallengeQuery, which is given both the
        // fragment and the adapter.
        this.getViewModel().workbooks.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new ChallengeQuery(this, programCardAdapter, (byte) 1), (byte) 1));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkbookObserver(this, (byte) 1), (byte) 1));
        SwipeRefreshLayout swipeRefresh2 = this.swipeRefresh;
        if (swipeRefresh2 != null) {
            swipeRefresh2.setOnRefreshListener(new MultiplexListener(this, (byte) 3));
        }
        this.setContentHolder(new ContentHolder(this));
        // The first load passes false; onBeforeShow and applyManipulation can pass true.
        this.getViewModel().refresh(false);
        Button signInButton = (Button) view.findViewById(R.id.sign_in_button);
        if (signInButton != null) {
            signInButton.setOnClickListener(new ViewClickListener(this, (byte) 0));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_workbook;
    }

    @Override
    public final void onItemClick(View view, Object data) {
        Challenge challenge = (Challenge) data;
        // Search focus is cleared before the connection check, whichever way the click then goes.
        DataManipulationView searchBar = dataManipulationView;
        if (searchBar != null) {
            SearchView searchView = searchBar.searchView;
            if (searchView != null) {
                searchView.clearFocus();
            }
        }
        if (this.getActivity() != null) {
            // With no data connection, a notice dialog is shown and the challenge is not opened.
            if (!ContextUtils.isDataAvailable(this.getActivity())) {
                DialogBuilder dialogBuilder = new DialogBuilder(this.getActivity());
                dialogBuilder.setTitleResource(R.string.no_internet_connection);
                dialogBuilder.setBodyResource(R.string.no_internet_connection_message);
                dialogBuilder.setPositiveResource(R.string.got_it);
                dialogBuilder.show(this.getParentFragmentManager());
                return;
            }
            // A null challenge is ignored; otherwise opening goes through the sign-in check with
            // ViewActionFunction.
            if (challenge != null) {
                AccountManager.INSTANCE.isSignedIn(new ViewActionFunction(this, challenge, (byte) 0));
            }
        }
    }

    @Override
    public final DataManipulation getDataManipulation() {
        return this.getViewModel().manipulation;
    }

    @Override
    public final DataManipulationType getSortOptions() {
        // The call forces the lazy view model into existence; its result is unused, and the
        // options are WORKBOOK in every case.
        this.getViewModel();
        return DataManipulationType.WORKBOOK;
    }

    @Override
    public final BaseDialogFragment createPresenter(MultiplexListener host) {
        // The dialog receives the current manipulation as a parcelable, and every feature flag in
        // the bundle is false for this screen.
        DataManipulation manipulation = this.getViewModel().manipulation;
        Bundle bundle = new Bundle();
        bundle.putParcelable("key-filter-object", manipulation);
        bundle.putBoolean("key-is-my-lessons", false);
        bundle.putBoolean("key-show-class", false);
        bundle.putBoolean("key-show-by-me", false);
        bundle.putBoolean("key-filter-by-standards", false);
        bundle.putBoolean("key-filter-by-tags", false);
        bundle.putBoolean("key-filter-by-grade-level", false);
        bundle.putBoolean("key-filter-by-language", false);
        bundle.putBoolean("key-filter-reset", false);
        LessonFilterDialog filterDialog = new LessonFilterDialog();
        filterDialog.setArguments(bundle);
        // The dialog's result is routed through DataManipulationFilterListener, which holds this
        // fragment and the MultiplexListener host.
        filterDialog.filterListener = new DataManipulationFilterListener(this, host);
        return filterDialog;
    }

    @Override
    public final void onSortSelected(SortByType sort) {
        String pageName = this.getPageName();
        HashMap properties = new HashMap<>();
        properties.put("category", pageName);
        String sortName = sort.name();
        // For example, a sort named A_Z would be sent with category "workbook activities" and sort
        // value "A_Z".
        properties.put("sort value", sortName != null ? sortName : "unknown");
        AnalyticsEvent event = new AnalyticsEvent(this.getActivity(), "activity sort applied", properties);
        AnalyticsService.track(event);
    }

    @Override
    public final boolean canShowFilters() {
        return true;
    }

    @Override
    public final void onBeforeShow() {
        // Refreshes with true, unlike the initial load in onViewCreated.
        this.getViewModel().refresh(true);
    }

    @Override
    public final void onAfterHide() {
        ProgramRepository5.showDialog(this.getParentFragmentManager(), new DialogResultHandler((byte) 2));
    }

    @Override
    public final void applyManipulation(DataManipulation manipulation, boolean refresh) {
        // manipulationChanged is raised and the new manipulation stored before the reload, so the
        // refresh uses it. ActionClickListener kind 1 calls this with the current manipulation and
        // true.
        manipulationChanged = true;
        this.getViewModel().manipulation = manipulation;
        this.getViewModel().refresh(refresh);
    }

    @Override
    public final String getPageName() {
        return this.categoryName;
    }
}
