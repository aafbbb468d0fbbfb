/*
 * Holds the paths for one asset in up to four formats, each read from its JSON key and left null
 * when that key is absent.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisplayAssetPath(
    @Expose
    @SerializedName("thumbnail_png")
    var thumbnailPng: String? = null,
    @Expose
    @SerializedName("optimized_png")
    var optimizedPng: String? = null,
    @Expose
    @SerializedName("svg")
    var svg: String? = null,
    @Expose
    @SerializedName("lottie")
    var lottie: String? = null
)
