package unnamed;

import android.view.View;

/**
 * Debounced click that hands its key and status to the holder's preview callback.
 */
public final class ActionClickListener extends DebouncedClickListener {
    public final ImagesRowHolder host;
    public final String key;
    public final StatusInfo listener;

    public final BaseRecyclerFragment fragment;
    public final byte kind;

    public ActionClickListener(ImagesRowHolder imagesRowHolder, String convMetadataKey, StatusInfo statusInfo) {
        super();
        this.host = imagesRowHolder;
        this.key = convMetadataKey;
        this.listener = statusInfo;
        this.fragment = null;
        this.kind = -1;
    }

    /**
     * A list screen's bar: kind 0 opens the filter dialog, 1 reloads the list, 2 (the search
     * overlay) closes the search.
     */
    public ActionClickListener(BaseRecyclerFragment fragment, byte kind) {
        super();
        this.host = null;
        this.key = null;
        this.listener = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (this.fragment != null) {
            switch (this.kind) {
                case 0:
                    fragment.createPresenter(new MultiplexListener(fragment, (byte) 0)).show(fragment.getChildFragmentManager(), "filter-dialog");
                    return;
                case 1:
                    fragment.applyManipulation(fragment.getDataManipulation(), true);
                    return;
                default:
                    if (fragment.sortAndFilterView != null) {
                        fragment.sortAndFilterView.closeSearch(true);
                    }
                    return;
            }
        }
        // The callback is read at click time. When it is null the click is ignored.
        PreviewCallback previewCallback = this.host.previewCallback;
        if (previewCallback != null) {
            previewCallback.onSuccess(this.key, this.listener);
        }
    }
}
