/*
 * Describes an item's media as image URLs plus an optional video.
 */
package com.bravelio.sprk.model.interfaces

interface ImagesDetailItem {
    val imageUrls: List<String>
    fun getVideoUrl(): String?
    val youtubeId: String
    fun mediaIsVideo(): Boolean
}
