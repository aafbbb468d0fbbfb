package unnamed;

import android.view.View;

/**
 * Adds nothing to BaseViewHolder2. It exists only as a separate type.
 */
public final class ItemViewHolder extends BaseViewHolder2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
