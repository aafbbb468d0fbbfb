/*
 * Shared query constants for MediaStore's Files table on external storage: the content URI and the
 * columns to read from it.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public abstract class MediaStoreContract {

    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /**
     * A cursor's column indices follow this order, so _ID is column 0 and TITLE is column 5.
     */
    public static final String[] MEDIA_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE
    };

}
