/*
 * Holds a three-part numeric version that orders by major, then minor, then revision. It prints as
 * major.minor.revision and is built from text by parse.
 */
package com.bravelio.sprk.model.config

data class ApiVersion(val major: Int = 0,
                      val minor: Int = 0,
                      val revision: Int = 0) : Comparable<ApiVersion> {
    /**
     * Each part is compared only when all earlier parts are equal, so 1.10.0 sorts above 1.9.5.
     */
    override fun compareTo(other: ApiVersion): Int {
        return if (major > other.major) {
            1
        } else if (major < other.major) {
            -1
        } else if (minor > other.minor) {
            1
        } else if (minor < other.minor) {
            -1
        } else if (revision > other.revision) {
            1
        } else if (revision < other.revision) {
            -1
        } else {
            0
        }
    }

    override fun toString(): String {
        return "$major.$minor.$revision"
    }

    companion object {
        /**
         * A null string gives the default 0.0.0 instead of an error.
         */
        fun parse(version: String?): ApiVersion {
            if (version == null) {
                return ApiVersion()
            }
            // Regular expression to validate semantic version string format
            val semanticVersionRegex =
                    "^([0-9]+)\\.([0-9]+)\\.([0-9]+)(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z-]+)?\$".toRegex()
            // The whole string must match. A pre-release or build suffix is checked but dropped,
            // so 2.1.0-beta.1+7 parses to 2.1.0. Non-matching text throws
            // IllegalArgumentException, and a digit run too large for Int makes toInt throw
            // NumberFormatException.
            semanticVersionRegex.matchEntire(version)?.let { result ->
                return ApiVersion(
                        result.groupValues[1].toInt(),
                        result.groupValues[2].toInt(),
                        result.groupValues[3].toInt()
                )
            } ?: run { throw IllegalArgumentException("Invalid version string [$version]") }
        }
    }
}
