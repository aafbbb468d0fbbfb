/*
 * Holds one display category's fields as optional or defaulted properties, and Gson reads the
 * fields that carry a SerializedName key.
 */
package unnamed

import com.bravelio.sprk.model.DisplayAssetName
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor.
 */
data class DisplayCategoryManifest
/**
 * create an instance of DisplayCategoryManifest
 */
    (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("iconPng")
    var iconPng: String? = null,
    @SerializedName("name")
    var name: DisplayAssetName? = null,
    @SerializedName("all")
    var all: ArrayList<String>? = null,
    var position: Int? = null,
    var isAnimationLottie: Boolean = false
)
