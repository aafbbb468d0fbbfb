/*
 * Binds quiz-option rows inside a lesson-steps adapter. It inflates a row holding one checkbox,
 * and reports changed rows by translating its own item indexes into adapter positions. Subclasses
 * supply the item count and may override binding, which does nothing by default.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bravelio.sprk.R;

public abstract class QuizOptionBinder {
    public final LessonStepsAdapter adapter;

    public QuizOptionBinder(LessonStepsAdapter adapter) {
        this.adapter = adapter;
    }

    public RecyclerViewHolderBase createViewHolder(ViewGroup parent) {
        View view = ViewsAndCloseables.inflateView(parent, R.layout.step_row_quiz_option, parent, false);
        // The holder keeps the checkbox found by id, so binding can use it without another lookup.
        CheckBoxViewHolder viewHolder = new CheckBoxViewHolder(view);
        CheckBox checkBox = view.findViewById(R.id.quiz_option);
        viewHolder.checkBox = checkBox;
        return viewHolder;
    }

    public abstract int getItemCount();

    public void bindViewHolder(RecyclerViewHolderBase viewHolder, int position) {
    }

    /**
     * Sends one change notice per item, so a count of 3 notifies three adapter positions and a
     * count of 0 notifies none.
     */
    public final void notifyAllItemsChanged() {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            LessonStepsAdapter lessonStepsAdapter = this.adapter;
            lessonStepsAdapter.notifyItemChanged(lessonStepsAdapter.getPositionForBinder(this, i));
        }
    }

    /**
     * Only local index 0 is refreshed, after the adapter maps it to its own position.
     */
    public final void notifyFirstItemChanged() {
        LessonStepsAdapter lessonStepsAdapter = this.adapter;
        lessonStepsAdapter.notifyItemChanged(lessonStepsAdapter.getPositionForBinder(this, 0));
    }
}
