package unnamed

/**
 * Per-language display names keyed by JSON locale codes; each defaults to null, so a language
 * missing from the payload stays null.
 */
data class DisplayAssetName(
    @JsonName("ar")
    val ar: String? = null,
    @JsonName("de")
    val de: String? = null,
    @JsonName("en")
    val en: String? = null,
    @JsonName("es")
    val es: String? = null,
    @JsonName("es-Mx")
    val esMx: String? = null,
    @JsonName("fi")
    val fi: String? = null,
    @JsonName("fr")
    val fr: String? = null,
    @JsonName("it")
    val it: String? = null,
    @JsonName("iw")
    val iw: String? = null,
    @JsonName("ja")
    val ja: String? = null,
    @JsonName("ko")
    val ko: String? = null,
    @JsonName("nb")
    val nb: String? = null,
    @JsonName("nl")
    val nl: String? = null,
    @JsonName("sv")
    val sv: String? = null,
    @JsonName("zhs")
    val zhs: String? = null,
    @JsonName("zht")
    val zht: String? = null,
)
