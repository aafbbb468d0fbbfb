/*
 * Fetches a content pack's newest asset from the CMS and stores it under the app's firmwarePath,
 * in a folder named after the product slug. Both public methods delegate to downloadCMSAsset,
 * which asks for the version list, takes the last entry as latest, skips the download when the
 * caller's version is not older, then reads the manifest and downloads every asset of the chosen
 * variant. Plain files go through writeFile, and .zip URLs are unpacked by writeFileFromZip. Every
 * call uses execute(), which blocks, and every outcome, including caught exceptions, comes back as
 * a CMSAssetServiceResponse rather than being thrown.
 */
package com.bravelio.sprk.services.cms

import android.net.Uri

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.CMSAssetServiceResponse
import com.bravelio.sprk.model.CMSAssetVersion
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isProductionBuild

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import timber.log.Timber

class CMSAssetService {
    /**
     * The connectivity check comes first so an offline device gets a network message instead of a
     * failed request.
     */
    private fun downloadCMSAsset(productSlug: String, contentPackSlug: String, currentAssetVersion: CMSAssetVersion? = null): CMSAssetServiceResponse {
        val context = SprkApplication.instance
        if (!context.isDataAvailable()) {
            return CMSAssetServiceResponse(false, context.getString(R.string.error_no_network_try_again), null, null, null, false)
        }

        return try {
            val cmsKey = SprkApplication.currentPlatformMode.cmsKey
            val cmsApi = CMSApi.create()
            // The stage is "published" for production builds and "qa" otherwise, so test builds
            // read different content.
            val cmsVersionCall = cmsApi.getCMSVersion(
                    productSlug = productSlug,
                    contentPackSlug = contentPackSlug,
                    stage = if (isProductionBuild()) "published" else "qa",
                    cmsKey = cmsKey)
            val cmsVersionResponse = cmsVersionCall.execute()
            if (cmsVersionResponse.isSuccessful) {
                val versionsResult: MutableList<CMSAssetVersion> = mutableListOf()
                // Each string is cut at '-' and its first piece split on '.', so "2.1.3-beta"
                // becomes major 2, minor 1, patch 3 and "4.0" becomes major 4, minor 0; more than
                // three parts are skipped, and a non-numeric part makes toInt throw into the
                // generic error below.
                for (versionString in cmsVersionResponse.body()?.versions.orEmpty()) {
                    val betaAndVersion = versionString.split("-")
                    val versionArray = if (betaAndVersion.isEmpty()) {
                        emptyList()
                    } else betaAndVersion[0].split(".")

                    when (versionArray.size) {
                        3 -> {
                            versionsResult.add(CMSAssetVersion(major = versionArray[0].toInt(), minor = versionArray[1].toInt(), patch = versionArray[2].toInt()))
                        }
                        2 -> {
                            versionsResult.add(CMSAssetVersion(major = versionArray[0].toInt(), minor = versionArray[1].toInt()))
                        }
                        1 -> {
                            versionsResult.add(CMSAssetVersion(major = versionArray[0].toInt()))
                        }
                    }
                }

                // The list is not sorted here, so the newest version must come last in the
                // response.
                val latestVersion = versionsResult.lastOrNull()
                if (latestVersion != null) {
                    // When compareTo reports the caller's version as equal or newer, nothing is
                    // downloaded; the last argument is true only if the two versions are equal.
                    if (currentAssetVersion != null && currentAssetVersion.compareTo(latestVersion) >= 0) {
                        return CMSAssetServiceResponse(true, null, latestVersion, null, null, currentAssetVersion == latestVersion)
                    }
                    val cmsManifestCall = cmsApi.getManifest(
                            productSlug = productSlug,
                            contentPackSlug = contentPackSlug,
                            version = latestVersion.toString(),
                            cmsKey = cmsKey)
                    val cmsManifestResponse = cmsManifestCall.execute()
                    if (cmsManifestResponse.isSuccessful) {
                        var filePath = ""
                        var writeFileSuccessful = false
                        // Prefers the variant named "nozip", otherwise the first one; first()
                        // throws on an empty list, which ends in the catch below.
                        val variant = cmsManifestResponse.body()?.variants?.find { it.name == "nozip" } ?: cmsManifestResponse.body()?.variants?.first()
                        // Assets without a URL are skipped, and filePath and writeFileSuccessful
                        // are overwritten for each asset, so the response reports only the last
                        // downloaded asset.
                        for (asset in variant?.assets.orEmpty()) {
                            val assetUrl = asset.url ?: continue
                            val assetUrlUri = Uri.parse(assetUrl)
                            val assetUrlFilePath = assetUrlUri?.path
                            // Only the URL path is checked, so a query string does not hide a .zip
                            // ending.
                            val zipped = assetUrlFilePath?.endsWith(".zip") == true
                            val versionedFilepath = File(context.firmwarePath.absolutePath, productSlug)
                            if (!versionedFilepath.exists()) {
                                versionedFilepath.mkdirs()
                            }
                            val responseBody = cmsApi.download(assetUrl)
                            val downloadResponse = responseBody.execute()
                            if (downloadResponse.isSuccessful && downloadResponse.body() != null) {
                                // The saved name is the URL's last path segment, so an asset with
                                // the same name replaces the earlier file.
                                filePath = assetUrlUri.lastPathSegment.orEmpty()
                                val keyFilepath = "${context.firmwarePath.absolutePath}/$productSlug"
                                writeFileSuccessful = if (zipped) {
                                    writeFileFromZip(keyFilepath, filePath, downloadResponse.body()?.bytes())
                                } else {
                                    writeFile(keyFilepath, filePath, downloadResponse.body()?.bytes())
                                }
                            } else {
                                Timber.e("Error downloading firmware: ${downloadResponse.errorBody()}")
                                // One failed download ends the loop and reports failure, leaving
                                // files already written in place.
                                return CMSAssetServiceResponse(false, downloadResponse.errorBody()?.toString(), null, null, null, false)
                            }
                        }
                        // A variant with no assets gives false and an empty file path.
                        CMSAssetServiceResponse(writeFileSuccessful, null, latestVersion, filePath, null, false)
                    } else {
                        CMSAssetServiceResponse(false, cmsManifestResponse.message(), null, null, null, false)
                    }
                } else {
                    CMSAssetServiceResponse(false, context.getString(R.string.unknown_error_try_again), null, null, null, false)
                }
            } else {
                CMSAssetServiceResponse(false, cmsVersionResponse.message(), null, null, null, false)
            }
        } catch (exception: Exception) {
            Timber.e(exception, "CMSAssetService.downloadCMSAsset error downloading CMS asset")
            CMSAssetServiceResponse(false, SprkApplication.instance.getString(R.string.unknown_error_try_again), null, null, null, false)
        }
    }

    /**
     * Writes the whole body to keyFilepath/nameWithVersion, replacing an existing file; returns
     * false for a null body or any write error.
     */
    private fun writeFile(keyFilepath: String, nameWithVersion: String, data: ByteArray?): Boolean {
        if (data == null) {
            return false
        }

        try {
            FileOutputStream(File(keyFilepath, nameWithVersion)).use {
                it.write(data)
            }
            return true
        } catch (e: Exception) {
            Timber.e(e, "Error writing file")
            return false
        }
    }

    /**
     * Each non-directory entry is saved as nameWithVersion plus the entry's last dot-separated
     * piece, so "anim/frames.bin" inside "pack.zip" becomes "pack.zip.bin". Entries sharing that
     * piece overwrite each other, and a failure partway leaves earlier entries written.
     */
    private fun writeFileFromZip(keyFilepath: String, nameWithVersion: String, data: ByteArray?): Boolean {
        if (data == null) {
            return false
        }

        try {
            ZipInputStream(ByteArrayInputStream(data)).use { zipInputStream ->
                var entry: ZipEntry? = zipInputStream.nextEntry

                while (entry != null) {
                    if (!entry.isDirectory) {
                        val filename = entry.name?.split('.')?.last()
                        FileOutputStream(File(keyFilepath, "$nameWithVersion.$filename")).use { fileOutputStream ->
                            val buffer = ByteArray(BUFFER_SIZE)
                            // Copies in BUFFER_SIZE chunks until read returns -1 at the end of the
                            // current entry.
                            var read = zipInputStream.read(buffer)
                            while (read != -1) {
                                fileOutputStream.write(buffer, 0, read)
                                read = zipInputStream.read(buffer)
                            }

                            zipInputStream.closeEntry()
                        }
                    }
                    entry = zipInputStream.nextEntry
                }
            }

            return true
        } catch (e: Exception) {
            Timber.e(e, "Error writing zip file")
            return false
        }
    }

    /**
     * With either slug null, no request is made and success is returned with the caller's version
     * unchanged.
     */
    fun getCMSAsset(productSlug: String?, contentPackSlug: String?, currentAssetVersion: CMSAssetVersion? = null): CMSAssetServiceResponse {
        return if (productSlug != null && contentPackSlug != null) {
            downloadCMSAsset(productSlug, contentPackSlug, currentAssetVersion)
        } else {
            CMSAssetServiceResponse(true, null, currentAssetVersion, null, null, false)
        }
    }

    /**
     * Takes non-null slugs, so unlike getCMSAsset it always reaches the download path.
     */
    fun getMatrixAnimations(productSlug: String, contentPackSlug: String, currentAssetVersion: CMSAssetVersion? = null): CMSAssetServiceResponse {
        return downloadCMSAsset(productSlug, contentPackSlug, currentAssetVersion)
    }

    companion object {
        /**
         * Chunk size in bytes for copying zip entries to disk.
         */
        private const val BUFFER_SIZE = 8192
    }
}
