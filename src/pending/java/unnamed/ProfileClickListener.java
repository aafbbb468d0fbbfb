/*
 * A debounced click handler that asks the row holder's preview callback to show a preview for the
 * string captured at construction. The callback is read at click time, so one assigned later still
 * receives clicks, and a null one makes the click do nothing.
 */
package unnamed;

import android.view.View;

public final class ProfileClickListener extends DebouncedClickListener {
    public final ImagesRowHolder rowHolder;
    public final String value;

    public ProfileClickListener(ImagesRowHolder imagesRowHolder, String str) {
        this.rowHolder = imagesRowHolder;
        this.value = str;
    }

    @Override
    public final void onDebouncedClick(View view) {
        PreviewCallback previewCallback = rowHolder.previewCallback;
        if (previewCallback != null) {
            previewCallback.showPreview(value);
        }
    }
}
