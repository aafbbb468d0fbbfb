/*
 * Shows the home tab: it inflates a swipe-to-refresh layout holding five card sections and a
 * no-content panel, and routes card taps either to list screens or to the lesson and program view
 * models. onCreateView must run first, because it builds the binding that later methods null-check
 * before use. onViewCreated then attaches observers to the home, lesson and program view models
 * under the view lifecycle, starts the feed load, consumes deep-link extras and a lesson-id
 * argument, and sets up the reload buttons. A profile-refreshed local broadcast receiver is
 * registered in onResume and removed in onStop, and a wait dialog, if one is held, is dismissed in
 * onStop and onDestroyView.
 */
package com.bravelio.sprk.ui.main.home;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.main.MainActivity;

import unnamed.ViewModelSupplier;
import unnamed.BaseFragment;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.model.ContentItem;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.databinding.HomeCategoryItemWithIndicatorsBinding;
import unnamed.DialogBuilder;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import unnamed.CharSequenceSearchKt;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import unnamed.ChartTransformer;
import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.model.lesson.LessonDetail;
import com.bravelio.sprk.model.Program;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.dataaccess.activities.LessonEntity;
import unnamed.ObserverWrapper;
import unnamed.ResourceHelper;
import unnamed.DispatchReceiver;
import unnamed.TaggedCallback;
import unnamed.ActivityContentItem;
import unnamed.LazyValue;
import unnamed.ViewCallbackAdapter;
import unnamed.ActivityContentType;
import com.bravelio.sprk.programs.ProgramType;
import androidx.lifecycle.LiveData;
import com.bravelio.sprk.ui.ContentGridListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MainHomeFragmentAction;
import unnamed.MainHomeSectionObserver;
import unnamed.ViewActionFunction;
import unnamed.MainHomeClickListener;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.model.SelectedTab;

/**
 * Gets dialog results through onReceiveResult and card events through the ContentGridListener
 * callbacks, which all end up in onCardAction or do nothing.
 */
public final class MainHomeFragment extends BaseFragment implements AlertDialogResultReceiver.Receiver, ContentGridListener<ActivityContentItem> {
    /**
     * Wait dialog held by the fragment; onStop and onDestroyView dismiss it only when it is
     * non-null.
     */
    public PleaseWaitDialogFragment homePresenter;
    /**
     * Set in onViewCreated to the host activity, or to null when the host is not a MainActivity;
     * readers check it for null.
     */
    public MainActivity mainActivity;
    /**
     * Null until onCreateView builds it; each method that touches views reads it into a local and
     * checks for null first.
     */
    public ChartTransformer binding;
    public final ResourceHelper stateLock = new ResourceHelper((byte) 2);
    /**
     * Five flags that updateEmptyView reads; the no-content panel shows only when all five are
     * true.
     */
    public final boolean[] sectionLoaded = {false, false, false, false, false};
    /**
     * The three view models are reached through getValue() on these holders; the typed getters
     * below cast the result.
     */
    public final LazyValue feedViewModel = new LazyValue(new ViewModelSupplier(this, (byte) 1));
    public final LazyValue programViewModel = new LazyValue(new ViewModelSupplier(this, (byte) 2));
    public final LazyValue contentViewModel = new LazyValue(new ViewModelSupplier(this, (byte) 3));
    /**
     * Registered for the profile-refreshed action in onResume and unregistered in onStop, so it
     * only hears broadcasts between those two calls.
     */
    public final DispatchReceiver profileRefreshReceiver = new DispatchReceiver(this, (byte) 9);

    public final LessonViewModel getContentViewModel() {
        return (LessonViewModel) this.contentViewModel.getValue();
    }

    public final MainHomeViewModel getFeedViewModel() {
        return (MainHomeViewModel) this.feedViewModel.getValue();
    }

    /**
     * The reload buttons stand in for pull-to-refresh on a Chromebook, where a list is not swiped.
     */
    public final boolean shouldShowMoreButtons() {
        return Util.isChromebook();
    }

    /**
     * Does nothing unless shouldShowMoreButtons() is true. Visibility 0 is
     * View.VISIBLE and 8 is View.GONE. When getting started is shown, the more button in
     * transformer is shown and the one in matrix is hidden. Otherwise only the matrix button is
     * made visible, and the transformer button keeps whatever visibility it already had.
     */
    public final void setupSectionMoreButtons() {
        if (shouldShowMoreButtons()) {
            boolean shouldShowGettingStarted = PrefsManager.INSTANCE.getShowGettingStarted();
            ChartTransformer chartTransformer = this.binding;
            if (shouldShowGettingStarted) {
                if (chartTransformer != null) {
                    ((HomeCategoryItemWithIndicatorsBinding) chartTransformer.transformer).reloadView.setVisibility(View.VISIBLE);
                }
                ChartTransformer chartTransformer1 = this.binding;
                if (chartTransformer1 != null) {
                    ((HomeCategoryItemWithIndicatorsBinding) chartTransformer1.matrix).reloadView.setVisibility(View.GONE);
                }
            } else if (chartTransformer != null) {
                ((HomeCategoryItemWithIndicatorsBinding) chartTransformer.matrix).reloadView.setVisibility(View.VISIBLE);
            }
            ChartTransformer chartTransformer2 = this.binding;
            if (chartTransformer2 != null) {
                ((HomeCategoryItemWithIndicatorsBinding) chartTransformer2.transformer).reloadView
                        .setOnClickListener(new MainHomeClickListener(this, (byte) 0));
            }
            ChartTransformer chartTransformer3 = this.binding;
            if (chartTransformer3 != null) {
                ((HomeCategoryItemWithIndicatorsBinding) chartTransformer3.matrix).reloadView
                        .setOnClickListener(new MainHomeClickListener(this, (byte) 1));
            }
        }
    }

    public final void loadLessonById(long lessonId) {
        // Without a data connection an error dialog is shown and no request is made, so a tap
        // while offline leaves the view model untouched.
        if (!ContextUtils.isDataAvailable(getActivity())) {
            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setTitleResource(R.string.error);
            dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
            dialogBuilder.show(getParentFragmentManager());
            return;
        }
        // Nothing is returned; this only asks the lesson view model to prepare the lesson with
        // this id.
        getContentViewModel().prepareLessonDetails(lessonId);
    }

    public final void updateEmptyView() {
        ChartTransformer chartTransformer = this.binding;
        if (chartTransformer != null) {
            // The panel's root LinearLayout is reached through the adapter's target field on the
            // binding.
            LinearLayout linearLayout = (LinearLayout) ((ViewCallbackAdapter) chartTransformer.pointBuffer).target;
            int visibility = View.GONE;
            boolean[] loaded = this.sectionLoaded;
            int length = loaded.length;
            int index = 0;
            // Visible only when every section flag is set
            while (true) {
                // Example: flags {true, true, false, true, true} stop at index 2 and keep GONE. If
                // all five are true, index reaches 5 and the panel becomes VISIBLE.
                if (index >= length) {
                    visibility = View.VISIBLE;
                    break;
                } else if (!loaded[index]) {
                    break;
                } else {
                    index++;
                }
            }
            linearLayout.setVisibility(visibility);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        new LinearLayoutManager(requireContext());
        View inflate = layoutInflater.inflate(R.layout.fragment_main_home, viewGroup, false);
        // missingId always holds the id of the view being looked up, so a failed lookup at any
        // depth reports that id.
        int missingId = R.id.home_featured_activities;
        // Each of the five section views is looked up and then bound with the same item binding
        // type, so they share one child layout.
        View featuredActivitiesView = ViewBindings.findChildViewById(inflate, R.id.home_featured_activities);
        if (featuredActivitiesView != null) {
            HomeCategoryItemWithIndicatorsBinding featuredActivities = HomeCategoryItemWithIndicatorsBinding.bind(featuredActivitiesView);
            missingId = R.id.home_featured_programs;
            View featuredProgramsView = ViewBindings.findChildViewById(inflate, R.id.home_featured_programs);
            if (featuredProgramsView != null) {
                HomeCategoryItemWithIndicatorsBinding featuredPrograms = HomeCategoryItemWithIndicatorsBinding.bind(featuredProgramsView);
                missingId = R.id.home_getting_started;
                View gettingStartedView = ViewBindings.findChildViewById(inflate, R.id.home_getting_started);
                if (gettingStartedView != null) {
                    HomeCategoryItemWithIndicatorsBinding gettingStarted = HomeCategoryItemWithIndicatorsBinding.bind(gettingStartedView);
                    missingId = R.id.home_recent_activities;
                    View recentActivitiesView = ViewBindings.findChildViewById(inflate, R.id.home_recent_activities);
                    if (recentActivitiesView != null) {
                        HomeCategoryItemWithIndicatorsBinding recentActivities = HomeCategoryItemWithIndicatorsBinding.bind(recentActivitiesView);
                        missingId = R.id.home_recent_programs;
                        View recentProgramsView = ViewBindings.findChildViewById(inflate, R.id.home_recent_programs);
                        if (recentProgramsView != null) {
                            HomeCategoryItemWithIndicatorsBinding recentPrograms = HomeCategoryItemWithIndicatorsBinding.bind(recentProgramsView);
                            missingId = R.id.home_sections;
                            // This container is only checked for presence; it is not kept in the
                            // binding.
                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.home_sections) != null) {
                                missingId = R.id.paging_no_content;
                                View noContentView = ViewBindings.findChildViewById(inflate, R.id.paging_no_content);
                                if (noContentView != null) {
                                    LinearLayout noContentLayout = (LinearLayout) noContentView;
                                    // A separate id tracks the two required TextViews inside the
                                    // no-content panel, since their names come from that panel's
                                    // resources.
                                    int missingChildId = R.id.no_content_message;
                                    if ((TextView) ViewBindings.findChildViewById(noContentView, R.id.no_content_message) != null) {
                                        missingChildId = R.id.no_content_title;
                                        if ((TextView) ViewBindings.findChildViewById(noContentView, R.id.no_content_title) != null) {
                                            ViewCallbackAdapter noContent = new ViewCallbackAdapter(noContentLayout, (byte) 6);
                                            // The inflated root must be a SwipeRefreshLayout. It
                                            // is passed twice, once as the root and once as the
                                            // chartMatrix field that onViewCreated reads for the
                                            // refresh listener.
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                            this.binding = new ChartTransformer(swipeRefreshLayout, featuredActivities,
                                                    featuredPrograms, gettingStarted, recentActivities, recentPrograms,
                                                    noContent, swipeRefreshLayout);
                                            return swipeRefreshLayout;
                                        }
                                    }
                                    // Kotlin's Intrinsics.throwJavaNpe throws a
                                    // NullPointerException with this message, so the return after
                                    // it is reached only to satisfy Java's need for a return
                                    // value.
                                    Intrinsics.throwJavaNpe("Missing required view with ID: "
                                            .concat(noContentView.getResources().getResourceName(missingChildId)));
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the outer lookups fails. The message names the resource held in
        // missingId at that point, for example the recent-programs id if only that section is
        // absent.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        PleaseWaitDialogFragment dialogFragment = this.homePresenter;
        // Dismissed here as well as in onStop, so a dialog is not left attached to a destroyed
        // view.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public final void onReceiveResult(int requestCode, Bundle bundle) {
        // Only request code 1 acts; any other code, and the bundle in all cases, is ignored. The
        // link is built from this app's package name.
        if (requestCode == 1) {
            ContextUtils.openLink(getContext(), getParentFragmentManager(), "market://details?id=" + requireActivity().getPackageName());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        PleaseWaitDialogFragment dialogFragment = this.homePresenter;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // Paired with the registration in onResume; a null activity skips the unregister.
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(hostActivity);
            broadcastManager.unregisterReceiver(this.profileRefreshReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            SelectedTab mainSection = SelectedTab.HOME;
            // The tab is set to HOME on every resume, not only on first display.
            mainActivity.setCurrentTab(mainSection);
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(hostActivity);
            IntentFilter intentFilter = new IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED");
            DispatchReceiver dispatchReceiver = this.profileRefreshReceiver;
            // Unregistering first keeps at most one registration of this receiver.
            // LocalBroadcastManager would otherwise add a second entry on each resume and deliver
            // each broadcast twice, and unregistering a receiver it does not hold is a no-op.
            broadcastManager.unregisterReceiver(dispatchReceiver);
            broadcastManager.registerReceiver(dispatchReceiver, intentFilter);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        super.onViewCreated(view, bundle);
        FragmentActivity hostActivity = getActivity();
        // The instanceof check lets a non-MainActivity host pass; then the toolbar title and the
        // deep-link intent handling below are skipped.
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        this.mainActivity = mainActivity;
        if (mainActivity != null) {
            mainActivity.updateToolbarTitle(R.string.home);
        }
        // All observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added fresh on the next onViewCreated without piling up.
        getFeedViewModel().getFeaturedActivities().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 1));
        getFeedViewModel().getFeaturedPrograms().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 2));
        getFeedViewModel().getGettingStarted().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 3));
        getFeedViewModel().getRecentActivities().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 4));
        getFeedViewModel().getRecentPrograms().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 5));
        getFeedViewModel().getShowGettingStarted().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 6));
        getFeedViewModel().getNetworkState().observe(getViewLifecycleOwner(), new MainHomeSectionObserver(this, (byte) 0));
        ChartTransformer chartTransformer = this.binding;
        if (chartTransformer != null) {
            // The refresh listener is attached only when the binding exists, which it does once
            // onCreateView has returned.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) chartTransformer.chartMatrix;
            if (swipeRefreshLayout != null) {
                TaggedCallback taggedCallback = new TaggedCallback(this, (byte) 11);
                swipeRefreshLayout.setOnRefreshListener(taggedCallback);
            }
        }
        ProgramViewModel programLaunchViewModel = (ProgramViewModel) programViewModel.getValue();
        LiveData eventChannel2 = programLaunchViewModel.readyProgramArgs();
        LifecycleOwner fragmentLifecycleOwner = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction = new MainHomeFragmentAction(this, (byte) 0);
        // Each view-model stream is observed through an ObserverWrapper around a
        // MainHomeFragmentAction, with the action's byte argument telling the streams apart (0 to
        // 6) and the wrapper argument always 15.
        eventChannel2.observe(fragmentLifecycleOwner, new ObserverWrapper(mainHomeFragmentAction, (byte) 15));
        LiveData mutableLiveData = getContentViewModel().getPrepareLessonDetailProgress();
        LifecycleOwner fragmentLifecycleOwner2 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction2 = new MainHomeFragmentAction(this, (byte) 1);
        mutableLiveData.observe(fragmentLifecycleOwner2, new ObserverWrapper(mainHomeFragmentAction2, (byte) 15));
        LiveData eventChannel22 = getContentViewModel().getPrepareLessonDetail();
        LifecycleOwner fragmentLifecycleOwner3 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction3 = new MainHomeFragmentAction(this, (byte) 2);
        eventChannel22.observe(fragmentLifecycleOwner3, new ObserverWrapper(mainHomeFragmentAction3, (byte) 15));
        LiveData mutableLiveData2 = getContentViewModel().getLoadingData();
        LifecycleOwner fragmentLifecycleOwner4 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction4 = new MainHomeFragmentAction(this, (byte) 3);
        mutableLiveData2.observe(fragmentLifecycleOwner4, new ObserverWrapper(mainHomeFragmentAction4, (byte) 15));
        LiveData mutableLiveData3 = getContentViewModel().getUploadingStatus();
        LifecycleOwner fragmentLifecycleOwner5 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction5 = new MainHomeFragmentAction(this, (byte) 4);
        mutableLiveData3.observe(fragmentLifecycleOwner5, new ObserverWrapper(mainHomeFragmentAction5, (byte) 15));
        LiveData eventChannel23 = getContentViewModel().readyLessonArgs();
        LifecycleOwner fragmentLifecycleOwner6 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction6 = new MainHomeFragmentAction(this, (byte) 5);
        eventChannel23.observe(fragmentLifecycleOwner6, new ObserverWrapper(mainHomeFragmentAction6, (byte) 15));
        // The feed is requested on every view creation, after the section observers are already
        // attached.
        getFeedViewModel().getFeed(false);
        MainHomeViewModel homeViewModel = getFeedViewModel();
        // Pending imports are started before the imported-programs stream is observed on the same
        // view model instance.
        homeViewModel.importPendingLabFiles();
        LiveData eventChannel24 = homeViewModel.getImportedPrograms();
        LifecycleOwner fragmentLifecycleOwner7 = getViewLifecycleOwner();
        MainHomeFragmentAction mainHomeFragmentAction7 = new MainHomeFragmentAction(this, (byte) 6);
        eventChannel24.observe(fragmentLifecycleOwner7, new ObserverWrapper(mainHomeFragmentAction7, (byte) 15));
        MainActivity mainActivity2 = this.mainActivity;
        Intent intent = mainActivity2 != null ? mainActivity2.getIntent() : null;
        if (intent != null) {
            BaseBundle baseBundle = intent.getExtras();
            // The flag must be present and true; a missing key reads as false and skips the deep
            // link.
            if (baseBundle != null && baseBundle.getBoolean("key-display-program-details", false)) {
                MainActivity mainActivity3 = this.mainActivity;
                Intent intent2 = mainActivity3 != null ? mainActivity3.getIntent() : null;
                if (intent2 != null) {
                    baseBundle = intent2.getExtras();
                } else {
                    baseBundle = null;
                }
                if (baseBundle != null) {
                    // The item id is read before clearIntentExtras runs, so the id is kept even
                    // though the extras are cleared next.
                    string = baseBundle.getString("key-item-id");
                } else {
                    string = null;
                }
                MainActivity mainActivity4 = this.mainActivity;
                if (mainActivity4 != null) {
                    // Extras are cleared whenever the flag was true, even if the id then turns out
                    // null or blank.
                    mainActivity4.clearIntentExtras();
                }
                // Example: an id of "abc" reaches readyDeepLinkProgram. A null id, or one that
                // isBlankText reports as blank, is dropped.
                if (string != null && !CharSequenceSearchKt.isBlankText(string)) {
                    ProgramViewModel programLaunchViewModel2 = (ProgramViewModel) programViewModel.getValue();
                    programLaunchViewModel2.readyDeepLinkProgram(string);
                }
            }
        }
        MainActivity mainActivity5 = this.mainActivity;
        Intent intent3 = mainActivity5 != null ? mainActivity5.getIntent() : null;
        if (intent3 != null) {
            BaseBundle baseBundle2 = intent3.getExtras();
            // Same steps as the program block, using the lesson flag. The intent is read again
            // here, so this check sees the extras as they stand after any clearing above.
            if (baseBundle2 != null && baseBundle2.getBoolean("key-display-lesson-details", false)) {
                MainActivity mainActivity6 = this.mainActivity;
                Intent intent4 = mainActivity6 != null ? mainActivity6.getIntent() : null;
                if (intent4 != null) {
                    baseBundle2 = intent4.getExtras();
                } else {
                    baseBundle2 = null;
                }
                if (baseBundle2 != null) {
                    string = baseBundle2.getString("key-item-id");
                } else {
                    string = null;
                }
                MainActivity mainActivity7 = this.mainActivity;
                if (mainActivity7 != null) {
                    mainActivity7.clearIntentExtras();
                }
                if (string != null && !CharSequenceSearchKt.isBlankText(string)) {
                    getContentViewModel().readyDeepLinkLesson(string);
                }
            }
        }
        // A lesson id passed in arguments is a numeric string. Example: "42" parses to 42 and goes
        // to loadLessonById. A non-numeric value makes Long.parseLong throw NumberFormatException.
        if (this.getSafeArguments().containsKey("key-lesson-id")) {
            String lessonId = this.getSafeArguments().getString("key-lesson-id");
            if (lessonId != null) {
                this.loadLessonById(Long.parseLong(lessonId));
            }
        }
        // Runs last, after onCreateView has set the binding, so the reload buttons it touches
        // exist.
        this.setupSectionMoreButtons();
    }

    /**
     * Null items are ignored. The four "more" types move to a list screen with one start flag.
     * MORE_USER_ACTIVITY sets START_WORKBOOK on activities, MORE_USER_PROGRAM sets
     * START_MY_PROGRAMS on programs, and both featured types set START_BRAVELIO on their own list.
     * Every other type is handled by its content class.
     */
    public final void onCardAction(View view, Object item) {
        // The item must be an ActivityContentItem; another type would fail this cast with
        // ClassCastException.
        ActivityContentItem activityContentItem = (ActivityContentItem) item;
        if (activityContentItem != null) {
            ActivityContentType contentType = activityContentItem.getContentType();
            String startMyProgramsKey = "START_MY_PROGRAMS";
            String startBravelioKey = "START_BRAVELIO";
            switch (contentType) {
                case MORE_USER_ACTIVITY: {
                    // Each more-type branch builds a fresh bundle and returns right after
                    // navigating, so the content handling below is skipped.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("START_WORKBOOK", true);
                    this.getNavController().navigate(R.id.main_menu_activities, bundle, null);
                    return;
                }
                case MORE_USER_PROGRAM: {
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean(startMyProgramsKey, true);
                    this.getNavController().navigate(R.id.main_menu_programs, bundle2, null);
                    return;
                }
                case MORE_FEATURED_PROGRAM: {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean(startBravelioKey, true);
                    this.getNavController().navigate(R.id.main_menu_programs, bundle3, null);
                    return;
                }
                case MORE_FEATURED_ACTIVITY: {
                    Bundle bundle4 = new Bundle();
                    bundle4.putBoolean(startBravelioKey, true);
                    this.getNavController().navigate(R.id.main_menu_activities, bundle4, null);
                    return;
                }
                default: {
                    ContentItem identifiable = activityContentItem.getContent();
                    // The content must also be a LessonDetail for the cast below; the same holds
                    // for the getting-started branch.
                    if (identifiable instanceof LessonEntity) {
                        if (!ContextUtils.isDataAvailable(getActivity())) {
                            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
                            dialogBuilder.setTitleResource(R.string.error);
                            dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                            dialogBuilder.show(getParentFragmentManager());
                            return;
                        }
                        getContentViewModel().prepareLessonLessonObject((LessonDetail) activityContentItem.getContent());
                    } else if (identifiable instanceof Challenge) {
                        // Challenges use a different offline dialog, titled no internet
                        // connection, with a got-it button, unlike the generic error used for
                        // lessons.
                        if (!ContextUtils.isDataAvailable(getActivity())) {
                            DialogBuilder dialogBuilder2 = new DialogBuilder(getActivity());
                            dialogBuilder2.setTitleResource(R.string.no_internet_connection);
                            dialogBuilder2.setBodyResource(R.string.no_internet_connection_message);
                            dialogBuilder2.setPositiveResource(R.string.got_it);
                            dialogBuilder2.show(getParentFragmentManager());
                            return;
                        }
                        // Further handling waits for the sign-in check's callback, which carries
                        // both this fragment and the tapped item.
                        AccountManager.INSTANCE.isSignedIn(new ViewActionFunction(this, activityContentItem, (byte) 4));
                    } else if (identifiable instanceof Program) {
                        // Programs open without a network check. The kind is SAMPLE_PROGRAM only
                        // when getSampleProgram() is true, and USER_PROGRAM otherwise.
                        ProgramType programKind = ProgramType.USER_PROGRAM;
                        if (((Program) activityContentItem.getContent()).getSampleProgram()) {
                            programKind = ProgramType.SAMPLE_PROGRAM;
                        }
                        ProgramViewModel programLaunchViewModel = (ProgramViewModel) programViewModel.getValue();
                        programLaunchViewModel.readyProgram((Program) activityContentItem.getContent(), programKind, false);
                    } else if (identifiable instanceof GettingStartedEntity) {
                        // Getting-started items go through the same network check and lesson
                        // preparation as LessonEntity items.
                        if (!ContextUtils.isDataAvailable(getActivity())) {
                            DialogBuilder dialogBuilder3 = new DialogBuilder(getActivity());
                            dialogBuilder3.setTitleResource(R.string.error);
                            dialogBuilder3.setBodyResource(R.string.error_no_network_try_again);
                            dialogBuilder3.show(getParentFragmentManager());
                            return;
                        }
                        getContentViewModel().prepareLessonLessonObject((LessonDetail) activityContentItem.getContent());
                    }
                    // Content that is null or of none of the four checked classes falls through
                    // here and nothing happens.
                    break;
                }
            }
        }
    }

    @Override
    public final void onContentClicked(ActivityContentItem item, View itemView) {
        // Only reorders the arguments: onCardAction takes the view first and the item second.
        onCardAction(itemView, item);
    }

    // The home cards have no long-click, context, share or load-more behaviour.
    @Override
    public final boolean onContentLongClicked(ActivityContentItem item, View itemView, int position) {
        return false;
    }

    @Override
    public final void onContextClickListener(ActivityContentItem item, View itemView) {
    }

    @Override
    public final void shareItem(ActivityContentItem item, View itemView) {
    }

    @Override
    public final boolean onLoadMore(Context context) {
        return false;
    }

    @Override
    public final boolean canLoadMore(Context context) {
        return false;
    }

    @Override
    public final String getPageName() {
        // Fixed name this screen reports as its page name.
        return "my feed";
    }
}
