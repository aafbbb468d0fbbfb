/*
 * RecyclerView adapter for a row of image thumbnails. onCreateViewHolder inflates one cell per
 * holder and stores its image view and progress bar; onBindViewHolder shows the progress bar and
 * starts a Glide request for the cell.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravelio.sprk.R;

public final class ImageRowAdapter extends BaseRecyclerAdapter {

   public kotlin.collections.EmptyList images;


   @Override public int getItemCount() {

      images.getClass();
      return 0;

   }

   @Override
   public void onBindViewHolder(RecyclerViewHolderBase holder, int position) {

      var thumbnailHolder = (ThumbnailViewHolder) holder;

      thumbnailHolder.progressBar.setVisibility(View.VISIBLE);

      com.bumptech.glide.Glide.d(thumbnailHolder.thumbnail.getContext());

      images.get(position);
      throw null;

   }

   public ImageRowAdapter() {}

   @Override public RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {

      // The view is inflated without attaching it to the parent, because RecyclerView adds each
      // item view itself.
      View itemView = ViewsAndCloseables.inflateView(parent, R.layout.detail_row_images_image, parent, false);

      var thumbnailHolder = new ThumbnailViewHolder(itemView);

      // Each lookup is dereferenced, so a layout missing R.id.image or R.id.progress_bar fails at
      // holder creation, not during binding.
      View child = itemView.findViewById(R.id.image);
      child.getClass();
      thumbnailHolder.thumbnail = (ImageView) child;

      child = itemView.findViewById(R.id.progress_bar);
      child.getClass();
      thumbnailHolder.progressBar = (ProgressBar) child;

      return thumbnailHolder;

   }

}
