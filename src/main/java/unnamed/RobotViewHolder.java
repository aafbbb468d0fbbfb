/*
 * Caches the icon, name and help button views of one robot list row, so an adapter can bind them
 * without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.bravelio.sprk.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RobotViewHolder extends RecyclerView.ViewHolder {
   public final AppCompatImageView iconView;
   public final TextView nameView;
   public final AppCompatImageButton helpButton;

   public RobotViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.robotIcon);
      // Calling getClass on the lookup result throws NullPointerException when the layout lacks
      // this id, so a wrong layout fails here at construction rather than later at bind time.
      child.getClass();
      this.iconView = (AppCompatImageView)child;
      child = view.findViewById(R.id.robotName);
      child.getClass();
      this.nameView = (TextView)child;
      child = view.findViewById(R.id.robotHelpButton);
      child.getClass();
      this.helpButton = (AppCompatImageButton)child;
   }
}
