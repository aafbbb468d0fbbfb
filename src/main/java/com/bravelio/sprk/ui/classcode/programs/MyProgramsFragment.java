/*
 * Lists Program cards in a grid through MyProgramsAdapter and handles what happens when they are
 * used. MyProgramsViewModel loads the list and reports network state. A fragment-scoped
 * ProgramViewModel creates programs, readies programs to open and sends back dialog results. Its
 * LiveData events return to this fragment through ProgramsFragmentCallback instances that
 * onViewCreated registers against the view lifecycle. Multi-select state is read from
 * multiSelectOwner, which onAttach points at this fragment and onDetach clears, so selection
 * changes touch the toolbar only while the fragment is attached.
 */
package com.bravelio.sprk.ui.classcode.programs;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import java.util.HashMap;
import java.util.Objects;

import unnamed.BaseFragment;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.ContentGridListener;
import com.bravelio.sprk.repositories.NetworkState;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MyProgramsActionHandler;
import unnamed.ProgramsFragmentCallback;
import unnamed.ScrollTask;
import unnamed.RefreshProgramsContinuation;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.ui.dialogs.CreateProgramDialogFragment;
import kotlin.Unit;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;

import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import unnamed.ObserverWrapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bravelio.sprk.programs.ProgramType;
import unnamed.ItemBoundHandler;
import unnamed.AnimationEndListener;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.util.WidgetUtils;

/**
 * This fragment shows my programs tab
 */

public final class MyProgramsFragment extends BaseFragment implements ItemBoundHandler, AlertDialogResultReceiver.Receiver, ContentGridListener<Program> {

    /**
     * Assigned in onCreateView and nulled in onDestroyView, so the later uses check it for null
     * before touching views.
     */
    public FragmentFastClassProgramsBinding binding;
    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached again to
     * the new list in onViewCreated.
     */
    public final MyProgramsAdapter adapter;
    /**
     * Both models are built on the first getValue through ViewModelProvider(this), so they are
     * scoped to this fragment and survive view recreation.
     */
    public final Lazy<MyProgramsViewModel> classProgramsModelLazy;
    public final Lazy<ProgramViewModel> programsViewModelLazy;
    /**
     * Set in onViewCreated, and null when the host activity is not a ClassCodeActivity; result
     * code 1001 then opens no editor dialog.
     */
    public ClassCodeActivity classCodeActivity;
    /**
     * Always read through multiSelectOwner rather than directly on this instance.
     */
    public boolean multiSelectActive;
    public View multiSelectToolbarContainer;
    public Toolbar multiSelectToolbar;
    /**
     * This fragment between onAttach and onDetach, null otherwise; every multi-select branch
     * checks it first.
     */
    public MyProgramsFragment multiSelectOwner;
    public MyProgramsFragment selectionHost;
    /**
     * Dismissed in onDestroy when set.
     */
    public PleaseWaitDialogFragment navigator;
    public final String pageName;


    public MyProgramsFragment() {
        adapter = new MyProgramsAdapter(this);
        classProgramsModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(MyProgramsViewModel.class));
        programsViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(ProgramViewModel.class));
        pageName = "classroom my programs";
    }

    public final MyProgramsViewModel getClassProgramsModel() {
        return classProgramsModelLazy.getValue();
    }

    /**
     * The add-program card (RefreshProgramsContinuation kind 0): the create dialog preset to the last
     * connected robot; the new program is created by the programs view model.
     */
    public final void showProgramDialog(RobotType robotType) {
        // Posting to the UI thread lets any thread call this method. The dialog's programFile
        // argument is dropped, and createProgram gets 0L and null in its fourth and fifth places.
        requireActivity().runOnUiThread(() -> CreateProgramDialogFragment.show(requireContext(), getChildFragmentManager(),
                robotType.getProgramRobotType(), false, (name, canvasType, robots, language, programFile) -> {
                    getProgramsViewModel().createProgram(name, canvasType, robots, 0L, null, language);
                    return Unit.INSTANCE;
                }));
    }

    public final ProgramViewModel getProgramsViewModel() {
        return programsViewModelLazy.getValue();
    }

    @Override
    public final String getPageName() {
        return pageName;
    }


    public final void clearSelection() {
        adapter.clearSelections();
    }

    /**
     * Only positions above 0 are toggled, so position 0 and the -1 that onItemClick passes when no
     * view holder is found are ignored. After a toggle, the toolbar title is
     * R.string.selected_count formatted with the new count, e.g. 3 for three selected cards.
     */
    public final void toggleSelection(int position) {
        if (position > 0) {
            // The adapter flips the position and redraws the item, so it shows its new state.
            adapter.toggleSelection(position);

            String title = getString(R.string.selected_count, adapter.getSelectedItemCount());

            if (multiSelectOwner != null) {
                multiSelectOwner.multiSelectToolbar.setTitle(title);
            }

            // When the count falls to 0 while multi-select is on, the mode is left. The flag is
            // cleared, and the selection host's selection is cleared and the host dropped. The
            // toolbar container then slides up by its own height while fading to alpha 0 over 200
            // ms.
            if (multiSelectOwner != null && adapter.getSelectedItemCount() == 0) {
                if (multiSelectOwner != null && multiSelectOwner.multiSelectActive) {
                    //Hide layout
                    multiSelectOwner.multiSelectActive = false;
                    if (multiSelectOwner.selectionHost != null) {
                        multiSelectOwner.selectionHost.clearSelection();
                        multiSelectOwner.selectionHost = null;
                    }

                    // Cancelling any running animation first keeps an earlier show animation from
                    // fighting this hide; AnimationEndListener tag 11 gets the end callback.
                    multiSelectOwner.multiSelectToolbarContainer.clearAnimation();
                    multiSelectOwner.multiSelectToolbarContainer.animate()
                            .alpha(0.f)
                            .translationY(multiSelectOwner.multiSelectToolbarContainer.getHeight() * -1)
                            .setDuration(200L)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new AnimationEndListener(multiSelectOwner, (byte) 11))
                            .start();
                }
            }
        }
    }

    /**
     * The fragment acts as its own multi-select owner for as long as it is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        multiSelectOwner = this;
    }

    /**
     * Registering here rather than in onCreateView keeps results flowing to this instance across
     * view recreations; the receiver belongs to the fragment-scoped ProgramViewModel.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialogResultReceiver resultReceiver = getProgramsViewModel().getAlertDialogResultReceiver();
        resultReceiver.setReceiver(this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFastClassProgramsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws once
     * the state has been saved.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (navigator != null) {
            navigator.dismissAllowingStateLoss();
        }
    }

    /**
     * The binding is released with the view, but the adapter field is kept for the next view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        multiSelectOwner = null;
    }

    /**
     * Only codes 1000 and 1001 are handled; any other code is ignored. Code 1000 navigates to the
     * activities destination and also selects that item in the activity's bottom navigation, so
     * the highlighted tab matches. Code 1001 opens the saved program: one without a file goes
     * through updateProgramFile first, and a null saved program does nothing.
     */
    @Override
    public final void onReceiveResult(int code, @Nullable Bundle data) {
        switch (code) {
            case 1000: {
                getNavController().navigate(R.id.fast_class_menu_activities, null, null);

                ClassCodeActivity activity = getActivity() instanceof ClassCodeActivity ? (ClassCodeActivity) getActivity() : null;
                if (activity != null) {
                    if (activity.bottomNavigationView != null) {
                        activity.bottomNavigationView.setSelectedItemId(R.id.fast_class_menu_activities);
                    }
                }
                break;
            }

            case 1001: {
                Program program = getProgramsViewModel().getSavedProgram();
                if (program != null) {
                    if (program.getProgramFile() == null) {
                        // The view model fetches the file and posts the program to open (kind 2).
                        getProgramsViewModel().updateProgramFile(program);
                    } else {
                        if (classCodeActivity != null) {
                            classCodeActivity.fireLoadEditorDialog(program);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs on every resume, so the activity's selected tab returns to PROGRAMS and
     * onBluetoothReady is called each time this page comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();

        ClassCodeActivity classcodeActivity = (ClassCodeActivity) getActivity();
        if (classcodeActivity != null) {
            classcodeActivity.setSelectedTab(SelectedTab.PROGRAMS);
            classcodeActivity.onBluetoothReady();
        }
    }

    /**
     * The view-model observers use the view lifecycle owner, so they are removed when the view is
     * destroyed and registered afresh for each new view.
     */
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiSelectToolbarContainer = view.findViewById(R.id.multi_select_toolbar_container);
        multiSelectToolbar = view.findViewById(R.id.multi_select_toolbar);

        if (binding != null) {
            binding.titleText.setText(requireContext().getString(R.string.my_programs));
            // The create button goes through setSafeOnClickListener with a 3000 ms argument and
            // ProgramsFragmentCallback tag 0.
            WidgetUtils.setSafeOnClickListener(binding.fabCreate, 3000, new ProgramsFragmentCallback(this, (byte) 0));
        }

        // Each view model event is forwarded to this fragment by its own callback tag
        getProgramsViewModel().getLoadingData().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 1), (byte) 16));

        getProgramsViewModel().getLoadingDataComplete().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 2), (byte) 16));

        getProgramsViewModel().getProgramCreatedResponse().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 3), (byte) 16));

        getProgramsViewModel().getDeletedPrograms().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 4), (byte) 16));

        getProgramsViewModel().readyProgramArgs().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 5), (byte) 16));

        getProgramsViewModel().readyMediaArgs().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 6), (byte) 16));

        classCodeActivity = (getActivity() instanceof ClassCodeActivity) ? (ClassCodeActivity) getActivity() : null;
        if (binding != null) {
            binding.list.setLayoutManager(new GridLayoutManager(requireContext(), getGridColumnCount()));
        }
        if (binding != null) {
            binding.list.setAdapter(adapter);
        }

        // Launched in the fragment's lifecycleScope rather than the view's, so it runs on that
        // scope's main dispatcher and is cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshProgramsContinuation(this, null, (byte) 2));

        if (binding != null) {
            binding.list.addOnScrollListener(new ScrollTask(this, (byte) 3));
        }

        getClassProgramsModel().getNetworkState().observe(getViewLifecycleOwner(), new ObserverWrapper(new ProgramsFragmentCallback(this, (byte) 7), (byte) 16));

        // Starts the initial load unless the model is already LOADING, so a view recreated during
        // a load does not start a second one. A null state (nothing loaded yet) does not equal
        // LOADING, so it still triggers the load.
        if (!Objects.equals(getClassProgramsModel().getNetworkState().getValue(), NetworkState.Companion.getLOADING())) {
            getClassProgramsModel().loadInitial(false);
        }

        if (binding != null) {
            binding.swipeRefresh.setOnRefreshListener(new MyProgramsActionHandler(this));
        }
    }

    /**
     * The item is cast without a type check, and null is a valid item. With multi-select on, a
     * click toggles the tapped card instead of opening it.
     */
    @Override
    public final void onItemClick(View view, @Nullable Object item) {
        Program program = (Program) item;

        if (multiSelectOwner != null && multiSelectOwner.multiSelectActive) {
            // A null view or a destroyed binding makes the click do nothing while multi-select is
            // on.
            if (view != null) {
                if (binding != null) {
                    RecyclerView.ViewHolder holder = binding.list.findContainingViewHolder(view);
                    toggleSelection(holder != null ? holder.getBindingAdapterPosition() : -1);
                }
            }
        } else {
            if (multiSelectOwner != null && multiSelectOwner.multiSelectActive) {
                //Hide layout
                multiSelectOwner.multiSelectActive = false;
                if (multiSelectOwner.selectionHost != null) {
                    multiSelectOwner.selectionHost.clearSelection();
                    multiSelectOwner.selectionHost = null;
                }

                multiSelectOwner.multiSelectToolbarContainer.clearAnimation();
                multiSelectOwner.multiSelectToolbarContainer.animate()
                        .alpha(0.f)
                        .translationY(multiSelectOwner.multiSelectToolbarContainer.getHeight() * -1)
                        .setDuration(200L)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new AnimationEndListener(multiSelectOwner, (byte) 11))
                        .start();
            }

            if (item == null) {
                // A null item does not open a program; it launches RefreshProgramsContinuation tag
                // 0 on the IO dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshProgramsContinuation(this, null, (byte) 0));
            } else {
                // The analytics event carries the program's cwist id under "program id".
                // readyProgram then readies it as USER_PROGRAM, and the outcome comes back through
                // the readyProgramArgs observer.
                HashMap<String, String> arguments = new HashMap<>();
                arguments.put("program id", program.getCwistId());
                AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), "community program viewed", arguments));
                getProgramsViewModel().readyProgram(program, ProgramType.USER_PROGRAM, true);
            }
        }
    }

    // MyProgramsAdapter's cards: a program card or the add card (null item) goes to onItemClick.
    @Override
    public final void onContentClicked(@Nullable Program item, View itemView) {
        onItemClick(itemView, item);
    }

    /**
     * Long clicks are left unhandled.
     */
    @Override
    public final boolean onContentLongClicked(Program item, View itemView, int position) {
        return false;
    }

    @Override
    public final void onContextClickListener(Program item, View itemView) {
    }

    /**
     * A new listener is built on each call and fired at once with the card view, so no listener
     * stays attached to the card.
     */
    @Override
    public final void shareItem(Program item, View itemView) {
        // The card's share button: a menu of the teacher and classmates toggles.
        new unnamed.MultiplexedClickListener(this, item, (byte) 9).onClick(itemView);
    }

    // Paging runs through ScrollTask kind 3, not through the adapter.
    @Override
    public final boolean onLoadMore(Context c) {
        return false;
    }

    @Override
    public final boolean canLoadMore(Context c) {
        return false;
    }
}
