package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Stores whether the text canvas offers code snippets (read by EditorPresenter).
 */
public final class SnippetsToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        button.getContext().getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_TEXT_CANVAS_SNIPPETS_ENABLED", isChecked).apply();
    }
}
