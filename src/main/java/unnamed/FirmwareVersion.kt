/*
 * Holds a major.minor.revision firmware version tied to an update path and orders versions field
 * by field.
 */
package unnamed

import com.bravelio.android.convenience.enums.FirmwareUpdatePath

data class FirmwareVersion(
    val major: Int,
    val minor: Int,
    val revision: Int = 0,
    val path: FirmwareUpdatePath
) {
    // returns -1 if this < other, 1 if this > other, or 0 if this == other or the paths differ
    fun compareVersion(other: FirmwareVersion): Int {
        // Versions on different paths cannot be ordered and count as equal, so neither is ever
        // newer.
        if (path != other.path) {
            return 0
        }

        if (this.major > other.major) {
            return 1
        } else if (this.major < other.major) {
            return -1
        } else if (this.minor > other.minor) {
            return 1
        } else if (this.minor < other.minor) {
            return -1
        } else if (this.revision > other.revision) {
            return 1
        } else if (this.revision < other.revision) {
            return -1
        } else {
            return 0
        }
    }

    /**
     * Lets < and > work, e.g. 1.2.0 < 1.10.0 since minors compare as numbers, 2 < 10.
     */
    operator fun compareTo(other: FirmwareVersion): Int = compareVersion(other)

    override fun toString(): String {
        // The path is left out of the text.
        return "$major.$minor.$revision"
    }
}
