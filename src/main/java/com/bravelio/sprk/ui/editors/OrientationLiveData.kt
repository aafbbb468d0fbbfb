package com.bravelio.sprk.ui.editors

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener

import androidx.lifecycle.LiveData

/**
 * Emits the camera rotation in degrees (0, 90, 180 or 270) for the current device orientation.
 * Sensors are listened to only while observed.
 */
class OrientationLiveData(
  context: Context,
  characteristics: CameraCharacteristics
) : LiveData<Int>() {

  companion object {
    /**
     * Computes camera rotation based on screen orientation and camera lens characteristics.
     *
     * This method converts device's screen rotation to a calibrated camera rotation value.
     *
     * It considers the camera sensor orientation and lens facing direction to determine corrected
     * rotation.
     *
     * @param characteristics      The characteristics of the camera, including sensor orientation and
     * lens facing direction.
     * @param rotationDegree      The device's screen rotation as a quarter-turn index (0, 1, 2 or 3).
     *
     * @return The calibrated camera rotation in degrees.
     */
    @JvmStatic
    private fun computeRelativeRotation(
      characteristics: CameraCharacteristics,
      rotationDegree: Int
    ): Int {
      // Throws if the camera does not report a sensor orientation.
      val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
      val surfaceRotation = when(rotationDegree) {
        1 -> 90
        2 -> 180
        3 -> 270
        else -> 0
      }

      // The front lens subtracts screen rotation and the back lens adds it. Back, sensor 90,
      // screen 90: (90 + 90 + 360) % 360 = 180.
      val sign = if (characteristics[CameraCharacteristics.LENS_FACING] ==
        CameraCharacteristics.LENS_FACING_FRONT
      ) 1 else -1

      // Adding 360 keeps the value non-negative before the modulo. Front, sensor 90, screen 270:
      // (90 - 270 + 360) % 360 = 180.
      return (sensorOrientation - surfaceRotation * sign + 360) % 360
    }
  }

  private val listener = object : OrientationEventListener(context.applicationContext) {
    override fun onOrientationChanged(orientation: Int) {
      // Buckets 0–45 and 316–359 map to 0, 46–135 to 1, 136–225 to 2 and 226–315 to 3.
      // ORIENTATION_UNKNOWN (-1) also lands on 0.
      val surfaceRotation = when {
        orientation <= 45 -> 0
        orientation <= 135 -> 1
        orientation <= 225 -> 2
        orientation <= 315 -> 3
        else -> 0
      }
      val relativeRotation = computeRelativeRotation(characteristics, rotationDegree = surfaceRotation)

      // Posts only on change, so observers are not called for repeated values. postValue is used
      // because it may be called from any thread.
      if (relativeRotation != value) postValue(relativeRotation)
    }
  }

  override fun onActive() {
    super.onActive()
    // Starts the orientation sensor only while the LiveData has active observers.
    listener.enable()
  }

  override fun onInactive() {
    super.onInactive()
    listener.disable()
  }

}
