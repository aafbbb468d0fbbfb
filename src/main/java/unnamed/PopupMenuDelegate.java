/*
 * Abstracts a popup that shows rows from a ListAdapter. Callers can show state, title, background,
 * animation style, offsets and size through it without knowing the concrete window.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuDelegate {

    public boolean isShowing();
    public int getVerticalOffset();
    public void setVerticalOffset(int verticalOffset);
    public CharSequence getTitle();
    public void dismiss();
    public Drawable getBackground();
    public void setTitle(CharSequence title);
    public void setBackground(Drawable background);
    public void setAnimationStyle(int animationStyle);
    public void setHorizontalOffset(int dx);
    public void setSize(int width, int height);
    public int getWidth();
    public void setAdapter(ListAdapter adapter);

}
