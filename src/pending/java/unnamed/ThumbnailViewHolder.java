/*
 * Holder for a thumbnail row; progressBar and thumbnail start null and are not looked up from the
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ThumbnailViewHolder extends RecyclerViewHolderBase {
    public ProgressBar progressBar;
    public ImageView thumbnail;
    public ThumbnailViewHolder(final View view) {
        super(view);
    }
}
