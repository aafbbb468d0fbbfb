package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps an edge-to-edge activity's content clear of the system bars by padding its content root.
 * Editor screens (NavigationActivity) place their toolbar below the status bar themselves, so
 * their top is not padded.
 */
public final class ContentInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean isNavigationActivity;

    public ContentInsetsListener(boolean isNavigationActivity) {
        this.isNavigationActivity = isNavigationActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, isNavigationActivity ? 0 : bars.top, bars.right, bars.bottom);
        return insets;
    }
}
