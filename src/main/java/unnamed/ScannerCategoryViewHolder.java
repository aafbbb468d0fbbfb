/*
 * Holds the four child views of one scanner category row, so an adapter can bind a title, a nested
 * list and two buttons without looking them up again. The constructor finds each view by id,
 * checks it is present, then casts it to its widget type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;

public final class ScannerCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ImageButton reloadButton;
    public final ImageButton scannerButton;

    public ScannerCategoryViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.category_item_title);
        // getClass() on the lookup result throws NullPointerException when the inflated layout
        // lacks this id, so a missing view fails here instead of being stored as null.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.category_item_recycler_view);
        findViewById2.getClass();
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.scanner_image);
        findViewById3.getClass();
        this.scannerButton = (ImageButton) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.reload_page);
        findViewById4.getClass();
        this.reloadButton = (ImageButton) findViewById4;
    }
}
