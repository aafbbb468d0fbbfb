package com.bravelio.sprk.model

/** A content version major.minor.patch, ordered by its parts. */
data class CMSAssetVersion(val major: Int, val minor: Int = 0, val patch: Int = 0) : Comparable<CMSAssetVersion> {
    override fun compareTo(other: CMSAssetVersion): Int =
        compareValuesBy(this, other, CMSAssetVersion::major, CMSAssetVersion::minor, CMSAssetVersion::patch)

    override fun toString() = "$major.$minor.$patch"
}
