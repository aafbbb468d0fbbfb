/*
 * A category as parsed by Gson: an identifier plus its media items.
 */
package com.bravelio.sprk.util.media

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("items")
    val items: List<MediaItem>
)
