/*
 * Holds one display entry mapped to JSON through Gson, each annotated property reading its named
 * key and staying null when that key is absent; position has no annotation, so Gson uses its field
 * name.
 */
package unnamed

import com.bravelio.sprk.model.DisplayAssetName
import com.bravelio.sprk.model.DisplayAssetPath
import com.google.gson.annotations.SerializedName

data class DisplayManifest(
    @SerializedName("id") val id: String? = null,
    @SerializedName("fwid") val fwid: String? = null,
    @SerializedName("canvas") val canvas: Boolean? = null,
    @SerializedName("freeDrive") val freeDrive: Boolean? = null,
    @SerializedName("findMyRobot") val findMyRobot: Boolean? = null,
    @SerializedName("name") val name: DisplayAssetName? = null,
    @SerializedName("paths") val paths: DisplayAssetPath? = null,
    private val position: Int? = null
)
