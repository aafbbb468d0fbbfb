/*
 * Looks up a card's name text, scaled image, star icon and canvas-type icon once in the
 * constructor and keeps them in typed final fields for later binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;

public final class CardViewHolder extends RecyclerViewHolderBase {
    
    public final TextView nameView;
    public final ScalingImageView image;
    public final ImageView starIcon;
    public final ImageView canvasTypeIcon;

    public CardViewHolder(View view) {
        super(view);
        
        View name = view.findViewById(R.id.card_detail_name);
        // Each getClass call throws NullPointerException if the layout lacks the id, so a
        // mismatched layout fails while the holder is being built.
        name.getClass();
        nameView = (TextView) name;

        View img = view.findViewById(R.id.card_detail_image);
        img.getClass();
        image = (ScalingImageView) img;

        View star = view.findViewById(R.id.csf_star_image);
        star.getClass();
        starIcon = (ImageView) star;

        View type = view.findViewById(R.id.canvas_type_icon);
        type.getClass();
        canvasTypeIcon = (ImageView) type;

    }

}
