/*
 * Distinguishes captured or listed media as either a video or a photo.
 */
package com.bravelio.sprk.camera

enum class CameraMediaType {
    VIDEO,
    PHOTO
}
