/*
 * Holds the views of one program card, with its image, name and star, together with the image
 * loader and the fragment that owns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;
import com.bumptech.glide.RequestManager;

public final class ProgramCardViewHolder extends BaseViewHolder {

    public final ImageView starImage;

    public final RequestManager imageLoader;

    public final CsfActivitiesFragment listener;

    public final ScalingImageView programImage;

    public final TextView programName;

    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Each lookup is cast straight to its view type, so the item layout must contain these ids
     * with those types. The card view is passed to the superclass.
     */
    public ProgramCardViewHolder(View itemView, CsfActivitiesFragment listener, RequestManager imageLoader) {
        super(itemView, (CardView) itemView.findViewById(R.id.card));

        this.listener = listener;
        this.imageLoader = imageLoader;

        View view = itemView.findViewById(R.id.program_image);

        ScalingImageView image = (ScalingImageView)view;

        this.programImage = image;

        view = itemView.findViewById(R.id.program_name);

        TextView name = (TextView)view;

        this.programName = name;

        View imageView = itemView.findViewById(R.id.csf_star_image);

        ImageView star = (ImageView)imageView;

        this.starImage = star;
    }
}
