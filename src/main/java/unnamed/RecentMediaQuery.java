/*
 * Queries the MediaStore files table for photos and videos added after a cutoff time, newest
 * first, and turns each row into a MediaObject with its path, content Uri, type and date. The list
 * is then handed to the listener on the main thread, so invoke() itself can run on a background
 * thread.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;

import com.bravelio.sprk.camera.CameraMediaType;
import com.bravelio.sprk.camera.MediaObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;

public final class RecentMediaQuery implements Function0 {
    public final FragmentActivity context;
    public final Function1 listener;
    public final long sinceMillis;

    public RecentMediaQuery(long sinceMillis, FragmentActivity context, Function1 listener) {
        this.sinceMillis = sinceMillis;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // The cutoff is given in milliseconds but compared against date_added, so it is converted
        // to whole seconds; 1500999 ms becomes 1500 s.
        long sinceSeconds = this.sinceMillis / 1000;
        // The selection has two placeholders, one for each media type, and both take the same
        // cutoff.
        String[] selectionArgs = {String.valueOf(sinceSeconds), String.valueOf(sinceSeconds)};
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        Cursor query = context.getContentResolver().query(MediaStoreContract.FILES_URI, MediaStoreContract.MEDIA_PROJECTION, "(media_type=1 AND date_added > ?) OR (media_type=3 AND date_added > ?)", selectionArgs, "date_added DESC");
        // A null cursor skips the loop, so the listener still receives an empty list.
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    String string = query.getString(query.getColumnIndex("_data"));
                    long dateAdded = query.getLong(query.getColumnIndex("date_added"));
                    int id = query.getInt(query.getColumnIndex("_id"));
                    // The content Uri is the files Uri with the row id appended; media_type 3 maps
                    // to VIDEO and any other value to PHOTO.
                    arrayList.add(new MediaObject(string, Uri.withAppendedPath(MediaStoreContract.FILES_URI, String.valueOf(id)), query.getInt(query.getColumnIndex("media_type")) == 3 ? CameraMediaType.VIDEO : CameraMediaType.PHOTO, dateAdded));
                } while (query.moveToNext());
            }
            query.close();
        }
        Function1 listener = this.listener;
        // The callback is posted rather than called directly, so the listener runs later on the
        // main looper, after invoke() has already returned null.
        new Handler(context.getMainLooper()).post(() -> listener.invoke(arrayList));
        return null;
    }
}
