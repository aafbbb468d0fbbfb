/*
 * View holder for one row; the constructor leaves its checkBox field null.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxViewHolder extends RecyclerViewHolderBase {
    public CheckBox checkBox;

    public CheckBoxViewHolder(View view) {
        super(view);
    }
}
