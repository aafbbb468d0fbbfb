/*
 * Holds one firmware asset's update path, version string, filename, metadata flag and minimum
 * version, turns the version string into a FirmwareVersion and compares assets through it.
 */
package com.bravelio.sprk.robot.firmware

import unnamed.FirmwareVersion

import com.bravelio.android.convenience.enums.FirmwareUpdatePath

data class FirmwareAsset(
        val path: FirmwareUpdatePath,
        val version: String = "0.0.0",
        val filename: String = "local",
        val isMetadata: Boolean = false,
        val minVersion: String = "0.0.0") {

    companion object {
        /**
         * String constants whose values match the property names.
         */
        const val VERSION = "version"
        const val FILENAME = "filename"
        const val IS_METADATA = "isMetadata"
        const val MIN_VERSION = "minVersion"
        const val PATH = "path"
    }

    // Missing version parts count as 0.
    fun getFirmwareVersion(): FirmwareVersion {
        val split = version.split(".")
        return when {
            // A lone part is the major number, so "5" parses as 5.0.0; a non-numeric lone part parses as 0.0.0.
            split.size <= 1 -> FirmwareVersion(split[0].toIntOrNull() ?: 0, 0, 0, path = path)
            // With two or more parts, each used part goes through Integer.parseInt, so "1.x"
            // throws NumberFormatException rather than defaulting to 0.
            split.size <= 2 -> FirmwareVersion(Integer.parseInt(split[0]),Integer.parseInt(split[1]), 0, path = path)
            else -> FirmwareVersion(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[2]), path = path)
        }
    }

    /**
     * Lets assets be compared with < and >, ordered by FirmwareVersion.compareTo; filename,
     * isMetadata and minVersion play no part.
     */
    operator fun compareTo(other: FirmwareAsset): Int {
        return getFirmwareVersion().compareTo(other.getFirmwareVersion())
    }

}
