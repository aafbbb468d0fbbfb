package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravelio.sprk.widget.ScalingImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ChallengeCardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView statusView;
    public ScalingImageView imageView;
    public ProgressBar progressBar;

    /**
     * Creates a new item view holder.
     *
     * @param itemView the top-level view of the item
     */
    public ChallengeCardViewHolder(View itemView) {
        super(itemView);
    }
}
