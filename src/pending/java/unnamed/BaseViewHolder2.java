package unnamed;

import android.view.View;

/**
 * Adds no members beyond its constructor.
 */
public abstract class BaseViewHolder2 extends RecyclerViewHolderBase {
    public BaseViewHolder2(View view) {
        super(view);
    }
}
