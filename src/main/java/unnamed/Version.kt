/*
 * Holds a three-part version number that sorts by major, then minor, then revision, with equality,
 * hashing and the dotted string all built from the same three fields.
 */
package unnamed

/**
 * Version made of major, minor and revision numbers, ordered in that sequence.
 */
class Version(
    /**
     * Retrieve the major version.
     */
    val major: Int = 0,
    private val minor: Int = 0,
    private val revision: Int = 0,
) : Comparable<Version> {
    /**
     * Compares numerically field by field, so 1.2.0 sorts below 1.10.0 because 2 < 10 at the minor
     * step; the result is only ever -1, 0 or 1.
     */
    override fun compareTo(other: Version): Int {
        return if (this.major > other.major) {
            1
        } else if (this.major < other.major) {
            -1
        } else if (this.minor > other.minor) {
            1
        } else if (this.minor < other.minor) {
            -1
        } else if (this.revision > other.revision) {
            1
        } else {
            if (this.revision < other.revision) -1 else 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Version) {
            return false
        }
        if (this.major != other.major) {
            return false
        }
        if (this.minor != other.minor) {
            return false
        }
        return this.revision == other.revision
    }

    override fun hashCode(): Int {
        // For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026, and equal versions share all three
        // fields and therefore the same hash.
        return (major.hashCode() * 31 + minor.hashCode()) * 31 + revision.hashCode()
    }

    override fun toString(): String {
        return "$major.$minor.$revision"
    }

    companion object
}
