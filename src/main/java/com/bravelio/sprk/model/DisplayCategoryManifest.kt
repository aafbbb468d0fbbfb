/*
 * Describes one display category as Gson reads it, with a localized name and the list of strings
 * under the key all.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisplayCategoryManifest(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("iconPng") var iconPng: String? = null,
    @Expose @SerializedName("name") var name: DisplayAssetName? = null,
    @Expose @SerializedName("all") var all: ArrayList<String>? = null,
    var position: Int? = null,
    var isAnimationLottie : Boolean = false
)
