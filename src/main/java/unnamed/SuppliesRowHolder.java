/*
 * RecyclerView row holder; titleView is not set by the constructor, so it stays null until code
 * that binds rows assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class SuppliesRowHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public SuppliesRowHolder(View view) {
        super(view);
    }
}
