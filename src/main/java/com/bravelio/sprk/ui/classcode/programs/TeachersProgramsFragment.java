/*
 * Shows programs shared by the teacher in a grid. TeachersProgramsViewModel's programs LiveData
 * fills a TeachersProgramAdapter built for each view, and a tap hands the program to a
 * fragment-scoped ProgramViewModel as TEACHER_PROGRAM. That model's readyProgramArgs event and the
 * list's network state are handled by TeachersProgramsObserver tags 0 and 1. While resumed, the
 * fragment highlights the activity's teachers image and sets the selected tab to TEACHERS; onPause
 * removes the highlight.
 */
package com.bravelio.sprk.ui.classcode.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import java.util.HashMap;

import unnamed.BaseFragment;
import com.bravelio.sprk.ui.ContentGridListener;
import com.bravelio.sprk.model.Program;
import android.content.Context;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.ProgramListUpdater;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelProvider;
import com.bravelio.sprk.programs.ProgramType;
import unnamed.MultiDispatcher;
import unnamed.TeachersProgramsObserver;
import unnamed.ItemBoundHandler;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.SelectedTab;

/**
 * This fragment shows the teachers programs
 */

public final class TeachersProgramsFragment extends BaseFragment implements ItemBoundHandler, ContentGridListener<Program> {

    /**
     * Assigned in onCreateView and nulled in onDestroyView; onViewCreated checks it before each
     * use.
     */
    public FragmentFastClassProgramsBinding binding;
    /**
     * Both models are built on first getValue through ViewModelProvider(this), so they are scoped
     * to this fragment and survive view recreation.
     */
    public final Lazy<TeachersProgramsViewModel> teachersModelLazy;
    public final Lazy<ProgramViewModel> sharedModelLazy;
    public final String pageName;

    public TeachersProgramsFragment() {
        teachersModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(TeachersProgramsViewModel.class));
        sharedModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(ProgramViewModel.class));
        pageName = "classroom resources";
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFastClassProgramsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Clears the teachers image highlight when the fragment stops being resumed; a missing host,
     * root layout or image leaves nothing to do.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ClassCodeActivity classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            ConstraintLayout mainLayout = classcodeActivity.getBinding().getRoot();
            if (mainLayout != null) {
                AppCompatImageView teacherImage = mainLayout.findViewById(R.id.teachers_program_image);
                if (teacherImage != null) {
                    teacherImage.setSelected(false);
                }
            }
        }
    }

    /**
     * Re-highlights the teachers image and marks TEACHERS as the selected tab on every resume,
     * then calls the activity's onBluetoothReady.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ClassCodeActivity classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            ConstraintLayout mainLayout = classcodeActivity.getBinding().getRoot();
            if (mainLayout != null) {
                AppCompatImageView teacherImage = mainLayout.findViewById(R.id.teachers_program_image);
                if (teacherImage != null) {
                    teacherImage.setSelected(true);
                }
            }
        }
        classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            classcodeActivity.setSelectedTab(SelectedTab.TEACHERS);
            classcodeActivity.onBluetoothReady();
        }

    }

    /**
     * A fresh adapter is made for each view. Because observers use the view lifecycle owner, the
     * new ProgramListUpdater (tag 1) receives the model's latest list when it starts observing,
     * without a new load.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(binding != null) {
            binding.list.setLayoutManager(new GridLayoutManager(requireContext(), getGridColumnCount()));
        }

        TeachersProgramAdapter adapter = new TeachersProgramAdapter(this);

        if(binding != null) {
            binding.list.setAdapter(adapter);
        }

        teachersModelLazy.getValue().getPrograms().observe(getViewLifecycleOwner(), new ProgramListUpdater(adapter, this, (byte) 1));

        teachersModelLazy.getValue().getNetworkState().observe(getViewLifecycleOwner(), new TeachersProgramsObserver(this, (byte) 1));

        if(binding != null) {
            // Pull-to-refresh goes through MultiDispatcher tag 1.
            binding.swipeRefresh.setOnRefreshListener(new MultiDispatcher(this, (byte) 1));
        }

        if (binding != null) {
            binding.titleText.setText(requireContext().getString(R.string.programs_shared_by_teacher));
        }
        sharedModelLazy.getValue().readyProgramArgs().observe(getViewLifecycleOwner(), new TeachersProgramsObserver(this, (byte) 0));
    }

    /**
     * Null items are ignored. A program tap records the "community program viewed" event with its
     * cwist id, then asks the shared model to ready it as TEACHER_PROGRAM; the readyProgramArgs
     * observer handles the result.
     */
    @Override
    public final void onItemClick(View view, @Nullable Object item) {
        Program program = (Program) item;
        if(program == null) {
            return;
        }
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("program id", program.getCwistId());
        AnalyticsService.track(new AnalyticsEvent(getActivity(), "community program viewed", arguments));
        this.sharedModelLazy.getValue().readyProgram(program, ProgramType.TEACHER_PROGRAM, true);
    }

    @Override
    public final void onContentClicked(@Nullable Program item, View itemView) {
        onItemClick(itemView, item);
    }

    // The program cards have no long-click, context, share or load-more behaviour (the list pages itself).
    @Override
    public final boolean onContentLongClicked(Program item, View itemView, int position) {
        return false;
    }

    @Override
    public final void onContextClickListener(Program item, View itemView) {
    }

    @Override
    public final void shareItem(Program item, View itemView) {
    }

    @Override
    public final boolean onLoadMore(Context c) {
        return false;
    }

    @Override
    public final boolean canLoadMore(Context c) {
        return false;
    }
}
