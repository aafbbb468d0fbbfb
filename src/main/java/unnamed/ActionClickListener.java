package unnamed;

import android.view.View;

/**
 * Debounced click of a list screen's bar (see the constructor).
 */
public final class ActionClickListener extends DebouncedClickListener {
    public final BaseRecyclerFragment fragment;
    public final byte kind;

    /**
     * A list screen's bar: kind 0 opens the filter dialog, 1 reloads the list, 2 (the search
     * overlay) closes the search.
     */
    public ActionClickListener(BaseRecyclerFragment fragment, byte kind) {
        super();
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
    }
}
