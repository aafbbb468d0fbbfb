/*
 * Holds one name in several languages as Gson reads it from JSON, with one nullable string per
 * language key; a key missing from the JSON leaves its property null.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisplayAssetName(
    @Expose
    @SerializedName("ar")
    var ar: String? = null,
    @Expose
    @SerializedName("de")
    var de: String? = null,
    @Expose
    @SerializedName("en")
    var en: String? = null,
    @Expose
    @SerializedName("es")
    var es: String? = null,
    @Expose
    @SerializedName("es-Mx")
    var esMx: String? = null,
    @Expose
    @SerializedName("fi")
    var fi: String? = null,
    @Expose
    @SerializedName("fr")
    var fr: String? = null,
    @Expose
    @SerializedName("it")
    var it: String? = null,
    @Expose
    @SerializedName("iw")
    var iw: String? = null,
    @Expose
    @SerializedName("ja")
    var ja: String? = null,
    @Expose
    @SerializedName("ko")
    var ko: String? = null,
    @Expose
    @SerializedName("nb")
    var nb: String? = null,
    @Expose
    @SerializedName("nl")
    var nl: String? = null,
    @Expose
    @SerializedName("sv")
    var sv: String? = null,
    @Expose
    @SerializedName("zhs")
    var zhs: String? = null,
    @Expose
    @SerializedName("zht")
    var zht: String? = null
)
