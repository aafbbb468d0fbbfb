package com.bravelio.sprk.model

/**
 * The outcome of a content download: the latest version found, the file written (nameWithVersion)
 * and whether the version on the device is the same as the server's.
 */
data class CMSAssetServiceResponse(
    val success: Boolean,
    val error: String?,
    val latestVersion: CMSAssetVersion?,
    val nameWithVersion: String?,
    val data: String?,
    val embeddedAndRemoteVersionsAreConfirmedToBeTheSame: Boolean
)
