/*
 * Holds one display name per language code as read from JSON by Gson, where each SerializedName
 * gives the exact JSON key and any key missing from the input leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "es-Mx" maps to esMx because a hyphen cannot appear in a Kotlin property name.
 */
data class DisplayAssetName(
    @SerializedName("ar")
    val ar: String? = null,
    @SerializedName("de")
    val de: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("es")
    val es: String? = null,
    @SerializedName("es-Mx")
    val esMx: String? = null,
    @SerializedName("fi")
    val fi: String? = null,
    @SerializedName("fr")
    val fr: String? = null,
    @SerializedName("it")
    val it: String? = null,
    @SerializedName("iw")
    val iw: String? = null,
    @SerializedName("ja")
    val ja: String? = null,
    @SerializedName("ko")
    val ko: String? = null,
    @SerializedName("nb")
    val nb: String? = null,
    @SerializedName("nl")
    val nl: String? = null,
    @SerializedName("sv")
    val sv: String? = null,
    @SerializedName("zhs")
    val zhs: String? = null,
    @SerializedName("zht")
    val zht: String? = null,
)
