/*
 * Holds a RecyclerView row's title, message, divider and button views; the constructor only hands
 * the row view up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class AlertItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView messageView;
    public View dividerView;
    public TextView buttonView;

    public AlertItemViewHolder(View view) {
        super(view);
    }
}
