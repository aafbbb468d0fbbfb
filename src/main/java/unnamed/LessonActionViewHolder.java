/*
 * RecyclerView row holder that looks up a delete button and a divider in its item view and keeps
 * the dialog fragment it serves.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

public final class LessonActionViewHolder extends RecyclerView.ViewHolder {
   public final LessonDetailsDialogFragment dialogFragment;
   public final Button deleteButton;
   public final View divider;

   public LessonActionViewHolder(View itemView, LessonDetailsDialogFragment dialogFragment) {
      super(itemView);
      this.dialogFragment = dialogFragment;
      View deleteView = itemView.findViewById(R.id.delete_button);
      // The cast throws ClassCastException if the delete_button view is not a Button. A missing
      // view gives null, which the cast lets through.
      this.deleteButton = (Button) deleteView;
      View dividerView = itemView.findViewById(R.id.divider);
      this.divider = dividerView;
   }
}
