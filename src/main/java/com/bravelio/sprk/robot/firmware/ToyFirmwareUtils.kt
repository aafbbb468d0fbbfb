/*
 * Picks which firmware images a toy should receive and points its firmware update control at
 * matching local files. getFirmwareAssetsNeedingUpdate reads the toy's manifest entry and then
 * chains fetchUpdatedFirmwareAsset for ST, Nordic, Bolt+ and V1 in that order, each step starting
 * inside the previous step's callback so that one list fills up in sequence. Each step asks
 * CMSAssetService for a newer version and compares it with the version the robot reports.
 * setFirmwareUpdates then turns the chosen assets into file paths under the product folder, and
 * firmwareUpdateImagesAreInExternalStorage checks that those files exist.
 */
@file:JvmName("ToyFirmwareUtils")

package com.bravelio.sprk.robot.firmware

import timber.log.Timber
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioToy
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.CMSAssetVersion
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.robot.getRobotType
import com.bravelio.sprk.services.cms.CMSAssetService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes one asset to the callback when an update should be applied, and null otherwise; an
 * optional update only raises RobotData.hasOptionalFirmwareUpdate.
 */
private fun Toy.fetchUpdatedFirmwareAsset(
    updatePath: FirmwareUpdatePath,
    localFirmware: FirmwareAsset?,
    robotFirmware: FirmwareAsset?,
    forceUpdate: Boolean = false,
    callback: (FirmwareAsset?) -> Unit
) {
    // A null localFirmware means the manifest lists no image for this path, so the callback runs
    // at once on the caller's thread.
    if (localFirmware != null) {
        // A fresh scope is created for each call, and nothing here cancels it; when this branch
        // runs, the callback runs on an IO dispatcher thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The query uses the local image's major, minor and revision; the content pack slug
            // can be null for a path that getContentPackSlug does not map.
            val cmsAsset = CMSAssetService().getCMSAsset(
                productSlug, getContentPackSlug(this@fetchUpdatedFirmwareAsset, updatePath),
                CMSAssetVersion(localFirmware.getFirmwareVersion().major, localFirmware.getFirmwareVersion().minor, localFirmware.getFirmwareVersion().revision)
            )
            // if the CMS version was successfully obtained, then localFirmware becomes a FirmwareAsset of the new, later version
            // otherwise, localFirmware retains the version from the build manifest
            // note that this does not update local files or the manifest - the version comes from the manifest for the local files even in this case
            val asset = if (cmsAsset.success && cmsAsset.latestVersion != null && cmsAsset.nameWithVersion != null) FirmwareAsset(updatePath, cmsAsset.latestVersion.toString()) else localFirmware

            // A forced update returns the asset even when the robot's version is unknown or
            // already current.
            if (forceUpdate) {
                callback(asset)
            } else {
                // Without a reported robot version no update can be required, and the CMS
                // confirmation flag is passed through to the comparison.
                val isRequired = robotFirmware != null && asset.isRequiredUpdateFromVersion(robotFirmware, cmsAsset.embeddedAndRemoteVersionsAreConfirmedToBeTheSame)
                if (isRequired) {
                    callback(asset)
                } else {
                    // If forced, should this take precedence on setting the RobotData.hasOptionalFirmwareUpdate to false???
                    if (robotFirmware != null && asset.isOptionalUpdateFromVersion(robotFirmware, false)) {
                        // This is only ever set to true here; the reset to false happens in
                        // getFirmwareAssetsNeedingUpdate before the chain starts.
                        RobotData.hasOptionalFirmwareUpdate = true
                    }
                    callback(null)
                }
            }
        }
    } else {
        callback(null)
    }
}

// check the manifest to see if we can do FWU using local data
fun Toy.firmwareUpdateImagesAreInExternalStorage(manifestList: List<FirmwareManifest>): Boolean {
    // A robot type with no slug has no folder, so it reports false.
    val slug = productSlug ?: return false

    val manifest = manifestList.find { it.robotType == this.getRobotType() } ?: return false

    val directory = SprkApplication.instance.firmwarePath
    val productDirectory = File(directory, slug)
    if (!productDirectory.exists()) {
        // Creating the folder on first use means a fresh install lists an empty directory instead
        // of failing.
        productDirectory.mkdirs()
    }
    // listFiles can return null, for example after an IO error, and that case is treated as an
    // empty inventory below.
    val productInventory = productDirectory.listFiles()

    // A file counts as present when its name equals the manifest filename template formatted with
    // the manifest version.
    val matchingAssets = manifest.files.filter { manifestAsset ->
        val matchingFiles = productInventory?.mapNotNull { inventoryFile ->
            if (inventoryFile.name == String.format(manifestAsset.filename, manifestAsset.version)) inventoryFile else null
        } ?: emptyList()
        matchingFiles.isNotEmpty()
    }

    // The result is true only when every manifest file has a match, so 2 of 3 found gives false; a
    // manifest with no files gives true, because 0 equals 0.
    return matchingAssets.size == manifest.files.size
}

/**
 * Returns the CMS content pack slug for a robot type and update path, or null when there is no
 * mapping.
 */
private fun getContentPackSlug(toy: Toy, path: FirmwareUpdatePath) : String? =

    when (toy.getRobotType()) {

        // Single-image robots use one slug whatever the path is.
        RobotType.BRAVELIO,
        RobotType.OLLIE,
        RobotType.BB8,
        RobotType.SPRK2
            -> "mainapp_ota"
        RobotType.MINI
            -> "nordic_mainapp_ota"
        // Robots with two chips choose a slug from the path, and any other path, such as V1 or
        // Nordic DAT, gives null.
        RobotType.R2D2, // depends on the update path:
        RobotType.R2Q5,
        RobotType.BB9E,
        RobotType.BOLT,
        RobotType.RVR,
        RobotType.BOLT_PLUS -> when (path) {
            FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH -> "boltplus-nordic-mainapp"
            FirmwareUpdatePath.ST_BIN_PATH,
            FirmwareUpdatePath.ST_METADATA_PATH
                -> "st_mainapp_ota"
            FirmwareUpdatePath.NORDIC_BIN_PATH,
            FirmwareUpdatePath.NORDIC_METADATA_PATH
                -> "nordic_mainapp_ota"
            else -> null
            }
        else -> null
    }


fun Toy.getFirmwareAssetsNeedingUpdate(
    robotStImage: FirmwareAsset? = null,
    robotNordicImage: FirmwareAsset? = null,
    robotV1Image: FirmwareAsset? = null,
    robotBoltPlusImage: FirmwareAsset? = null,
    manifestList: List<FirmwareManifest>,
    forceUpdate: Boolean = false,
    callback: (List<FirmwareAsset>) -> Unit
) {

    // With no manifest every image below is null, so each fetch returns null at once and the
    // callback gets an empty list.
    val manifest = manifestList.firstOrNull { it.robotType == this.getRobotType() }

    // Manifest does not point to containers, it points to specific files
    val v1Image = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.V1_BIN_PATH }
    val nordicImage = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.NORDIC_BIN_PATH }
    val nordicMetadata = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.NORDIC_METADATA_PATH }
    val nordicDat = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.NORDIC_DAT_PATH }
    val stImage = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.ST_BIN_PATH }
    val stMetadata = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.ST_METADATA_PATH }
    val boltPlusImage = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH }
    val boltPlusHeader = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.BOLT_PLUS_MANIFEST_HEADER_PATH }
    val boltPlusCrc = manifest?.files?.firstOrNull { it.path == FirmwareUpdatePath.BOLT_PLUS_CRC_TABLE_PATH }

    // Written only by the chained callbacks, which run one after another, so only one step adds to
    // it at a time.
    val assetsToUpdate = mutableListOf<FirmwareAsset>()

    // TODO should this just remain false for the lifetime of the app if it is ever true?
    RobotData.hasOptionalFirmwareUpdate = false

    // This will be called multiple times but we want the final version to be persisted in RobotData
    // ST, then Nordic, then Bolt+, then V1; the callback gets everything collected along the way
    fetchUpdatedFirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, stImage, robotStImage, forceUpdate) { stAsset ->
        stAsset?.let { stAsset ->
            assetsToUpdate.add(stAsset)
            // Companion files are added with the same version string as their image, so they
            // always travel with it.
            stMetadata?.let {
                assetsToUpdate.add(FirmwareAsset(it.path, stAsset.version))
            }
        }

        // Nordic
        fetchUpdatedFirmwareAsset(FirmwareUpdatePath.NORDIC_BIN_PATH, nordicImage, robotNordicImage, forceUpdate) {
            // Nordic is checked whether or not ST needed an update.
            it?.let { nordicAsset ->
                assetsToUpdate.add(nordicAsset)
                nordicMetadata?.let {
                    assetsToUpdate.add(FirmwareAsset(it.path, nordicAsset.version))
                }
                // The DAT file follows the Nordic image's version just like the metadata.
                nordicDat?.let {
                    assetsToUpdate.add(FirmwareAsset(it.path, nordicAsset.version))
                }
            }

            // Bolt+
            fetchUpdatedFirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH, boltPlusImage, robotBoltPlusImage, forceUpdate) {
                it?.let { boltAsset ->
                    assetsToUpdate.add(boltAsset)
                    // The header and the CRC table are added only when the Bolt+ image itself is
                    // chosen.
                    boltPlusHeader?.let {
                        assetsToUpdate.add(FirmwareAsset(it.path, boltAsset.version))
                    }
                    boltPlusCrc?.let {
                        assetsToUpdate.add(FirmwareAsset(it.path, boltAsset.version))
                    }
                }

                // v1
                fetchUpdatedFirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, v1Image, robotV1Image, forceUpdate) {
                    // The V1 image has no companion files.
                    it?.let { assetsToUpdate.add(it) }
                    // Called once, after all four checks, with every asset gathered along the way.
                    callback.invoke(assetsToUpdate)
                }
            }
        }
    }
}

/**
 * Gives null for a null receiver and for toys that do not implement HasToyFirmwareUpdateControl.
 */
val Toy?.firmwareUpdateControl: HasFirmwareUpdateControl?
    get() {
        return if (this is HasToyFirmwareUpdateControl) {
            this.firmwareUpdateControl
        } else null
    }

/**
 * Serves both as the CMS product slug and as the name of the toy's folder under the firmware path.
 */
private val Toy.productSlug: String?
    get() {
        return when (this.getRobotType()) {
            RobotType.BRAVELIO -> "bravelio"
            RobotType.OLLIE -> "ollie"
            RobotType.BB8 -> "bb8"
            RobotType.SPRK2 -> "sprkplus"
            RobotType.MINI -> "mini"
            RobotType.R2D2 -> "r2d2"
            RobotType.R2Q5 -> "r2q5"
            RobotType.BB9E -> "bb9e"
            RobotType.BOLT -> "bolt"
            RobotType.RVR -> "rvr"
            RobotType.BOLT_PLUS -> "boltplus"
            else -> null
        }
    }

/**
 * Bolt+ and Mini count as having a Nordic chip but, as hasStChip below shows, not an ST chip.
 */
fun Toy.hasNordicChip(): Boolean {
    return when (this.getRobotType()) {
        RobotType.MINI,
        RobotType.R2D2,
        RobotType.R2Q5,
        RobotType.BB9E,
        RobotType.BOLT,
        RobotType.BOLT_PLUS,
        RobotType.RVR -> true
        else -> false
    }
}

fun Toy.hasStChip(): Boolean {
    return when (this.getRobotType()) {
        RobotType.R2D2,
        RobotType.R2Q5,
        RobotType.BB9E,
        RobotType.BOLT,
        RobotType.RVR -> true
        else -> false
    }
}

/**
 * These are the same robot types that getContentPackSlug maps to the single mainapp_ota pack.
 */
fun Toy.hasV1Path(): Boolean {
    return when (this.getRobotType()) {
        RobotType.BRAVELIO,
        RobotType.OLLIE,
        RobotType.BB8,
        RobotType.SPRK2 -> true
        else -> false
    }
}

/**
 * Records a local file path for each asset on the update control and returns false at the first
 * asset that cannot be resolved.
 */
fun Toy.setFirmwareUpdates(availableUpdates: List<FirmwareAsset>): Boolean {

    val productSlug = productSlug ?: return false

    val robotType = this.getRobotType()
    // Reads the manifest from RobotManager rather than taking a list as the other functions do.
    val manifest =
        RobotManager.firmwareManifest.firstOrNull { it.robotType == robotType }
    if (manifest == null) {
        Timber.w("No manifest for this robot - FWU failed RobotType: $robotType")
        return false
    }

    if (this is HasBravelioToy) {
        // The MAC address is set before any paths, and it is set even when the function returns
        // false later.
        firmwareUpdateControl?.setToyMacAddress((this as Toy).identifier)
    }
    val directory = SprkApplication.instance.firmwarePath
    // Unlike the storage check above, this does not create the folder, so a missing folder fails
    // at the isFile check.
    val productDirectory = File(directory, productSlug)

    // A return inside this inline forEach leaves the whole function, so any paths put before a
    // failure stay recorded.
    availableUpdates.forEach { pathAsset ->
        val manifestAsset =
            manifest.files.firstOrNull { it.path == pathAsset.path }

        if (manifestAsset == null) {
            Timber.w("No path asset in manifest for this robot - FWU failed - robotType: $robotType asset: ${pathAsset.path}")
            return false
        } else {
            // replace %s with the version number
            val assetFilename = String.format(manifestAsset.filename, pathAsset.version)

            if (assetFilename.isNullOrBlank()) {
                Timber.w("No file information in the manifest - FWU failed - filename: $assetFilename pathAsset: ${manifestAsset.path} robotType: $robotType")
                return false
            }

            val file = File(productDirectory, assetFilename)
            // isFile is false both for a missing file and for a directory with that name.
            if (file.isFile) {
                Timber.d("FWU file: ${file.path}")
                // When the toy has no update control, nothing is recorded, but the loop still goes
                // on and can return true.
                firmwareUpdateControl?.paths?.put(manifestAsset.path, file.absolutePath)
            } else {
                Timber.w("No file found on device - FWU failed - productDirectory: ${productDirectory.path} filename: $assetFilename pathAsset: ${manifestAsset.path} robotType: $robotType")
                return false
            }
        }
    }

    // An empty availableUpdates list also reaches this point and returns true.
    return true
}
