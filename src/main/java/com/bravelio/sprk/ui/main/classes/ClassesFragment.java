/*
 * Shows the assignments as a vertical list of cards inside the tab content frame of the classes
 * layout, and keeps that list current while the screen is visible. On each resume the adapter is
 * filled at once from the in-memory repository, a local broadcast receiver is registered and a
 * fetch is started. When a broadcast with ContentManager.INTENT_ASSIGNMENTS_UPDATED arrives, the
 * receiver refills the adapter from the same repository. The receiver is unregistered on pause, so
 * updates only reach the list between onResume and onPause.
 */
package com.bravelio.sprk.ui.main.classes;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.assignments.FetchAssignmentsIntentService;
import com.bravelio.sprk.databinding.CardItemAssignmentBinding;
import com.bravelio.sprk.model.Assignment;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


public final class ClassesFragment extends Fragment {
    /** The teacher's assignments, one card each (card_item_assignment); a card opens its classes. */
    public final AssignmentAdapter adapter = new AssignmentAdapter();

    /** Refills the cards whenever FetchAssignmentsIntentService has loaded the assignments. */
    public final BroadcastReceiver assignmentsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are not read; the whole list is reloaded from the repository
            // each time.
            adapter.setItems(AssignmentsRepository.INSTANCE.getAllAssignments());
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classes, container, false);
        Activity activity = getActivity();
        // The title view belongs to the host activity's toolbar; with no activity or no such view,
        // the title is left as it is.
        TextView titleView = activity != null ? (TextView) activity.findViewById(R.id.main_toolbar_title) : null;
        if (titleView != null) {
            titleView.setText(getResources().getText(R.string.classes));
        }
        // The list is built in code and added to the frame with id android.R.id.tabcontent; if the
        // layout lacks that frame, addView throws a NullPointerException.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        ((FrameLayout) view.findViewById(android.R.id.tabcontent)).addView(list);
        return view;
    }

    // Highlights the classes entry of the navigation drawer while this screen is shown.
    @Override
    public final void onResume() {
        MainActivity activity;
        super.onResume();
        // Only a MainActivity host has the drawer, so any other host or none skips the highlight.
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        else {
            activity = null;
        }
        if (activity != null) {
            NavigationView navigation = activity.getBinding().navView;
            if (navigation != null) {
                AppCompatImageView classesImage = (AppCompatImageView) navigation.findViewById(R.id.classes_image);
                if (classesImage != null) {
                    classesImage.setSelected(true);
                }
            }
        }
        // The assignments are fetched again on every return, so a cancel or a new assignment shows.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(assignmentsReceiver,
                new IntentFilter(ContentManager.INTENT_ASSIGNMENTS_UPDATED));
        // Fills the list at once with whatever the repository already holds, rather than leaving
        // it empty while the fetch runs.
        adapter.setItems(AssignmentsRepository.INSTANCE.getAllAssignments());
        // The fetch result arrives through assignmentsReceiver, which is why the receiver is
        // registered before the service is started.
        FetchAssignmentsIntentService.start(requireContext(), new PageableModel<Assignment>(), true);
    }

    // Clears the highlight of the classes entry when leaving this screen.
    @Override
    public final void onPause() {
        MainActivity activity;
        super.onPause();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        else {
            activity = null;
        }
        if (activity != null) {
            NavigationView navigation = activity.getBinding().navView;
            if (navigation != null) {
                AppCompatImageView classesImage = (AppCompatImageView) navigation.findViewById(R.id.classes_image);
                if (classesImage != null) {
                    classesImage.setSelected(false);
                }
            }
        }
        // Pairs with the registration in onResume; without it the receiver would keep a reference
        // to this fragment and refill a hidden list.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(assignmentsReceiver);
    }

    public final class AssignmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Assignment> items = new ArrayList<>();

        public final void setItems(List<Assignment> items) {
            // Copies the list, so later changes to the caller's list do not alter what is counted
            // and bound; a null list throws NullPointerException.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CardItemAssignmentBinding binding = CardItemAssignmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the card
            // root and caches no views.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Assignment assignment = items.get(position);
            CardItemAssignmentBinding binding = CardItemAssignmentBinding.bind(holder.itemView);
            binding.lessonName.setText(assignment.getActivityName());
            // A null class list shows "0"; three classes show "3".
            int classCount = assignment.getClasses() != null ? assignment.getClasses().size() : 0;
            binding.classCount.setText(String.valueOf(classCount));
            // The listener captures this bind's assignment, so a recycled card opens the
            // assignment it now shows, in the manager that holds this fragment.
            binding.card.setOnClickListener(v -> AssignmentClassesDialogFragment.newInstance(assignment.getId())
                    .show(getParentFragmentManager(), "AssignmentClassesDialogFragment"));
        }
    }
}
