/*
 * Holds a captured photo or video's path, URI, type and capture time, and sorts newest first.
 */
package com.bravelio.sprk.camera

import android.net.Uri

class MediaObject(
    val filePath: String,
    var mediaUri: Uri,
    val mediaType: CameraMediaType,
    private val mediaTakenDateInMillis: Long
) : Comparable<MediaObject> {

    var duration: String? = null

    /**
     * If this was taken at 2000 and other at 1000, the result is -1, so later captures sort
     * earlier.
     */
    override fun compareTo(other: MediaObject): Int {
        val otherDate = other.mediaTakenDateInMillis
        val thisDate = mediaTakenDateInMillis
        return if (otherDate < thisDate) {
            -1
        } else if (otherDate == thisDate) {
            0
        } else {
            1
        }
    }
}
