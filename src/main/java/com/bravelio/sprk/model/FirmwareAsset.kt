/*
 * Parses a firmware asset's dotted version strings into FirmwareVersion values and compares assets
 * by them. A required-update check compares either the normal version or the optional-update
 * threshold against the installed version. An optional update is one that is newer but not
 * required.
 */
package com.bravelio.sprk.model

import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import unnamed.FirmwareVersion

/**
 * Data structure to contain a single firmware version and information about it, including
 * its filename and update path.
 */
data class FirmwareAsset(
    val path: FirmwareUpdatePath,
    val version: String = "0.0.0",
    val minVersion: String = "0.0.0",
    val filename: String = "",
    val versionAtWhichUpdateIsOptional: String? = null
) {
    companion object {
        const val PATH = "path"
        const val VERSION = "version"
        const val VERSION_AT_WHICH_UPDATE_IS_OPTIONAL = "versionAtWhichUpdateIsOptional"
        const val MIN_VERSION = "minVersion"
        const val FILE_NAME = "filename"
    }

    /**
     * Examples: "1.2" gives 1.2.0, "7" gives 7.0.0, and parts past the third are ignored. A
     * non-numeric part throws NumberFormatException.
     */
    fun getFirmwareVersion(getMinOptionalUpdateVersion: Boolean = false): FirmwareVersion {
        // Falls back to version when versionAtWhichUpdateIsOptional is null, even if the threshold
        // was requested.
        val versions: List<String> = if (getMinOptionalUpdateVersion
            && versionAtWhichUpdateIsOptional != null
        ) {
            versionAtWhichUpdateIsOptional.split(".")
        } else {
            this.version.split(".")
        }
        return when {
            // split never returns an empty list, so versions[0] always exists; only this one-part
            // case tolerates a non-numeric part, so "" or "beta" gives 0.0.0 instead of throwing.
            versions.size <= 1 -> FirmwareVersion(versions[0].toIntOrNull() ?: 0, 0, 0, this.path)
            versions.size <= 2 -> FirmwareVersion(
                versions[0].toInt(),
                versions[1].toInt(), 0, this.path
            )
            else -> FirmwareVersion(
                versions[0].toInt(),
                versions[1].toInt(),
                versions[2].toInt(), this.path
            )
        }
    }

    /**
     * Lets assets use < and >; minVersion and filename play no part in the order.
     */
    operator fun compareTo(other: FirmwareAsset): Int {
        return getFirmwareVersion().compareTo(other.getFirmwareVersion())
    }

    /**
     * For example, version 2.3.0, threshold 2.0.0, installed 2.1.0 and differing versions: the
     * threshold is not above 2.1.0, so the update is not required, yet 2.3.0 is newer, so it is
     * optional.
     */
    fun isOptionalUpdateFromVersion(
        versionToCompare: FirmwareAsset,
        embeddedAndRemoteVersionsAreTheSame: Boolean
    ): Boolean {
        return !isRequiredUpdateFromVersion(versionToCompare, embeddedAndRemoteVersionsAreTheSame)
                && this > versionToCompare
    }

    fun isRequiredUpdateFromVersion(
        versionToCompare: FirmwareAsset,
        embeddedAndRemoteVersionsAreTheSame: Boolean
    ): Boolean {
        // When embedded and remote versions differ, the threshold, if set, is compared instead of
        // version; threshold 2.0.0 against installed 1.5.0 makes the update required.
        return getFirmwareVersion(!embeddedAndRemoteVersionsAreTheSame) > versionToCompare.getFirmwareVersion()
    }
}
