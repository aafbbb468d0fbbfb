/*
 * Callback that receives a view and its insets and returns the insets to use.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsCompat2 onApplyWindowInsets(View view, InsetsCompat2 insetsCompat2);
}
