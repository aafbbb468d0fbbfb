package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextViewHolder2(View view) {
        super(view);
    }
}
