package unnamed;

import android.view.View;

/**
 * Debounced click that hands its key and status to the holder's preview callback.
 */
public final class ActionClickListener extends DebouncedClickListener {
    public final ImagesRowHolder host;
    public final String key;
    public final StatusInfo listener;

    public ActionClickListener(ImagesRowHolder imagesRowHolder, String convMetadataKey, StatusInfo statusInfo) {
        super();
        this.host = imagesRowHolder;
        this.key = convMetadataKey;
        this.listener = statusInfo;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The callback is read at click time. When it is null the click is ignored.
        PreviewCallback previewCallback = this.host.previewCallback;
        if (previewCallback != null) {
            previewCallback.onSuccess(this.key, this.listener);
        }
    }
}
