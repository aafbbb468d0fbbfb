/*
 * Shows programs shared by classmates in a grid. StudentsProgramsViewModel's programs LiveData
 * fills a StudentsProgramAdapter built for each view, and a tapped program is passed to a
 * ProgramViewModel as CLASSMATES_PROGRAM. That model's readyProgramArgs event and the list's
 * network state are handled by StudentsProgramsObserver tags 0 and 1. While resumed, the fragment
 * highlights the activity's students image and sets the selected tab to CLASSMATES; onPause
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
import unnamed.StudentsProgramsObserver;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.ViewModelFactory;
import unnamed.ProgramListUpdater;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import unnamed.TaggedCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bravelio.sprk.programs.ProgramType;
import unnamed.ItemBoundHandler;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.SelectedTab;

/**
 * This fragment shows the students programs
 */

public final class StudentsProgramsFragment extends BaseFragment implements ItemBoundHandler, ContentGridListener<Program> {

    /**
     * Assigned in onCreateView and nulled in onDestroyView; the uses in onViewCreated check it for
     * null.
     */
    public FragmentFastClassProgramsBinding binding;
    /**
     * Both values come from ViewModelFactory on first getValue: tag 0 for the classmates model and
     * tag 1 for the ProgramViewModel.
     */
    public final Lazy<StudentsProgramsViewModel> classmatesModelLazy;
    public final Lazy<ProgramViewModel> sharedModelLazy;
    public final String pageName;

    public StudentsProgramsFragment() {
        classmatesModelLazy = LazyKt.lazy(new ViewModelFactory(this, (byte) 0));
        sharedModelLazy = LazyKt.lazy(new ViewModelFactory(this, (byte) 1));
        pageName = "classroom classmates";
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
     * Clears the students image highlight, doing nothing if the host, its root layout or the image
     * is missing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ClassCodeActivity classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            ConstraintLayout mainLayout = classcodeActivity.getBinding().getRoot();
            if (mainLayout != null) {
                AppCompatImageView studentImage = mainLayout.findViewById(R.id.students_program_image);
                if (studentImage != null) {
                    studentImage.setSelected(false);
                }
            }
        }
    }

    /**
     * Highlights the image again and marks CLASSMATES as the selected tab, so the image is lit
     * only while this page is resumed; onBluetoothReady runs on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ClassCodeActivity classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            ConstraintLayout mainLayout = classcodeActivity.getBinding().getRoot();
            if (mainLayout != null) {
                AppCompatImageView studentImage = mainLayout.findViewById(R.id.students_program_image);
                if (studentImage != null) {
                    studentImage.setSelected(true);
                }
            }
        }
        classcodeActivity = (ClassCodeActivity) getActivity();
        if(classcodeActivity != null) {
            classcodeActivity.setSelectedTab(SelectedTab.CLASSMATES);
            classcodeActivity.onBluetoothReady();
        }

    }

    /**
     * The adapter is local and rebuilt for each view. LiveData hands its latest list to the new
     * ProgramListUpdater (tag 0), so a recreated view is refilled from the model. All observers
     * use the view lifecycle owner and go away with the view.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(binding != null) {
            binding.list.setLayoutManager(new GridLayoutManager(requireContext(), getGridColumnCount()));
        }
        StudentsProgramAdapter adapter = new StudentsProgramAdapter(this);
        if(binding != null) {
            binding.list.setAdapter(adapter);
        }
        classmatesModelLazy.getValue().getPrograms().observe(getViewLifecycleOwner(), new ProgramListUpdater(adapter, this, (byte) 0));

        classmatesModelLazy.getValue().getNetworkState().observe(getViewLifecycleOwner(), new StudentsProgramsObserver(this, (byte) 1));

        if(binding != null) {
            // Pull-to-refresh goes through TaggedCallback tag 28.
            binding.swipeRefresh.setOnRefreshListener(new TaggedCallback(this, (byte) 28));
        }

        if (binding != null) {
            binding.titleText.setText(requireContext().getString(R.string.programs_shared_by_classmates));
        }
        sharedModelLazy.getValue().readyProgramArgs().observe(getViewLifecycleOwner(), new StudentsProgramsObserver(this, (byte) 0));
    }

    /**
     * A null item is ignored, so only real program cards react. Each tap logs the program's cwist
     * id as "program id" with the activity as context, then readies the program as
     * CLASSMATES_PROGRAM.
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
        this.sharedModelLazy.getValue().readyProgram(program, ProgramType.CLASSMATES_PROGRAM, true);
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
