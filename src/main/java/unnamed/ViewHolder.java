/*
 * Plain holder for a single TextView reference that callers set and read.
 */
package unnamed;

import android.widget.TextView;

public final class ViewHolder {
   public TextView textView;
}
