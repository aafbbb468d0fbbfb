package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends RecyclerViewHolderBase {
    public TextView titleView;

    public TextViewHolder2(View view) {
        super(view);
    }
}
