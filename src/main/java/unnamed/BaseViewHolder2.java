package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no members beyond its constructor.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View view) {
        super(view);
    }
}
