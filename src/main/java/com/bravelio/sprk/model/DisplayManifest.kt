/*
 * Gson maps the JSON keys onto nullable properties that default to null, so a missing key leaves
 * null. A Gson set to honor @Expose skips position, which has no annotation and can only be set in
 * code.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisplayManifest(
    @Expose
    @SerializedName("id") var id: String? = null,

    @Expose
    @SerializedName("fwid") var fwid: String? = null,

    @Expose
    @SerializedName("canvas") var canvas: Boolean? = null,

    @Expose
    @SerializedName("freeDrive") var freeDrive: Boolean? = null,

    @Expose
    @SerializedName("findMyRobot") var findMyRobot: Boolean? = null,

    @Expose
    @SerializedName("name") var name: DisplayAssetName? = null,

    @Expose
    @SerializedName("paths") var paths: DisplayAssetPath? = null,

    var position: Int? = null

)
