/*
 * Gson-mapped media entry pairing an identifier with its asset string.
 */
package com.bravelio.sprk.util.media

import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName("asset")
    val asset: String,
    @SerializedName("identifier")
    val identifier: String
)
