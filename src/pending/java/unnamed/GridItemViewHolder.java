/*
 * View holder that exposes a grid cell's views as public fields, which stay null until assigned
 * elsewhere; DEFAULT_TYPE is 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.widget.SquareImageView;

public final class GridItemViewHolder extends RecyclerViewHolderBase {
   public static final int DEFAULT_TYPE;
   public View actionA;
   public View actionB;
   public View actionC;
   public SquareImageView thumbnail;
   public ImageView icon;
   public TextView title;
   public View checkbox;
   public View container;
   public View overlay;

   static {
      DEFAULT_TYPE = 0;
   }

   public GridItemViewHolder(View view) {
      super(view);
   }
}
