/*
 * Opens a data stream in one of two modes and reports it to a FetchCallback. Kind 0 opens an asset
 * name through an AssetManager using the subclass's openAssetData. Any other kind opens a Uri
 * through a ContentResolver and handles contact URIs specially. The opened object is kept in data
 * so cleanup can close it; closeData treats it as an InputStream unless a subclass overrides it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamDataFetcher implements ResourceFetcher {
    public final byte kind;
    /**
     * For kind 0, path is an asset file name String and source an AssetManager. For other kinds,
     * path is a Uri and source a ContentResolver.
     */
    public final Comparable path;
    public final Object source;
    /**
     * Set only by a successful open in loadData, and read by cleanup.
     */
    public Object data;

    public StreamDataFetcher(byte kind, Comparable path, Object source) {
        this.kind = kind;
        this.source = source;
        this.path = path;
    }

    private void clearPendingState() {
    }

    private void resetState() {
    }

    @Override
    public final void cancel() {
        // Cancel has no effect in either kind, so an open already under way runs to completion.
        byte currentKind = this.kind;
    }

    @Override
    public final void cleanup() {
        Object object;
        byte currentKind = this.kind;
        // Both branches do the same thing: close data if present and ignore any close failure. The
        // field stays set afterwards.
        switch (currentKind) {
            default: {
                object = this.data;
                if (object == null) return;
                try {
                    this.closeData(object);
                }
                catch (IOException iOException) {
                }
                return;
            }
            case 0: 
        }
        object = this.data;
        if (object == null) return;
        try {
            this.closeData(object);
        }
        catch (IOException iOException) {
        }
    }

    public void closeData(Object object) throws IOException {
        ((InputStream)object).close();
    }

    @Override
    public final int getDataSource() {
        byte currentKind = this.kind;
        // Every kind reports the same data-source code, 1.
        return 1;
    }

    @Override
    public final void loadData(Priority2 priority2, FetchCallback callback) {
        Comparable comparable = this.path;
        byte currentKind = this.kind;
        Object object = this.source;
        switch (currentKind) {
            case 0: {
                Object result;
                try {
                    // On failure, data keeps its previous value and only onLoadFailed is called.
                    // On success, the same object is stored and then passed to onDataReady.
                    result = this.data = this.openAssetData((AssetManager) object, (String) comparable);
                }
                catch (IOException iOException) {
                    Log.isLoggable("AssetPathFetcher", 3);
                    callback.onLoadFailed(iOException);
                    return;
                }
                callback.onDataReady(result);
                return;
            }
            default: {
                Object result;
                try {
                    // Only FileNotFoundException is caught here. openUriStream also throws it for
                    // a missing contact or a null stream, so those cases reach onLoadFailed.
                    result = this.data = this.openUriStream((Uri) comparable, (ContentResolver) object);
                }
                catch (FileNotFoundException fileNotFoundException) {
                    Log.isLoggable("LocalUriFetcher", 3);
                    callback.onLoadFailed(fileNotFoundException);
                    return;
                }
                callback.onDataReady(result);
                return;
            }
        }
    }

    public Object openUriStream(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        int match = ContactUris.MATCHER.match(uri);
        InputStream stream;
        // Matches 1 and 5 are first resolved with lookupContact and fail if no contact is found.
        // Match 3 goes straight to the photo stream, and any other URI goes to openInputStream.
        // The photo calls ask for the high-resolution photo.
        if (match == 1 || match == 5) {
            Uri contactUri = ContactsContract.Contacts.lookupContact(resolver, uri);
            if (contactUri == null) {
                throw new FileNotFoundException("Contact cannot be found");
            }
            stream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri, true);
        } else if (match == 3) {
            stream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri, true);
        } else {
            stream = resolver.openInputStream(uri);
        }
        // A null stream, such as from a contact with no photo, is turned into
        // FileNotFoundException so callers always get a usable stream or an exception.
        if (stream == null) throw new FileNotFoundException(ViewsAndCloseables.appendUri(uri, "InputStream is null for "));
        return stream;
    }

    /**
     * Subclasses supply asset opening for kind 0. Its result becomes data and is later closed by
     * cleanup.
     */
    public abstract Object openAssetData(AssetManager assetManager, String fileName) throws IOException;
}
