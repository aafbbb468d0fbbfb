/*
 * RecyclerView holder for one expandable step card. It looks up the header, number badge, title,
 * fold button, expandable body and nested content list once, when the holder is created, and keeps
 * a reference to the owning VideoPlayer adapter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ExpandableLayout;

public final class StepViewHolder extends RecyclerView.ViewHolder implements StepListener {
    public final VideoPlayer adapter;
    public final ExpandableLayout expandableLayout;
    public final ImageView foldButton;
    public final RecyclerView contentRecyclerView;
    public final TextView stepNumber;
    public final FrameLayout stepNumberBackground;
    public final TextView stepTitle;
    public final View stepHeader;

    public StepViewHolder(VideoPlayer adapter, View itemView) {
        // Views are resolved once here, so binding code can reuse these references for every item
        // this holder shows.
        super(itemView);
        this.adapter = adapter;
        // Each cast assumes the layout's view type: a mismatched type fails here with
        // ClassCastException, and a missing id leaves the field null.
        View findViewById = itemView.findViewById(R.id.step_header);
        this.stepHeader = findViewById;
        View findViewById2 = itemView.findViewById(R.id.step_number_bg);
        this.stepNumberBackground = (FrameLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.step_number);
        this.stepNumber = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.step_title);
        this.stepTitle = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.card_fold_button);
        this.foldButton = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.expandable_layout);
        this.expandableLayout = (ExpandableLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.card_content_recycler_view);
        this.contentRecyclerView = (RecyclerView) findViewById7;
    }
}
