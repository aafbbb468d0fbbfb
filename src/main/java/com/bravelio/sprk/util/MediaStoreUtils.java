package com.bravelio.sprk.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bravelio.sprk.camera.CameraMediaType;
import com.bravelio.sprk.camera.MediaObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class that allows you to fetch media from the device.
 */
public abstract class MediaStoreUtils {

    /**
     * The columns we want to get from the Media Store.
     */
    private static String[] mProjection = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE
    };

    /**
     * Return photos and videos only.
     */
    private static String mSelection =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " AND " + MediaStore.Files.FileColumns.DATE_ADDED + " > ?)"
                    + " OR "
                    + "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    + " AND " + MediaStore.Files.FileColumns.DATE_ADDED + " > ?)";

    /**
     * All files on the device might be returned if we use null instead of mSelection.
     */
    private static Uri mQueryUri = MediaStore.Files.getContentUri("external");

    /**
     * A callback interface that gives you the results of your query.
     */
    public interface MediaStoreQueryCallback {
        void onQueryComplete(List<MediaObject> mediaObjectList);
    }

    /**
     * A callback interface that gives you the results of your query.
     */
    public interface MediaExistsCallback {
        void onMediaExists(boolean doesExist);
    }

    /**
     * Fetch photos and videos added after the given time, newest first.
     *
     * @param timeCutoff The time in milliseconds after which media must have been added.
     * @param callback   The callback to notify when the fetch is complete.
     */
    public static void getMedia(final Context context, final long timeCutoff, final MediaStoreQueryCallback callback) {

        // The query blocks, so it runs on a background pool, and the results are handed back on
        // the main thread.
        ThreadManager.INSTANCE.runInBackground(
                ThreadPoolType.OFFLINE,
                () -> {

                    // Remove the milliseconds from the timestamp.
                    String timeCutOff = String.valueOf(timeCutoff / 1000);
                    // DATE_ADDED is stored in seconds, so the cutoff is truncated: 5,500 ms
                    // becomes "5". Because the comparison is a strict ">", an item added during
                    // second 5 is excluded. Both placeholders in mSelection, one per media type,
                    // get this same value, in that order.
                    String[] selectionArgs = new String[]{timeCutOff, timeCutOff};

                    // Add a list to populate with media results.
                    List<MediaObject> mediaObjectList = new ArrayList<>();

                    // Go through and add each result to the list.
                    Cursor cursor = context.getContentResolver().query(mQueryUri, mProjection, mSelection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
                    // A null cursor or an empty result still delivers an empty list. Rows come
                    // newest first.
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                String mediaPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
                                int columnId = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                                // The URI ends in the row's _ID, which is the segment doesUriExist
                                // reads back.
                                Uri uri = Uri.withAppendedPath(mQueryUri, String.valueOf(columnId));
                                int integerMediaType = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE));
                                // Any type other than video becomes PHOTO. The selection returns
                                // only images and videos.
                                boolean isVideo = integerMediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                                mediaObjectList.add(new MediaObject(mediaPath, uri, isVideo ? CameraMediaType.VIDEO : CameraMediaType.PHOTO, dateAdded));

                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }

                    // Notify the callback on the main thread.
                    new Handler(context.getMainLooper()).post(() -> {
                        callback.onQueryComplete(mediaObjectList);
                    });
                    return null;
                }
        );
    }

    /**
     * Check to see if the URI still exists within the given context.
     *
     * @param uri The URI of the item to check.
     */
    public static void doesUriExist(final Context context, final Uri uri, final MediaExistsCallback callback) {

        ThreadManager.INSTANCE.runInBackground(
                ThreadPoolType.OFFLINE,
                () -> {

                    String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
                    // Only the last path segment is used, matched as _ID in the external files
                    // table. The rest of the URI is ignored.
                    String[] selectionArgs = new String[]{uri.getLastPathSegment()};

                    Cursor cursor = context.getContentResolver().query(mQueryUri, projection, MediaStore.Files.FileColumns._ID + "=?", selectionArgs, null);
                    boolean exists = false;
                    // A null cursor is reported as not existing.
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            exists = true;
                        }
                        cursor.close();
                    }

                    // Notify the callback on the main thread.
                    final boolean doesExist = exists;
                    // The lambda captures the final copy because exists is reassigned above.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        callback.onMediaExists(doesExist);
                    });
                    return null;
                }
        );

    }

}
