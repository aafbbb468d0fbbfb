package unnamed

/**
 * Every field defaults to null, so a manifest can be built from any subset of fields.
 */
data class DisplayManifest(
    @ws4("id") val id: String? = null,
    @ws4("fwid") val fwid: String? = null,
    @ws4("canvas") val canvas: Boolean? = null,
    @ws4("freeDrive") val freeDrive: Boolean? = null,
    @ws4("findMyRobot") val findMyRobot: Boolean? = null,
    @ws4("name") val name: DisplayAssetName? = null,
    @ws4("paths") val paths: DisplayAssetPath? = null,
    private val position: Int? = null
)
