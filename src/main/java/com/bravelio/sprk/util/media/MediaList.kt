/*
 * Gson root of a media list: the top-level categories array.
 */
package com.bravelio.sprk.util.media

import com.google.gson.annotations.SerializedName

data class MediaList(
    @SerializedName("categories")
    val categories: List<Category>
)
