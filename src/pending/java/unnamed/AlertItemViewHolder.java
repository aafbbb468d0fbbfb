package unnamed;

import android.view.View;
import android.widget.TextView;

public final class AlertItemViewHolder extends RecyclerViewHolderBase {
    public TextView titleView;
    public TextView messageView;
    public View dividerView;
    public TextView buttonView;

    public AlertItemViewHolder(View view) {
        super(view);
    }
}
