/*
 * Describes one firmware asset for an update path and turns its dotted version strings into a
 * numeric FirmwareVersion. On request it uses the version from which updating becomes optional
 * instead of the current one.
 */
package unnamed

import com.bravelio.android.convenience.enums.FirmwareUpdatePath

data class FirmwareAsset(
    val path: FirmwareUpdatePath,
    val version: String = "0.0.0",
    val minVersion: String = "0.0.0",
    val filename: String = "",
    val versionAtWhichUpdateIsOptional: String? = null
) {

    /**
     * Parses the firmware version into major, minor and patch numbers.
     * When useOptionalVersion is set and versionAtWhichUpdateIsOptional is present, that version is parsed instead.
     */
    fun parseVersion(useOptionalVersion: Boolean): FirmwareVersion {

        var list = version.split(".")
        if (useOptionalVersion) {
            val optionalVersion = versionAtWhichUpdateIsOptional
            if (optionalVersion != null) {
                list = optionalVersion.split(".")
            }
        }

        return when {
            list.size > 2 -> FirmwareVersion(list[0].toInt(),list[1].toInt(),list[2].toInt(),path)
            list.size > 1 -> FirmwareVersion(list[0].toInt(),list[1].toInt(), 0,path)
            else -> FirmwareVersion(0,0,0,path)
        }

    }

    /**
     * String keys equal to the constructor property names.
     */
    companion object {
        const val PATH = "path"
        const val VERSION = "version"
        const val MIN_VERSION = "minVersion"
        const val FILE_NAME = "filename"
        const val VERSION_AT_WHICH_UPDATE_IS_OPTIONAL = "versionAtWhichUpdateIsOptional"
    }
}
