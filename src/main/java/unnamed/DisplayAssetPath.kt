/*
 * Holds optional asset locations in four formats, read by Gson from snake_case JSON keys; any key
 * absent from the JSON leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DisplayAssetPath(
    @field:SerializedName("thumbnail_png")
    var thumbnailPng: String? = null,
    @field:SerializedName("optimized_png")
    var optimizedPng: String? = null,
    @field:SerializedName("svg")
    var svg: String? = null,
    @field:SerializedName("lottie")
    var lottie: String? = null
)
