package unnamed;

import android.view.View;

/**
 * Adds nothing to PlainViewHolder. It exists only as a separate type.
 */
public final class ItemViewHolder extends PlainViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
