package com.bravelio.sprk.ui.main.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.assignments.AssignmentAnswersPrepareListener;
import com.bravelio.sprk.assignments.CancelClassAssignmentIntentService;
import com.bravelio.sprk.assignments.FetchAssignmentAnswersIntentService;
import com.bravelio.sprk.databinding.FragmentAssignmentsStudentListBinding;
import com.bravelio.sprk.databinding.ListItemAssignmentStudentBinding;
import com.bravelio.sprk.model.Assignment;
import com.bravelio.sprk.model.AssignmentClass;
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.DialogBuilder;
import unnamed.Learner;

/**
 * One class of an assignment (fragment_assignments_student_list): its students' progress; a student opens their
 * answers in the lesson steps, "cancel" withdraws the assignment from the class.
 */
public final class AssignmentStudentsDialogFragment extends DialogFragment {
    public static final String KEY_CLASS_ID = "key-class-id";

    public static AssignmentStudentsDialogFragment newInstance(long assignmentId, long classId) {
        AssignmentStudentsDialogFragment fragment = new AssignmentStudentsDialogFragment();
        Bundle args = new Bundle();
        args.putLong(AssignmentClassesDialogFragment.KEY_ASSIGNMENT_ID, assignmentId);
        args.putLong(KEY_CLASS_ID, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAssignmentsStudentListBinding binding = FragmentAssignmentsStudentListBinding.inflate(inflater, container, false);
        long assignmentId = requireArguments().getLong(AssignmentClassesDialogFragment.KEY_ASSIGNMENT_ID);
        long classId = requireArguments().getLong(KEY_CLASS_ID);
        Assignment assignment = AssignmentsRepository.INSTANCE.getAssignmentById(assignmentId);
        AssignmentClass assignmentClass = null;
        if (assignment != null && assignment.getClasses() != null) {
            for (AssignmentClass candidate : assignment.getClasses()) {
                if (candidate.getId() == classId) {
                    assignmentClass = candidate;
                }
            }
        }
        if (assignmentClass == null) {
            dismiss();
            return binding.getRoot();
        }
        binding.toolbar.dialogTitle.setText(assignmentClass.getName());
        binding.toolbar.dialogClose.setOnClickListener(v -> dismiss());
        binding.cancelButton.setOnClickListener(v -> CancelClassAssignmentIntentService.start(requireContext(), assignmentId, classId,
                new CancelClassAssignmentIntentService.CancelClassAssignmentListener() {
                    @Override
                    public void onSuccess() {
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        showError(errorMessage);
                    }
                }));
        List<Learner> students = assignmentClass.getStudents() != null ? assignmentClass.getStudents() : Collections.emptyList();
        binding.studentRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return students.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ListItemAssignmentStudentBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Learner student = students.get(position);
                ListItemAssignmentStudentBinding row = ListItemAssignmentStudentBinding.bind(holder.itemView);
                row.studentName.setText(student.getUsername());
                Glide.with(AssignmentStudentsDialogFragment.this).load(student.getProfileImageUrl()).into(row.profileImage);
                int percent = Math.round(student.getProgress());
                row.progressBar.setProgress(percent);
                row.progressPercentageLabel.setText(String.format(Locale.getDefault(), "%d%%", percent));
                row.approvedCheckbox.setVisibility(student.isApproved() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> openAnswers(student));
            }
        });
        return binding.getRoot();
    }

    /** Prepares the student's answers (challenge, steps, answers) and opens them in the lesson steps. */
    public final void openAnswers(Learner student) {
        FetchAssignmentAnswersIntentService.start(requireContext(), student, new AssignmentAnswersPrepareListener() {
            @Override
            public void onComplete(String programCwistId, long challengeCwistId, long lessonId) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LessonStepsActivity.class);
                intent.putExtra("key-style", R.style.DialogAnimationLeft);
                // The steps screen finds the challenge the service stored by the lesson ("key-challenge-id" is a
                // local id, which the service's answer does not carry).
                intent.putExtra("key-lesson-id", String.valueOf(lessonId));
                intent.putExtra("key-latest-lesson-id", lessonId);
                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                showError(error);
            }
        });
    }

    public final void showError(String message) {
        if (!isAdded()) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        dialogBuilder.setTitleResource(R.string.error);
        dialogBuilder.body = message != null ? message : getString(R.string.error_generic);
        dialogBuilder.show(getParentFragmentManager());
    }
}
