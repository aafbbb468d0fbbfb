/*
 * Caches single items by id in a map guarded by one lock, and fetches them from the server when
 * they are missing or a refresh is requested. Subclasses supply the URL, Gson type token and date
 * format that refreshItemSync passes to ServerManager.get. getItem answers from the cache at once.
 * If forced, or if nothing was cached, it refreshes on a background thread and posts the result to
 * the main thread, so a callback can run twice. A successful refresh stores the item, and a
 * failure with error code 404 evicts it.
 */
package com.bravelio.sprk.model.datastores;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.ThreadManager;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public abstract class SingleContentStore<ID, TYPE> {
    private HashMap<ID, TYPE> mMap;
    private final Object LOCK = new Object();

    public SingleContentStore() {
        mMap = new HashMap<>();
    }

    public void clearAll() {
        synchronized (LOCK) {
            mMap.clear();
        }
    }

    /**
     * A null id is ignored and never passed to the map.
     */
    public void removeItem(ID id) {
        if (id != null) {
            synchronized (LOCK) {
                mMap.remove(id);
            }
        }
    }

    /**
     * Inserts are skipped when either the id or the item is null.
     */
    public void insertItem(ID id, TYPE itemToInsert) {
        if (id != null && itemToInsert != null) {
            synchronized (LOCK) {
                mMap.put(id, itemToInsert);
            }
        }
    }

    public boolean containsItem(ID id) {
        synchronized (LOCK) {
            return mMap.containsKey(id);
        }
    }

    /**
     * Returns the backing map itself, not a copy.
     */
    public Map<ID, TYPE> getAllStoredItems() {
        synchronized (LOCK) {
            return mMap;
        }
    }

    public void getItem(Context context, ID id, boolean forceRefresh, ContentManager.FindCallback<TYPE> callback) {
        getItem(context, id, forceRefresh, callback, null);
    }

    public void getItem(final Context context, final ID id, boolean forceRefresh, final ContentManager.FindCallback<TYPE> callback, final ResultPruner<TYPE> pruner) {
        //we always call back with what we have cached before trying to refresh the item across the network,
        // else they'll have to wait for the response from the refresh

        TYPE itemSync = getItemSync(id);
        // The pruner trims the cached copy before it is handed to the callback.
        if (itemSync != null && callback != null) {
            if (pruner != null) {
                itemSync = pruner.pruneResults(itemSync);
            }
            callback.onItemFound(itemSync);
        }

        // A refresh runs when forced or when no non-null item was cached. A failed or null
        // response still triggers a callback, carrying whatever the pruner returns for null.
        if (forceRefresh || itemSync == null) {
            ThreadManager.INSTANCE.runInBackground(() -> {
                final ServerResponse<TYPE> refreshedResponse = refreshItemSync(context, id);
                TYPE refreshedItem = null;
                if (refreshedResponse != null && refreshedResponse.isSuccessful()) {
                    refreshedItem = refreshedResponse.getData();
                }

                final Object finalRefreshedItem;
                if (pruner != null) {
                    finalRefreshedItem = pruner.pruneResults(refreshedItem);
                } else {
                    finalRefreshedItem = refreshedItem;
                }

                // The refreshed result is delivered on the main looper, while the cached copy
                // above ran on the calling thread.
                new Handler(Looper.getMainLooper()).post(() -> invokeCallback(callback, finalRefreshedItem));
                return null;
            });
        }
    }

    public TYPE getItemSync(ID id) {
        return getItemSync(id, false, null);
    }

    /**
     * Reads only the cache unless forceRefresh is set and a Context is given. Any non-2xx response
     * yields null.
     */
    public TYPE getItemSync(ID id, boolean forceRefresh, Context context) {
        ServerResponse<TYPE> serverResponse = getItemSyncAsServerResponse(id, forceRefresh, context);
        if (serverResponse != null && serverResponse.isSuccessful()) {
            return serverResponse.getData();
        }
        return null;
    }

    /**
     * A missing key and a cached null both count as absent. Without a fetch the result is a 200
     * response, so a cache miss looks successful with null data.
     */
    public ServerResponse<TYPE> getItemSyncAsServerResponse(ID id, boolean forceRefresh, Context context) {
        TYPE existingItem = null;
        synchronized (LOCK) {
            if (mMap.containsKey(id)) {
                existingItem = mMap.get(id);
            }
        }

        if (existingItem == null && forceRefresh && context != null) {
            return refreshItemSync(context, id);
        } else {
            return new ServerResponse<>(200, existingItem);
        }
    }

    /**
     * Lets callers reduce or reshape an item before delivery. It may receive null after a failed
     * refresh.
     */
    public interface ResultPruner<TYPE> {
        TYPE pruneResults(TYPE items);
    }

    /**
     * Takes raw types so the background path can pass the pruned value, held as an Object.
     */
    public static void invokeCallback(ContentManager.FindCallback callback, Object items) {
        if (callback != null) {
            callback.onItemFound(items);
        }
    }

    /**
     * Returns null without a network call when the context or id is null. Otherwise any 2xx
     * response replaces the cache entry with its data, and any other response goes to
     * onRefreshError.
     */
    public ServerResponse<TYPE> refreshItemSync(Context context, ID id) {
        if (context != null && id != null) {
            ServerResponse<TYPE> fetchedItem = ServerManager.INSTANCE.get(context, getUpdateUrl(id), null, getDateFormat(), getContentTypeToken().getType());
            if (fetchedItem.isSuccessful()) {
                TYPE itemData = fetchedItem.getData();
                synchronized (LOCK) {
                    mMap.put(id, itemData);
                }
            } else {
                onRefreshError(id, fetchedItem);
            }
            return fetchedItem;
        } else {
            return null;
        }
    }

    /**
     * Evicts the entry only when the response's error code is 404. Other failures leave the cached
     * item in place.
     */
    public void onRefreshError(ID id, ServerResponse<TYPE> serverResponse) {
        if (serverResponse.getErrorCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            removeItem(id);
        }
    }

    public abstract String getUpdateUrl(ID id);

    public abstract TypeToken<TYPE> getContentTypeToken();

    public abstract String getDateFormat();
}
