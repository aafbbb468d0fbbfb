package com.bravelio.sprk.util.media

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore

import com.bravelio.sprk.base.SprkApplication

import java.io.File

/**
 * Static utility class to handle/manage media content (i.e. images, video)
 */
object MediaUtils {

    /**
     * Gets the content Uri of an image from the [MediaStore].
     * If the image is not in the [MediaStore] yet but the file exists,
     * it is inserted into the [MediaStore]
     *
     * @param imagePath path of image
     * @return The media content Uri
     */
    fun getImageContentUri(imagePath: String): Uri? {
        val imageFile = File(imagePath)
        val filePath = imageFile.absolutePath
        // Only the row id is needed to build the content Uri.
        val projection = arrayOf(MediaStore.Images.Media._ID)
        // The absolute path is matched against the DATA column. Binding it as a selection argument
        // avoids quoting problems with odd characters in the path.
        val cursor = SprkApplication.instance.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Images.Media.DATA}=? ", arrayOf(filePath),
            null)
        // use closes the cursor on every path. A null cursor makes the whole call return null.
        return cursor?.use {
            // This return leaves the function from inside use, and the cursor is still closed.
            return if (cursor.moveToFirst()) {
                val id = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                // If the _ID column is missing the result is null. A row id of 42 gives
                // EXTERNAL_CONTENT_URI with "/42" appended.
                if (id >= 0) Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${cursor.getInt(id)}") else null
            } else if (imageFile.exists()) {
                val value = ContentValues()
                value.put(MediaStore.Images.Media.DATA, filePath)
                SprkApplication.instance.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
            } else {
                null
            }
        }
    }

    /**
     * Gets the content Uri of a video from the [MediaStore].
     * If the video is not in the [MediaStore] yet but the file exists,
     * it is inserted into the [MediaStore]
     *
     * @param videoPath path of video
     * @return The media content Uri
     */
    fun getVideoContentUri(videoPath: String): Uri? {
        val videoFile = File(videoPath)
        val filePath = videoFile.absolutePath
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val cursor = SprkApplication.instance.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Video.Media.DATA}=? ", arrayOf(filePath),
            null)
        // Same lookup-or-insert flow as the image version, but against the video table.
        return cursor?.use {
            return if (cursor.moveToFirst()) {
                val id = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                if (id >= 0) Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "${cursor.getInt(id)}") else null
            } else if (videoFile.exists()) {
                val value = ContentValues()
                value.put(MediaStore.Video.Media.DATA, filePath)
                SprkApplication.instance.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value)
            } else {
                null
            }
        }
    }
}
