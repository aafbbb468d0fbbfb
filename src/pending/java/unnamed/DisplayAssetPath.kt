package unnamed

/**
 * All four paths default to null, so any subset may be set.
 */
data class DisplayAssetPath(
    @field:ws4("thumbnail_png")
    var thumbnailPng: String? = null,
    @field:ws4("optimized_png")
    var optimizedPng: String? = null,
    @field:ws4("svg")
    var svg: String? = null,
    @field:ws4("lottie")
    var lottie: String? = null
)
