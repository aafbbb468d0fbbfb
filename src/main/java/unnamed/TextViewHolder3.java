package unnamed;

import android.widget.TextView;

/**
 * Holds a TextView.
 */
public final class TextViewHolder3 {

  /**
   * Holder with a single field; it is null until assigned.
   */
  public TextView textView;
}
