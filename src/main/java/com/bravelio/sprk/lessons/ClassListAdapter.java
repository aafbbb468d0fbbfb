/*
 * Shows instructor classes as toggle buttons in a RecyclerView and keeps a list of selected class
 * ids. A click flips the button's selected state, adds or removes the class id, and reports how
 * many selected ids belong to the current list. setItems replaces the list without clearing
 * selections, so ids of classes no longer shown stay stored but are left out of
 * getSelectedArrayId.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.model.InstructorClass;

import java.util.ArrayList;
import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder> {

    private List<InstructorClass> mList = new ArrayList<>();
    /**
     * Holds ids, not positions, so a selection survives list replacement and rebinding.
     */
    private List<Long> mSelectedList = new ArrayList<>();

    public interface ClassListChangeListener {
        void onClassListItemClicked(int count);
    }

    private Context mContext;
    private ClassListChangeListener mListener;

    public ClassListAdapter(Context context, ClassListChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button button;

        public ViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.class_button);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View itemView = inflater.inflate(R.layout.list_item_class, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final InstructorClass ic = mList.get(position);

        if (TextUtils.isEmpty(ic.getName())) {
            holder.button.setText(R.string.none);
        } else {
            holder.button.setText(ic.getName());
        }

        // Holders are reused, so the selected state is restored from the id list on every bind.
        holder.button.setSelected(mSelectedList.contains(ic.getId()));

        holder.button.setOnClickListener(view -> {
            boolean isSelected = holder.button.isSelected();
            holder.button.setSelected(!isSelected);

            // isSelected is the state before the toggle: unselected means add the id, selected
            // means remove it.
            if (!isSelected) {
                mSelectedList.add(ic.getId());
            } else {
                mSelectedList.remove(ic.getId());
            }

            long[] selectedClasses = getSelectedArrayId();

            // The count passed on is the filtered length, so stale ids from an earlier list are
            // not counted.
            mListener.onClassListItemClicked(selectedClasses.length);
        });
    }

    public long[] getSelectedArrayId() {
        List<Long> ids = new ArrayList<>();
        // Walks the current list, so ids come out in list order and only for listed classes; list
        // [A=1, B=2] with selected [2, 5] gives [2].
        for (InstructorClass ic : mList) {
            for (Long id : mSelectedList) {
                if (ic.getId() == id) {
                    ids.add(id);
                }
            }
        }

        long[] idsLong = new long[ids.size()];
        for (int i = 0; i < ids.size (); i ++) {
            idsLong[i] = ids.get(i);
        }
        return idsLong;
    }

    public void setItems(List<InstructorClass> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
