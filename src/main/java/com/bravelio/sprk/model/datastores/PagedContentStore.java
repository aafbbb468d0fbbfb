package com.bravelio.sprk.model.datastores;

import android.content.Context;
import android.text.TextUtils;

import com.bravelio.sprk.programs.interfaces.Searchable;
import com.bravelio.sprk.util.datamanipulation.DataManipulationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps one PageableModel of results plus paging fields. LOCK guards mItems. Subclasses supply
 * fetching, load-more checks and item matching.
 */
public abstract class PagedContentStore<T extends Searchable> {

    private PageableModel<T> mItems;
    private final Object LOCK = new Object();

    public PagedContentStore() {
        mItems = new PageableModel<>();
    }

    /**
     * Checks whether or not it's possible to load more items into the store for the given model
     *
     * @param context Used as a context parameter if calls to the server must be made to populate the store
     * @param model   The model the caller would like to check against
     * @return True if it's possible to load more items into the store for the given model.
     */
    public boolean canLoadMore(Context context, PageableModel<T> model) {
        return canLoadMore(context, model, null, null);
    }

    /**
     * Checks whether or not it's possible to load more items into the store for the given model of the filter and search term
     *
     * @param context    Used as a context parameter if calls to the server must be made to populate the store
     * @param filter     A filter value for the model
     * @param searchTerm A search term if desired
     * @return True if it's possible to load more items into the store for the given model.
     */
    public boolean canLoadMore(Context context, String filter, String searchTerm) {
        return canLoadMore(context, getModelInternal(), filter, searchTerm);
    }

    /**
     * Checks whether or not it's possible to load more items into the store for the current model
     *
     * @param context Used as a context parameter if calls to the server must be made to populate the store
     * @return True if it's possible to load more items into the store for the current model.
     */
    public boolean canLoadMore(Context context) {
        return canLoadMore(context, getModelInternal(), null, null);
    }

    /**
     * Checks whether or not it's possible to load more items into the store for the given model
     *
     * @param context    Used as a context parameter if calls to the server must be made to populate the store
     * @param model      The target model for querying
     * @param filter     The desired filter
     * @param searchTerm The desired search term
     * @return True if it's possible to load more items into the store for the given model
     */
    public abstract boolean canLoadMore(Context context, PageableModel<T> model, String filter, String searchTerm);

    /**
     * Updates the store for the current model, populating it via the network if needed.
     *
     * @param context    Used as a context parameter if calls to the server must be made to populate the store
     * @param filter     The filter value for results
     * @param searchTerm The search term for results
     * @param append     Whether or not the results be appended to what's in the store
     * @return The result of the update
     */
    public final boolean update(Context context, String filter, String searchTerm, boolean append) {
        return update(context, getModelInternal(), filter, searchTerm, append);
    }

    /**
     * Updates the store for the current model, populating it via the network if needed.
     *
     * @param context Used as a context parameter if calls to the server must be made to populate the store
     * @param append  Whether or not the results be appended to what's in the store
     * @return The result of the update
     */
    public final boolean update(Context context, boolean append) {
        return update(context, getModelInternal(), null, null, append);
    }

    /**
     * Returns the live model, not a copy. Changes made through it bypass LOCK.
     */
    public PageableModel<T> getModelInternal() {
        synchronized (LOCK) {
            return mItems;
        }
    }

    /**
     * Updates the store for the given model, populating it via the network if needed.
     *
     * @param context    Used as a context parameter if calls to the server must be made to populate the store
     * @param model      the model to update the store for
     * @param filter     The desired filter
     * @param searchTerm The search term to apply to the results
     * @param append     Whether or not the results be appended to what's in the store
     * @return The result of the update
     */
    public abstract boolean update(Context context, PageableModel<T> model, String filter, String searchTerm, boolean append);

    /**
     * Updates the store for the given model, populating it via the network if needed.
     *
     * @param context Used as a context parameter if calls to the server must be made to populate the store
     * @param model   the model to update the store for
     * @param append  Whether or not the results be appended to what's in the store
     * @return The result of the update
     */
    public boolean update(final Context context, PageableModel<T> model, final boolean append) {
        return update(context, model, null, null, append);
    }

    /**
     * Copies the paging metadata from the given model into the store
     *
     * @param model the model to take the metadata from
     */
    public void updateMetadata(PageableModel<T> model) {
        // Only the paging fields are copied; the stored results are left as they are.
        synchronized (LOCK) {
            mItems.previous = model.previous;
            mItems.next = model.next;
            mItems.count = model.count;
        }
    }

    /**
     * Sorts the store's items after a replacement; does nothing by default.
     */
    public void sortItems(List<T> items) {
    }

    /**
     * Removes (if present) and then adds the item - effectively moves it to the end of the store
     *
     * @param item the item being added
     */
    public void replaceItem(T item) {
        // Removal and the add run under separate lock sections. Another thread can see the item
        // absent in between.
        removeItem(item);
        synchronized (LOCK) {
            mItems.results.add(item);
            // sortItems runs while LOCK is held. An override must not wait on anything that itself
            // needs LOCK.
            sortItems(mItems.results);
        }
    }

    /**
     * Remove a particular item from the store if it's in the store
     *
     * @param item the item to remove
     * @return True if the item was in the store and was removed / false if the item wasn't in the store
     */
    public boolean removeItem(T item) {
        boolean wasRemoved = false;
        synchronized (LOCK) {
            Iterator<T> iterator = mItems.getResults().iterator();
            while (iterator.hasNext()) {
                T next = iterator.next();
                // Stops at the first match, so only one of several matching entries is removed.
                if (match(next, item)) {
                    iterator.remove();
                    wasRemoved = true;
                    break;
                }
            }
        }
        return wasRemoved;
    }

    /**
     * Whether or not the data store items are equal - used for checks when replacing / removing
     *
     * @param storeItem a previously inserted item in the store
     * @param newValue  the item being tested against
     * @return True if these are the same item, false if not
     */
    public abstract boolean match(T storeItem, T newValue);

    /**
     * Removes everything from the store
     */
    public void removeAllItems() {
        synchronized (LOCK) {
            mItems.getResults().clear();
            mItems.previous = null;
            mItems.next = null;
            // count is reset to -1 rather than 0, which keeps a cleared store apart from a loaded
            // empty one.
            mItems.count = -1;
        }
    }

    /**
     * Gets all items from the store, will attempt to populate the store first if empty.
     *
     * @param context - the Context to use
     * @return a List<T> type of the underlying store type.
     */
    public List<T> getAllItems(Context context) {
        PageableModel<T> model;
        List<T> results;
        synchronized (LOCK) {
            model = mItems;
            results = new ArrayList<>(mItems.getResults());
        }

        // The store is populated only when it is empty and a context is given. With a null
        // context, whatever is held, possibly nothing, is returned.
        if (results.isEmpty() && context != null) {
            update(context, model, null, null, true);
        }

        // Read again so that items fetched by update are included. The copy keeps callers from
        // altering the stored list.
        synchronized (LOCK) {
            results = new ArrayList<>(mItems.getResults());
        }

        return results;
    }

    /**
     * Gets all items from the store filtered by the search term, will attempt to populate the store first if empty.
     *
     * @param context    - the Context to use
     * @param filter     - the filter value
     * @param searchTerm the search term, can be empty
     * @return a List<T> type of the underlying store type.
     */
    public List<T> getAllItems(Context context, String filter, String searchTerm) {
        PageableModel<T> model;
        List<T> results;
        synchronized (LOCK) {
            model = mItems;
            results = new ArrayList<>(mItems.getResults());
        }

        // Filtering works on the copy only; the stored items are not changed.
        if (!results.isEmpty() && !TextUtils.isEmpty(searchTerm)) {
            DataManipulationUtils.filterBySearchTerm(results, searchTerm);
        }

        // An empty result, including one emptied by the search, starts a fetch with this filter
        // and term. The store is then read and filtered again so the fetched items are returned.
        if (results.isEmpty() && context != null) {
            update(context, model, filter, searchTerm, true);
            synchronized (LOCK) {
                results = new ArrayList<>(mItems.getResults());
            }
            DataManipulationUtils.filterBySearchTerm(results, searchTerm);
        }

        return results;
    }

    /**
     * Updates the store for the current model and returns a copy of its items
     *
     * @param context Used as a context parameter if calls to the server must be made to populate the store
     * @param append  Whether or not the results be appended to what's in the store
     * @return A copy of the items in the store
     */
    public List<T> updateItems(Context context, boolean append) {
        // Only the model reference is taken under LOCK; update runs outside it.
        PageableModel<T> model;
        synchronized (LOCK) {
            model = mItems;
        }

        update(context, model, null, null, append);

        synchronized (LOCK) {
            return new ArrayList<>(mItems.getResults());
        }
    }
}
