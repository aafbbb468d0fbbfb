/*
 * Mutable holder for one TextView reference, assigned after construction.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;

    public TextViewHolder() {
    }
}
