/*
 * Holds a category row view and looks up its title, nested RecyclerView and two arrow images once,
 * at construction, so binding code reads the fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final RecyclerView recyclerView;
    public final AppCompatImageView leftArrow;
    public final AppCompatImageView rightArrow;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.category_item_with_indicators_title);
        // Each getClass() call throws NullPointerException at construction when the layout lacks
        // that id, rather than failing later during binding.
        titleView.getClass();
        // The casts need the found views to be a TextView, a RecyclerView and two
        // AppCompatImageViews; any other type fails here with ClassCastException.
        this.title = (TextView) titleView;
        View listView = itemView.findViewById(R.id.category_item_with_indicators_recycler_view);
        listView.getClass();
        this.recyclerView = (RecyclerView) listView;
        View leftArrowView = itemView.findViewById(R.id.list_left_arrow);
        leftArrowView.getClass();
        this.leftArrow = (AppCompatImageView) leftArrowView;
        View rightArrowView = itemView.findViewById(R.id.list_right_arrow);
        rightArrowView.getClass();
        this.rightArrow = (AppCompatImageView) rightArrowView;
    }
}
