/*
 * View holder that looks up the container, title and message views of a no-content row once, in
 * its constructor, and keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

public final class NoContentViewHolder extends RecyclerViewHolderBase {

  public final RelativeLayout containerView;

  public final TextView titleView;

  public final TextView messageView;

  public NoContentViewHolder(View itemView) {
    super(itemView);

    // A missing id leaves the field null, and a view of another type makes the cast throw.
    this.containerView = (RelativeLayout) itemView.findViewById(R.id.no_content_container);
    this.titleView = (TextView) itemView.findViewById(R.id.no_content_title);
    this.messageView = (TextView) itemView.findViewById(R.id.no_content_message);
  }
}
