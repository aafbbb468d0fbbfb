package unnamed;

import android.view.View;

/**
 * A program list screen that handles a tap on one of its bound cards.
 */
public interface ItemBoundHandler {
    void onItemClick(View view, Object item);
}
