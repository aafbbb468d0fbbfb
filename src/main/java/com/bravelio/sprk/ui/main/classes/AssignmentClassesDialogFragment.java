package com.bravelio.sprk.ui.main.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.databinding.DialogSelectAssignmentClassBinding;
import com.bravelio.sprk.model.Assignment;
import com.bravelio.sprk.model.AssignmentClass;
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;

import java.util.Collections;
import java.util.List;

/**
 * The classes an assignment went to (dialog_select_assignment_class): a class opens its students.
 */
public final class AssignmentClassesDialogFragment extends DialogFragment {
    public static final String KEY_ASSIGNMENT_ID = "key-assignment-id";

    public static AssignmentClassesDialogFragment newInstance(long assignmentId) {
        AssignmentClassesDialogFragment fragment = new AssignmentClassesDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_ASSIGNMENT_ID, assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSelectAssignmentClassBinding binding = DialogSelectAssignmentClassBinding.inflate(inflater, container, false);
        long assignmentId = requireArguments().getLong(KEY_ASSIGNMENT_ID);
        Assignment assignment = AssignmentsRepository.INSTANCE.getAssignmentById(assignmentId);
        if (assignment == null) {
            dismiss();
            return binding.getRoot();
        }
        binding.title.setText(assignment.getActivityName());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        List<AssignmentClass> classes = assignment.getClasses() != null ? assignment.getClasses() : Collections.emptyList();
        binding.classRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return classes.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AssignmentClass assignmentClass = classes.get(position);
                ((TextView) holder.itemView).setText(assignmentClass.getName());
                holder.itemView.setOnClickListener(v -> {
                    AssignmentStudentsDialogFragment.newInstance(assignmentId, assignmentClass.getId())
                            .show(getParentFragmentManager(), "AssignmentStudentsDialogFragment");
                    dismiss();
                });
            }
        });
        return binding.getRoot();
    }
}
