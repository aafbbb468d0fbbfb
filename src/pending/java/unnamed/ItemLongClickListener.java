/*
 * Long-click handler for program list items, shared by three fragment kinds through the type byte:
 * 0 for the my-programs grid, 1 for the students list, any other value for the teachers list. Only
 * type 0 acts. It opens multi-select mode by filling, wiring and sliding in the owner's contextual
 * toolbar, then toggles the clicked position and consumes the event. The other types only log and
 * return false, so the long click is not consumed. owner and holder are cast to the type that
 * matches the byte, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;
import timber.log.Timber;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final byte type;
    public final BaseFragment owner;
    public final SampleProgram model;
    public final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured when the listener was created; it is the value later toggled.
     */
    public final int position;

    public ItemLongClickListener(BaseFragment owner, SampleProgram model, RecyclerView.ViewHolder holder, int position, byte type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type)
        {
            case 0:
            {
                // Type 0 requires a GridItemViewHolder and a MyProgramsFragment owner.
                return onContentLongClicked((GridItemViewHolder) this.holder);
            }

            case 1:
            {
                StudentsProgramsFragment fragment = (StudentsProgramsFragment) owner;
                RecyclerView.ViewHolder holder = (StudentProgramViewHolder) this.holder;
                // Only logs; returning false leaves the long click unconsumed.
                if (fragment != null) {
                    View itemView = holder.itemView;
                    Timber.d("onContentLongClicked");
                }

                return false;
            }

            default:
            {
                TeachersProgramsFragment fragment = (TeachersProgramsFragment) owner;
                RecyclerView.ViewHolder holder = (TeacherProgramViewHolder) this.holder;
                if (fragment != null) {
                    View itemView = holder.itemView;
                    Timber.d("onContentLongClicked");
                }

                return false;
            }
        }
    }

    public final boolean onContentLongClicked(GridItemViewHolder gridItemViewHolder) {
        MyProgramsFragment fragment = (MyProgramsFragment) this.owner;
        View view = gridItemViewHolder.itemView;

        if (view == null) {
            return false;
        }

        // When no multi-select owner is set, the toolbar setup is skipped but the position is
        // still toggled.
        final MyProgramsFragment multiSelectOwner = fragment.multiSelectOwner;

        if (multiSelectOwner != null) {
            // While multi-select is already active, a long click changes nothing and is not
            // consumed.
            if (multiSelectOwner.multiSelectActive) {
                return false;
            }

            // Size of the adapter's SparseBooleanArray, read before the toggle below.
            int selectedCount = ((SparseBooleanArray) fragment.adapter.selectedPositions).size();

            String format = fragment.getString(R.string.selected_count, selectedCount);

            // Always true here, because the active case has already returned.
            if (!multiSelectOwner.multiSelectActive) {
                multiSelectOwner.selectionHost = fragment;
                multiSelectOwner.multiSelectToolbar.setTitle(format);

                MenuInflater menuInflater = multiSelectOwner.requireActivity().getMenuInflater();
                menuInflater.getClass();

                Menu menu = multiSelectOwner.multiSelectToolbar.getMenu();
                // The menu is cleared before inflating, so showing the toolbar again does not
                // duplicate its items.
                menu.clear();

                menuInflater.inflate(R.menu.menu_cab_my_programs, menu);
                multiSelectOwner.multiSelectToolbar.setOnMenuItemClickListener(new MyProgramsActionHandler(multiSelectOwner));
                // Setting the flag makes later long clicks return early at the check above until
                // something resets it.
                multiSelectOwner.multiSelectActive = true;
                // Slide the multi-select toolbar in from above
                multiSelectOwner.multiSelectToolbarContainer.clearAnimation();
                // The container starts fully transparent, one height above its place (e.g. height
                // 56 gives -56), then fades and slides to 0 over 200 ms.
                multiSelectOwner.multiSelectToolbarContainer.setAlpha(0.0F);
                multiSelectOwner.multiSelectToolbarContainer.setVisibility(View.VISIBLE);
                multiSelectOwner.multiSelectToolbarContainer.setTranslationY(-1.0F * multiSelectOwner.multiSelectToolbarContainer.getHeight());
                multiSelectOwner.multiSelectToolbarContainer.animate().alpha(1.0F).translationY(0.0F).setDuration(200L).setInterpolator(new AccelerateInterpolator()).setListener(new ToolbarShowAnimatorListener()).start();
            }

        }
        // Runs on every path past the early returns, even without a multi-select owner.
        fragment.toggleSelection(this.position);

        return true;
    }
}
