package com.bravelio.sprk.widget

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.view.OrientationEventListener
import kotlin.math.abs

/**
 * Snaps the device rotation to the nearest right angle (within 5 degrees) and
 * requests a matching screen orientation:
 *
 *  * 0 degrees: portrait, unless landscape is locked
 *  * 90 degrees: reverse landscape, unlock
 *  * 180 degrees: reverse portrait, unless landscape is locked
 *  * 270 degrees: landscape, unlock
 *
 */
class PlayerOrientationListener constructor(
        context: Activity,
        private val mListener: OrientationListener) : OrientationEventListener(context) {

    private var orientationLandscapeLocked = false

    override fun onOrientationChanged(orientation: Int) {
        var ori = orientation

        // Snaps only within 5 degrees; 356 stays 356 and is ignored, and ORIENTATION_UNKNOWN
        // (-1) is not snapped, so it is ignored too.
        when { ori in 0..4 -> ori = 0
            abs(ori - 90) < 5 -> ori = 90
            abs(ori - 180) < 5 -> ori = 180
            abs(ori - 270) < 5 -> ori = 270
            else -> {}
        }

        // Angles that were not snapped match no branch, so no orientation is requested.
        when (ori) {
            0 ->

                // switch to portrait unless landscape is locked
                if (!orientationLandscapeLocked) {
                    mListener.setReqOrientation(
                SCREEN_ORIENTATION_PORTRAIT)
                }
            // Both landscape branches clear the lock, so portrait requests resume afterwards.
            90 -> {
                // unlock
                orientationLandscapeLocked = false
                mListener.setReqOrientation(
                SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
            }
            180 ->
                // when rotate the phone to 180 degree
                // switch to reverse portrait unless landscape is locked
                if (!orientationLandscapeLocked) {
                    mListener.setReqOrientation(
                SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                }
            270 -> {

                // switch to landscape and unlock
                mListener.setReqOrientation(
                SCREEN_ORIENTATION_LANDSCAPE)
                orientationLandscapeLocked = false
            }
            else -> {}
        }
    }

}
