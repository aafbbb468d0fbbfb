/*
 * Detects which directions the device's cameras face and caches them in one shared list.
 * getSupportedCameraLenses fills that list on its first call; getPreferredCamera only reads it, so
 * it returns null until a prior call has filled it.
 */
package com.bravelio.sprk.camera

import android.content.Context.CAMERA_SERVICE
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.bravelio.sprk.base.SprkApplication

import timber.log.Timber

object CameraUtils {

    /**
     * Holds LENS_FACING values, one per camera, so duplicates appear when two cameras face the
     * same way.
     */
    private val lenses = arrayListOf<Int>()

    fun getPreferredCamera(lensFacing: Int): Int? =
        if (lenses.isEmpty()) {
            null
        } else {
            val defaultLens = getSupportedCameraLenses().firstOrNull { it == lensFacing }
            // Example: with [BACK, FRONT] cached, asking for FRONT gives FRONT, while asking for
            // EXTERNAL falls back to BACK.
            defaultLens ?: lenses.firstOrNull()
        }

    fun getSupportedCameraLenses(): List<Int> {
        // Alias of the cache, not a copy, so additions below fill lenses and callers receive the
        // cache itself.
        val cameraIds = lenses
        if (cameraIds.isEmpty()) {
            try {
                val context = SprkApplication.instance
                val cameraService = context.getSystemService(CAMERA_SERVICE)
                val cameraManager = cameraService as? CameraManager ?: return cameraIds

                val cameraIdList = cameraManager.cameraIdList
                cameraIdList.forEach { id ->
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    facing?.let { cameraIds.add(it) }
                }
            } catch (cae: CameraAccessException) {
                Timber.e(cae, "Error in getSupportedCameraLenses")
                // Clearing drops a partial list so the next call queries the cameras again.
                cameraIds.clear()
            }
        }
        return cameraIds
    }

    fun supportsFrontAndBackCamera(): Boolean {
        return getSupportedCameraLenses().contains(CameraCharacteristics.LENS_FACING_FRONT) &&
                getSupportedCameraLenses().contains(CameraCharacteristics.LENS_FACING_BACK)
    }
}
