/*
 * View holder that looks up a title label and a nested RecyclerView once, at construction, so
 * binding can reuse them without further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;

public final class TitleRecyclerViewHolder extends RecyclerViewHolderBase {
    public final RecyclerView recyclerView;
    public final TextView titleLabel;

    public TitleRecyclerViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title_label);
        // Throws NullPointerException at construction if the layout lacks the view.
        findViewById.getClass();
        this.titleLabel = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.rcyItem);
        findViewById2.getClass();
        this.recyclerView = (RecyclerView) findViewById2;
    }
}
